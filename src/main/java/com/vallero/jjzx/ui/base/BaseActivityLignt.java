/*
 * Light-themed base screen that requests light status-bar mode and recolours titles.
 */
package com.vallero.jjzx.ui.base;

import android.os.Bundle;
import android.widget.TextView;

import com.vallero.jjzx.R;
import com.vallero.jjzx.util.StatusBarUtils;

public abstract class BaseActivityLignt extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int mode = StatusBarUtils.setStatusBarLightMode(BaseActivityLignt.this);
        // The status bar colour is applied only when setStatusBarLightMode returns non-zero.
        if (mode != 0) {
            StatusBarUtils.setStatusBarColor(BaseActivityLignt.this, R.color.page_background);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // The base call sets the text and caches titleView, and this override then applies the
        // light title colour.
        super.setTitle(title);
        if (titleView == null)
            titleView = findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setTextColor(getResources().getColor(R.color.titile_lingt));
            titleView.setText(title);
        }
    }
}
