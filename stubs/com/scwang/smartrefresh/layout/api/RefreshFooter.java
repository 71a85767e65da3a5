/*
 * Stand-in for SmartRefreshLayout 1.0.x's com.scwang.smartrefresh.layout.api.RefreshFooter: the
 * view shown below the list while more is loading, and how it follows the pull.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * The library's interface also declares the pull, animation and finish callbacks that this one
 * lacks.
 */
public interface RefreshFooter {
    View getView();

    SpinnerStyle getSpinnerStyle();
}
