/*
 * validate checks in order of cost: a null or wrongly shaped string, then an impossible birth
 * date, then a wrong check character. Each step returns false at its first failure.
 */
package com.vallero.jjzx.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Checks a mainland 18-digit resident ID card number: 17 digits, then a check digit or X. The
 * digits 7 to 14 must be a real birth date, and the last character must match
 * the ISO 7064 MOD 11-2 check of the first 17.
 */
public class IdValidator {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean validate(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects dates such as 19990230 instead of rolling them into March. A
        // new formatter per call keeps the static method usable from several threads, since
        // SimpleDateFormat keeps parse state.
        format.setLenient(false);
        try {
            format.parse(id.substring(6, 14));
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // The remainder indexes CHECK_CODES: a weighted sum of 189 leaves 2, which expects X. A
        // lower-case x passes through toUpperCase.
        return Character.toUpperCase(id.charAt(17)) == CHECK_CODES[sum % 11];
    }
}
