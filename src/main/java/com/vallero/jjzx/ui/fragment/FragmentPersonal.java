/*
 * Runs the personal-center tab: a wave header, rows that open account screens, and login, logout
 * and account-removal actions whose buttons follow the loggedIn flag. loggedIn starts from whether
 * UserSession has a default user. It becomes true when a LoginSuccessEvent arrives over EventBus
 * and false on logout or confirmed removal, and each change is followed by refreshButtons. The
 * EventBus registration spans onCreate to onDestroy, which outlasts the view, so the event handler
 * checks for a view before touching buttons. Removal goes to the injected SettingsPresenter, which
 * has this fragment as its view and reaches it through onSaved.
 */
package com.vallero.jjzx.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.vallero.data.session.UserSession;
import com.vallero.jjzx.LtApplication;
import com.vallero.jjzx.R;
import com.vallero.jjzx.di.component.PersonalComponentImpl;
import com.vallero.jjzx.di.module.SettingsModule;
import com.vallero.jjzx.event.LoginSuccessEvent;
import com.vallero.jjzx.presenter.SettingsPresenter;
import com.vallero.jjzx.ui.activity.usercent.ActivityBindUser;
import com.vallero.jjzx.ui.activity.usercent.ActivityCollect;
import com.vallero.jjzx.ui.activity.usercent.ActivityLogin;
import com.vallero.jjzx.ui.activity.usercent.ActivityMsg;
import com.vallero.jjzx.ui.activity.usercent.ActivityOpinion;
import com.vallero.jjzx.ui.activity.usercent.ActivitySetting;
import com.vallero.jjzx.ui.activity.usercent.ActivityUserInfo;
import com.vallero.jjzx.ui.base.LoadingView;
import com.vallero.jjzx.view.HeaderWaveView;
import com.vallero.jjzx.view.CustomDialog;
import com.vallero.jjzx.view.WaveAnimator;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentPersonal extends Fragment implements SettingsPresenter.SettingsView {

    private Unbinder unbinder;
    HeaderWaveView wave;
    TextView mTextLogin;
    View mLayoutMyinfo;
    TextView mTxtLogout;
    TextView mTxtRemove;

    /**
     * Besides onCreate, it changes only through login events, logout and removal, so a session
     * changed elsewhere is not picked up until the fragment is created again.
     */
    boolean loggedIn = false;

    @Inject
    SettingsPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal, container, false);
        unbinder = ButterKnife.bind(this, view);

        WaveAnimator animator = new WaveAnimator(wave, Color.parseColor("#40CDF9FE"), Color.parseColor("#9DE0FC"));
        animator.start();

        // The views are bound just above, so the buttons can be set from loggedIn, which onCreate
        // computed before the view existed.
        refreshButtons();

        return view;
    }

    @Override
    public void onSaved() {
        // the account is gone on the backend, so its stored user goes too
        UserSession.getInstance().clearAll();
        showToast("注销成功");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so loginSuccess can fire while no view
        // exists.
        EventBus.getDefault().register(this);

        // Computed before injection and before any view is made; onCreateView relies on it already
        // being set.
        loggedIn = UserSession.getInstance().getDefaultUser() != null;

        PersonalComponentImpl.builder()
                .setModule(new SettingsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showToast(String message) {
        ((LoadingView) getActivity()).showToast(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    void toInfo(View view){
        Intent intent;
        // The collection, binding and push-setting rows send a logged-out user to ActivityLogin
        // instead; any id not listed returns without starting anything.
        switch (view.getId()) {
            case R.id.layout_myinfo:
                intent = new Intent(getActivity(), ActivityUserInfo.class);
                break;
            case R.id.layout_collect:
                intent = loggedIn ? new Intent(getActivity(), ActivityCollect.class) : new Intent(getActivity(), ActivityLogin.class);
                break;
            case R.id.layout_opinion:
                intent = new Intent(getActivity(), ActivityOpinion.class);
                break;
            case R.id.layout_setting:
                intent = new Intent(getActivity(), ActivitySetting.class);
                break;
            // layout_bing and layout_push_setting fall through to the same target screen.
            case R.id.layout_bing:
            case R.id.layout_push_setting:
                intent = loggedIn ?
                        new Intent(getActivity(), ActivityBindUser.class) : new Intent(getActivity(), ActivityLogin.class);
                break;
            case R.id.layout_push_msg:
                intent = new Intent(getActivity(), ActivityMsg.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    /**
     * Delivered on the main thread because it may touch views. getView() is null between
     * onDestroyView and the next onCreateView; then only the flag changes, and the next
     * onCreateView applies it through refreshButtons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event) {
        loggedIn = true;
        if (getView() != null) {
            refreshButtons();
        }
    }

    void login(){
        startActivity(new Intent(getActivity(), ActivityLogin.class));
    }

    void logout(){
        // Clears local state only; unlike remove, nothing is sent to the presenter.
        loggedIn = false;
        refreshButtons();

        UserSession.getInstance().clearAll();
    }

    /**
     * Nothing changes until the user confirms, and cancelling only dismisses the dialog. On
     * confirm, the flag and buttons switch to logged out at once, while the stored user is cleared
     * only in onSaved.
     */
    void remove(){
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setMessage("确认注销?").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        loggedIn = false;
                        refreshButtons();
                        presenter.setOption(LtApplication.nullString);
                    }
                });
        builder.build().show();
    }

    /**
     * Requires bound views. Login shows only when logged out, and logout and removal show only
     * when logged in, so exactly one group is visible.
     */
    private void refreshButtons(){
        if (loggedIn){
            mTxtLogout.setVisibility(View.VISIBLE);
            mTxtRemove.setVisibility(View.VISIBLE);
            mTextLogin.setVisibility(View.GONE);
        }else{
            mTextLogin.setVisibility(View.VISIBLE);
            mTxtLogout.setVisibility(View.GONE);
            mTxtRemove.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it, EventBus would keep delivering
        // events to this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
