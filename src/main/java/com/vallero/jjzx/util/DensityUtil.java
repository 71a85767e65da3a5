/*
 * Thin wrappers around the display metrics of a context's resources. getInstance builds a new
 * holder on each call, and getScreenWidth goes through the static getScreenSize, which copies
 * widthPixels and heightPixels into an immutable ScreenSize.
 */
package com.vallero.jjzx.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Converts dp to pixels and reads the screen size in pixels.
 */
public class DensityUtil {

    private final Context context;

    private DensityUtil(Context context) {
        this.context = context;
    }

    public static DensityUtil getInstance(Context context) {
        return new DensityUtil(context);
    }

    public int getScreenWidth() {
        return getScreenSize(context).getWidth();
    }

    /**
     * Rounded to the nearest pixel, e.g. 10 dp at density 3 gives 30.
     */
    public static int dp2px(float dp, Resources resources) {
        // Math.round rounds halves up, so 5 dp at density 1.5, which is 7.5 px, becomes 8.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }

    public static ScreenSize getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The metrics are read fresh on each call and follow the current orientation, so width and
        // height swap after a rotation.
        return new ScreenSize(metrics.widthPixels, metrics.heightPixels);
    }

    public static class ScreenSize {
        private final int width;
        private final int height;

        ScreenSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
