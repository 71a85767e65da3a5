/*
 * A one-entry settings screen. onCreate sets up the layout, title and back button, and
 * onViewClicked starts the intent that PermissionIntents.getSettingsIntent builds for this
 * activity.
 */
package com.vallero.jjzx.ui.activity.usercent;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vallero.jjzx.R;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.ui.base.BaseActivityLignt;
import com.vallero.jjzx.util.PermissionIntents;

/**
 * System permission management: the one entry opens the system settings page of this app, where
 * its permissions are granted or withdrawn.
 */
public class ActivitySystemPermissionManager extends BaseActivityLignt {
    TextView tvManagerPermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_permission_manager);
        ButterKnife.bind(this);
        setTitle("系统权限管理");
        initLeftButton();
    }

    /**
     * Starts the same settings intent whichever view was clicked.
     */
    public void onViewClicked(View view) {
        startActivity(PermissionIntents.getSettingsIntent(this));
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter, since the screen loads no data of its own.
        return null;
    }
}
