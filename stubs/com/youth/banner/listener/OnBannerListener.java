/*
 * Stand-in for Banner 1.x's listener.OnBannerListener: told the index of a clicked image.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
