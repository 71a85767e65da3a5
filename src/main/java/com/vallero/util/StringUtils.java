/*
 * Checks whether a string is null or holds only space characters.
 */
package com.vallero.util;

public class StringUtils {

    public static boolean isEmpty(String s){
        if(null == s){
            return true;
        }
        // Only ' ' is removed, so a tab or a newline makes the string non-empty.
        String stripped = s.replace(" ", "");
        if(stripped.equals("")){
            return true;
        }
        return false;
    }

}
