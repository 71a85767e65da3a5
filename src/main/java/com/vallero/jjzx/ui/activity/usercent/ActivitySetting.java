/*
 * Settings screen with no presenter: it shows a fixed version label and opens one of three
 * screens, about, privacy clause or permission manager, depending on which bound view was clicked.
 */
package com.vallero.jjzx.ui.activity.usercent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vallero.jjzx.R;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.ui.activity.home.ActivityClauseDetail;
import com.vallero.jjzx.ui.base.BaseActivityLignt;

public class ActivitySetting extends BaseActivityLignt {

    TextView mNowVersion;

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is injected or built here, so null is returned.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        setTitle(getString(R.string.setting));
        initLeftButton();
        // The version label is this literal string, not read from the installed package.
        mNowVersion.setText("V3.6.25");
    }

    /**
     * Maps the clicked view's id to a target activity; an unknown id leaves intent null so nothing
     * starts, and any exception while starting is printed rather than rethrown.
     */
    public void onViewClicked(View view) {
        try {
            Intent intent = null;
            switch (view.getId()) {
                case R.id.about_us:
                    intent = new Intent(ActivitySetting.this, ActivityAboutas.class);
                    break;
                case R.id.privacy_policy:
                    intent = new Intent(ActivitySetting.this, ActivityClauseDetail.class);
                    break;
                case R.id.system_permisson_manager:
                    intent = new Intent(ActivitySetting.this, ActivitySystemPermissionManager.class);
                    break;
            }
            if (null != intent) {
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
