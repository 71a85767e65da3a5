/*
 * Stand-in for Banner 1.x's com.youth.banner.Transformer: the page transitions the banner can
 * use (Default: a plain slide).
 */
package com.youth.banner;

import android.support.v4.view.ViewPager;

import com.youth.banner.transformer.DefaultTransformer;

public class Transformer {
    /**
     * Only Default exists in this stub.
     */
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;
}
