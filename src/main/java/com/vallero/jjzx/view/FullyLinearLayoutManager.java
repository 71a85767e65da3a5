/*
 * A plain LinearLayoutManager whose only change, made in the constructor, is switching
 * auto-measure on.
 */
package com.vallero.jjzx.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical linear layout manager for a list nested in another scrolling list: with auto-measure on,
 * a wrap_content list is measured with all its rows, so it shows in full instead of scrolling.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
        // Set after super; the one-argument constructor leaves the orientation vertical.
        setAutoMeasureEnabled(true);
    }
}
