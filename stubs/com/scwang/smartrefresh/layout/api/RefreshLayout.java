/*
 * Stand-in for SmartRefreshLayout 1.0.x's com.scwang.smartrefresh.layout.api.RefreshLayout, the
 * type the listeners receive (SmartRefreshLayout implements it).
 */
package com.scwang.smartrefresh.layout.api;

/**
 * Empty here, while the library's RefreshLayout declares the finish and settings methods.
 */
public interface RefreshLayout {
}
