/*
 * Connects a FragmentPersonal to its inflated layout by filling five view fields and attaching
 * click listeners to ten views, each of which calls a method of the fragment. Seven of those views
 * call toInfo with the clicked view, and toInfo tells them apart by id: the my-info row plus six
 * rows bound only for clicks. The binding keeps its own reference to each clicked view, including
 * those with no field on the fragment, so unbind can detach every listener. Each lookup throws if
 * the id is missing or the view has the wrong type, so the source view must contain all eleven
 * ids.
 */
package com.vallero.jjzx.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;
import com.vallero.jjzx.view.HeaderWaveView;

public class FragmentPersonal_ViewBinding<T extends FragmentPersonal> implements Unbinder {
    protected T target;

    /**
     * References to the ten clicked views, held only so unbind can remove their listeners.
     */
    private View loginView;
    private View myInfoView;
    private View logoutView;
    private View removeView;

    private View bingView;
    private View pushSettingView;
    private View collectView;
    private View opinionView;
    private View settingView;
    private View pushMsgView;

    public FragmentPersonal_ViewBinding(final T target, View source) {
        this.target = target;

        target.wave = Utils.findRequiredViewAsType(source, R.id.wave, "field 'wave'", HeaderWaveView.class);
        // One lookup serves both the field and the click: the view is found once, then cast to
        // TextView for mTextLogin and given the login listener.
        loginView = Utils.findRequiredView(source, R.id.text_login, "field 'mTextLogin' and method 'login'");
        target.mTextLogin = Utils.castView(loginView, R.id.text_login, "field 'mTextLogin'", TextView.class);
        // DebouncingOnClickListener ignores further clicks until the first has been handled, so a
        // quick double tap opens one login screen.
        loginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.login();
            }
        });
        myInfoView = Utils.findRequiredView(source, R.id.layout_myinfo, "field 'mLayoutMyinfo' and method 'toInfo'");
        // mLayoutMyinfo is kept as a plain View, so no cast is needed.
        target.mLayoutMyinfo = myInfoView;
        myInfoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Passes the clicked view itself, because toInfo switches on its id, which is
                // layout_myinfo here.
                target.toInfo(view);
            }
        });
        logoutView = Utils.findRequiredView(source, R.id.txt_logout, "field 'mTxtLogout' and method 'logout'");
        target.mTxtLogout = Utils.castView(logoutView, R.id.txt_logout, "field 'mTxtLogout'", TextView.class);
        logoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.logout();
            }
        });
        removeView = Utils.findRequiredView(source, R.id.txt_remove, "field 'mTxtRemove' and method 'remove'");
        target.mTxtRemove = Utils.castView(removeView, R.id.txt_remove, "field 'mTxtRemove'", TextView.class);
        removeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Only opens the confirmation dialog; the removal itself waits for the dialog's
                // positive button.
                target.remove();
            }
        });

        // The next six rows have no field on the fragment and are found here only to route clicks
        // into toInfo, which gates layout_bing, layout_push_setting and layout_collect on
        // loggedIn.
        bingView = Utils.findRequiredView(source, R.id.layout_bing, "method 'toInfo'");
        bingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toInfo(view);
            }
        });
        pushSettingView = Utils.findRequiredView(source, R.id.layout_push_setting, "method 'toInfo'");
        pushSettingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toInfo(view);
            }
        });
        collectView = Utils.findRequiredView(source, R.id.layout_collect, "method 'toInfo'");
        collectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toInfo(view);
            }
        });
        opinionView = Utils.findRequiredView(source, R.id.layout_opinion, "method 'toInfo'");
        opinionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toInfo(view);
            }
        });
        settingView = Utils.findRequiredView(source, R.id.layout_setting, "method 'toInfo'");
        settingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toInfo(view);
            }
        });
        pushMsgView = Utils.findRequiredView(source, R.id.layout_push_msg, "method 'toInfo'");
        pushMsgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toInfo(view);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a second call, because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Fragment fields are cleared first; after this, refreshButtons or anything else touching
        // them would hit null until bind runs again.
        target.wave = null;
        target.mTextLogin = null;
        target.mLayoutMyinfo = null;
        target.mTxtLogout = null;
        target.mTxtRemove = null;


        // Each listener holds target, so detaching it drops the views' hold on the fragment.
        loginView.setOnClickListener(null);
        loginView = null;
        myInfoView.setOnClickListener(null);
        myInfoView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        removeView.setOnClickListener(null);
        removeView = null;

        bingView.setOnClickListener(null);
        bingView = null;
        pushSettingView.setOnClickListener(null);
        pushSettingView = null;
        collectView.setOnClickListener(null);
        collectView = null;
        opinionView.setOnClickListener(null);
        opinionView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        pushMsgView.setOnClickListener(null);
        pushMsgView = null;

        this.target = null;
    }
}
