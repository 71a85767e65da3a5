/*
 * Stand-in for SmartRefreshLayout 1.0.x's constant.SpinnerStyle: how a footer follows the pull
 * (Scale: it grows with the pull).
 */
package com.scwang.smartrefresh.layout.constant;

/**
 * The library's enum also has Translate and the fixed styles.
 */
public enum SpinnerStyle {
    Scale
}
