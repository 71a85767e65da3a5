/*
 * Re-exports the generated attribute arrays so the custom views index them through one holder.
 */
package com.vallero.jjzx;

/**
 * Attribute arrays of the app's own views, read with obtainStyledAttributes by index.
 */
public final class Styleables {

    /**
     * The index notes below must follow the attribute order in the generated arrays.
     */
    public static final class Styleable {
        /**
         * 0 step, 1 button width, 2 max, 3 min, 4 text width.
         */
        public static final int[] AmountView = R.styleable.AmountView;
        /**
         * 0 content layout, 1 animation duration, 2 header layout.
         */
        public static final int[] ExpandableLayout = R.styleable.ExpandableLayout;
    }
}
