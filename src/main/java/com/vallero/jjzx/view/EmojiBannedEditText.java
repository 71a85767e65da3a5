/*
 * An EditText that always appends an emoji-blocking InputFilter to whatever filters it is given.
 * The constructors call initFilters, which re-applies the current filters through the overridden
 * setFilters, so EmojiFilter is added at construction and again on every later setFilters call.
 * EmojiFilter builds a static set of strings once, when its class loads. Its filter drops an
 * inserted chunk only when the whole chunk equals one entry of that set.
 */
package com.vallero.jjzx.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import java.util.HashSet;
import java.util.Set;

public class EmojiBannedEditText extends AppCompatEditText {


    public EmojiBannedEditText(Context context) {
        super(context);
        initFilters();
    }

    public EmojiBannedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFilters();
    }

    public EmojiBannedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFilters();
    }

    private void initFilters() {
        // Passing the current filters through the override is what installs EmojiFilter on a new
        // view.
        InputFilter[] oldFilters = getFilters();
        setFilters(oldFilters);
    }

    @Override
    public void setFilters(InputFilter[] iFilters) {
        // Copies the given filters and appends a new EmojiFilter last, so it runs after them. Each
        // call adds one: one filter passed in gives two, and passing getFilters() back in adds a
        // second EmojiFilter.
        InputFilter[] newFilters = new InputFilter[iFilters.length+1];
        System.arraycopy(iFilters,0,newFilters,0,iFilters.length);
        newFilters[newFilters.length-1] = new EmojiFilter();
        super.setFilters(newFilters);
    }

    private static class EmojiFilter implements InputFilter{

        private static Set<String> emojis = new HashSet<>();
        private static Set<Object> placeholders = new HashSet<>();

        static { // start and end codepoints must come in increasing pairs
            addCodePointRange(emojis, 0x1F601, 0x1F64F);
            addCodePointRange(emojis, 0x2702, 0x27B0);
            addCodePointRange(emojis, 0x1F680, 0x1F6C0);
            addCodePoint(emojis, 0x24C2);
            addCodePointRange(emojis, 0x1F170, 0x1F251);
            addCodePointRange(emojis, 0x1F600, 0x1F636);
            addCodePointRange(emojis, 0x1F681, 0x1F6C5);
            addCodePointRange(emojis, 0x1F30D, 0x1F567);
            addCodePoint(emojis, 0x1F004);
            addCodePoint(emojis, 0x1F0CF);
            addCodePointRange(emojis, 0x1F300, 0x1F30D);
            addCodePointRange(emojis, 0x1F5FB, 0x1F5FF);
            addCodePoint(emojis, 0xA9);
            addCodePoint(emojis, 0xAE);
            addCodePoints(emojis, 0x23, 0x20E3);
            addCodePoint(emojis, 0x203C);
            addCodePoint(emojis, 0x2049);
            addCodePoint(emojis, 0x20E3);
            addCodePoint(emojis, 0x2122);
            addCodePoint(emojis, 0x2139);
            addCodePointRange(emojis, 0x2194, 0x2199);
            addCodePointRange(emojis, 0x21A9, 0x21AA);
            addCodePointRange(emojis, 0x231A, 0x231B);
            addCodePointRange(emojis, 0x23E9, 0x23EC);
            addCodePoint(emojis, 0x23F0);
            addCodePoint(emojis, 0x23F3);
            addCodePointRange(emojis, 0x25AA, 0x25AB);
            addCodePointRange(emojis, 0x25FB, 0x25FE);
            addCodePointRange(emojis, 0x2600, 0x26FE);
            addCodePointRange(emojis, 0x2934, 0x2935);
            addCodePointRange(emojis, 0x2B05, 0x2B07);
            addCodePointRange(emojis, 0x2B1B, 0x2B1C);
            addCodePoint(emojis, 0x2B50);
            addCodePoint(emojis, 0x2B55);
            addCodePoint(emojis, 0x3030);
            addCodePoint(emojis, 0x303D);
            addCodePoint(emojis, 0x3297);
            addCodePoint(emojis, 0x3299);
            addSurrogatePairRange(emojis, 0x20E3, 0x30, 0x39);
            addCodePoint(emojis, 0x25B6);
            addCodePoints(emojis, 0xD83D, 0xDC46);
            addCodePoints(emojis, 0xD83D, 0xDD95);
            addCodePoints(emojis, 0xD83E, 0xDD18);
            addCodePoints(emojis, 0xD83D, 0xDD96);
            addCodePoint(emojis, 0x27BF);
            addCodePoint(emojis, 0x25C0);
            addCodePoints(emojis, 0xD83C, 0xDDE9, 0xD83C, 0xDDEA); // 德国
            addCodePoints(emojis, 0xD83C, 0xDDF7, 0xD83C, 0xDDFA); // 俄罗斯
            addCodePoints(emojis, 0xD83C, 0xDDEB, 0xD83C, 0xDDF7); // 法国
            addCodePoints(emojis, 0xD83C, 0xDDF0, 0xD83C, 0xDDF7); // 韩国
            addCodePoints(emojis, 0xD83C, 0xDDFA, 0xD83C, 0xDDF8); // 美国
            addCodePoints(emojis, 0xD83C, 0xDDEF, 0xD83C, 0xDDF5); // 日本
            addCodePoints(emojis, 0xD83C, 0xDDEA, 0xD83C, 0xDDF8); // 西班牙
            addCodePoints(emojis, 0xD83C, 0xDDEC, 0xD83C, 0xDDE7); // 英国
            addCodePoints(emojis, 0xD83C, 0xDDE8, 0xD83C, 0xDDF3); // 中国
            addCodePoints(emojis, 0xD83D, 0xDDA5);
            addCodePoints(emojis, 0xD83C, 0xDDEE, 0xD83C, 0xDDF9); // 意大利
        }

        /**
         * The set argument is only checked for null; entries always go into emojis. Each one is a
         * String built from code points.
         */
        private static void addCodePoint(Set<String> set, int point) {
            if (set == null) return;

            emojis.add(new String(new int[] { point }, 0, 1));
        }

        /**
         * Adds one single-code-point string per value, both ends included. 0x231A to 0x231B adds 2
         * entries, and start greater than end adds none.
         */
        private static void addCodePointRange(Set<String> set, int start,
                                              int end) {
            if (set == null) return;
            if (start > end) return;

            for (int i = start; i <= end; i++) {
                emojis.add(new String(new int[] { i }, 0, 1));
            }
        }

        /**
         * For each i from start to end, adds a two-code-point string of i followed by
         * surrogatePart. 0x30 to 0x39 adds 10 entries.
         */
        private static void addSurrogatePairRange(Set<String> set,
                                                  int surrogatePart, int start, int end) {
            if (set == null) return;
            if (start > end) return;

            for (int i = start; i <= end; i++) {
                emojis.add(new String(new int[] { i, surrogatePart }, 0, 2));
            }
        }

        /**
         * The whole varargs array becomes one entry. Four values make a single string that is
         * matched only when all four arrive in one insertion.
         */
        private static void addCodePoints(Set<String> set, int... points) {
            if (set == null) return;
            emojis.add(new String(points, 0, points.length));
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (emojis.contains(source.toString())){
                return "";
            }
            return source;
        }
    }
}
