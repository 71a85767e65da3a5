/*
 * Blue-themed base screen: after the base lifecycle registration it tints the status bar with the
 * main colour, and once the base has found the back button it swaps the button's image for its
 * white variant.
 */
package com.vallero.jjzx.ui.base;

import android.os.Bundle;

import com.vallero.jjzx.R;
import com.vallero.jjzx.util.StatusBarUtils;

public abstract class BaseActivityBlue extends BaseActivity {

    @Override
    public void initLeftButton() {
        super.initLeftButton();
        if (leftButton!=null) {
            leftButton.setBackgroundResource(R.mipmap.ic_back_wite);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(BaseActivityBlue.this, R.color.main_color);
    }
}
