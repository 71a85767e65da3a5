/*
 * Gives every screen a shared lifecycle with ActivityStack: onCreate pushes the activity, and both
 * onBackPressed and onDestroy remove it, which also finishes it. The class also looks up the title
 * view and back button from the layout when first needed, keeps one loading dialog per activity
 * and forwards toasts to ToastHelper. Back handling stops the subclass's presenter before the
 * stack removal.
 */
package com.vallero.jjzx.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.vallero.jjzx.R;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.view.ToastHelper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base for screens that enter ActivityStack on creation and leave it on back press or destroy. Subclasses
 * supply the presenter that is consulted on back.
 */
public abstract class BaseActivity extends FragmentActivity {
    private Map<String, String> extras = new LinkedHashMap<String, String>();
    protected TextView titleView;
    protected TextView leftButton;
    protected View leftLayout;
    private Dialog loadingDialog;


    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // The title view is looked up once from the current layout and cached; layouts without
        // tv_title only get the window title.
        if (titleView == null)
            titleView = findViewById(R.id.tv_title);
        if (titleView != null)
            titleView.setText(title);
    }

    public void showToast(String msg) {
        ToastHelper.getInstance(getApplicationContext()).showToast(msg);
    }

    protected abstract BasePresenter getPresenter();

    public void showLoading() {
        // The dialog is built on the first call and reused after that; it does not dim the screen
        // and ignores touches outside it.
        if (loadingDialog == null) {
            ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_loading_proess, rootView, false);
            loadingDialog = new Dialog(BaseActivity.this, R.style.CustomDialogStyle);
            loadingDialog.setContentView(contentView);
            loadingDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            loadingDialog.setCanceledOnTouchOutside(false);
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }


    public void initLeftButton() {
        if (leftButton == null)
            leftButton = findViewById(R.id.btn_left);
        if (leftButton != null) {
            leftButton.setVisibility(View.VISIBLE);
            leftLayout = findViewById(R.id.layout_left);
            // Assumes layout_left exists whenever btn_left does. Taps go through onBackPressed, so
            // the presenter and stack cleanup run just as for the system back key.
            leftLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // The presenter may be null; then only the stack removal and default back handling run.
        BasePresenter baseScreen = getPresenter();
        if (baseScreen != null) baseScreen.stop();
        ActivityStack.getInstance().remove(this);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().push(this);
    }


    @Override
    protected void onDestroy() {
        // Covers activities that end without a back press; if the back path already removed this
        // activity, the stack has nothing left to remove.
        ActivityStack.getInstance().remove(this);
        super.onDestroy();
    }


}
