/*
 * Login screen. It restores the last account from the login SharedPreferences and enables the
 * password field and login button only on non-blank input. It also shows a banner carousel and a
 * clickable clause link. The login button requires the agreement checkbox; the click saves the
 * trimmed account back to preferences and sends the credentials to the injected UserInfoPresenter.
 * showUserInfo posts LoginSuccessEvent on EventBus and leaves the screen. Banner ads load
 * separately through UserRepository and are shown only when the list is non-empty. The other
 * buttons open ActivityFindPwd or ActivitySMSPhone.
 */
package com.vallero.jjzx.ui.activity.usercent;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vallero.repository.UserRepository;
import com.vallero.util.StringUtils;
import com.vallero.data.DataHelper;
import com.vallero.data.api.result.BannerAdsBean;
import com.vallero.data.api.result.UserInfo;
import com.vallero.jjzx.LtApplication;
import com.vallero.jjzx.R;
import com.vallero.jjzx.di.component.LoginComponentImpl;
import com.vallero.jjzx.di.module.ReportModule;
import com.vallero.jjzx.adapter.BannerAdapter;
import com.vallero.jjzx.commen.BaseSubscriber;
import com.vallero.jjzx.commen.StringTripleCallback;
import com.vallero.jjzx.event.LoginSuccessEvent;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.presenter.UserInfoPresenter;
import com.vallero.jjzx.ui.activity.home.ActivityCollegesShow;
import com.vallero.jjzx.ui.base.BaseActivityLignt;
import com.vallero.jjzx.util.ClauseClickableSpan;
import com.vallero.jjzx.util.DensityUtil;
import com.vallero.jjzx.util.RequestParams;
import com.vallero.jjzx.view.AdViewPager;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * 登录Activity
 */

public class ActivityLogin extends BaseActivityLignt implements UserInfoPresenter.UserInfoView, StringTripleCallback {
    EditText mEditAccount;
    EditText mEditPassword;
    TextView mCleanAccount;
    TextView mCleanPassword;
    Button mBtnLogin;
    CheckBox checkbox;
    AdViewPager mAdViewPager;
    TextView tvClause;

    @Inject
    UserInfoPresenter presenter;

    /**
     * Created in initBannerAndClause. showBanners relies on it, and the banner request is
     * subscribed only after the adapter is built.
     */
    private BannerAdapter bannerAdapter;

    private void showBanners(List<BannerAdsBean> bannerAdsBeans) {
        bannerAdapter.setBanners(bannerAdsBeans);
    }

    private void initViews() {
        // The same preferences file and key that the login click writes, so the account from the
        // last login attempt reappears; the default is an empty string.
        SharedPreferences preferences = this.getSharedPreferences("login", Context.MODE_PRIVATE);
        String account = preferences.getString("account", "");
        // setText runs before any watcher is attached, so the restored account does not trigger
        // them; the clear control and password field keep their layout state.
        mEditAccount.setText(account);
        // Login stays disabled until the password watcher sees non-blank text.
        mBtnLogin.setEnabled(false);
        mEditAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String accountNo = s.toString().trim();
                mCleanAccount.setVisibility(StringUtils.isEmpty(accountNo) ? View.INVISIBLE : View.VISIBLE);
                // The password field can be edited only while the account has non-blank text.
                mEditPassword.setEnabled(!StringUtils.isEmpty(accountNo));
            }
        });

        mEditPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = s.toString().trim();
                boolean empty = StringUtils.isEmpty(password);
                mCleanPassword.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
                // The login button follows the password text alone.
                mBtnLogin.setEnabled(!empty);
            }
        });

        mEditAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String accountNo = mEditAccount.getText().toString().trim();
                mCleanAccount.setVisibility(StringUtils.isEmpty(accountNo) ? View.INVISIBLE : View.VISIBLE);
                // Each focus listener refreshes its own field's clear control and hides the other
                // field's.
                mCleanPassword.setVisibility(View.INVISIBLE);
            }
        });
        mEditPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String password = mEditPassword.getText().toString().trim();
                mCleanPassword.setVisibility(StringUtils.isEmpty(password) ? View.INVISIBLE : View.VISIBLE);
                mCleanAccount.setVisibility(View.INVISIBLE);
            }
        });

    }

    private void initBannerAndClause() {
        // Keeps a 750:320 aspect ratio: a 1080-pixel-wide screen gives 1080 / 750 * 320 = 460.8,
        // truncated to 460 pixels of height.
        int widthPixels = (int) (DensityUtil.getScreenSize(this).getWidth() / 750f * 320);
        mAdViewPager.getLayoutParams().height = widthPixels;
        bannerAdapter = new BannerAdapter(this, this, "350");
        mAdViewPager.setAdapter(bannerAdapter);
        mAdViewPager.setSlideAuto(true);

        UserRepository repository = new UserRepository();
        // observeOn moves onSuccess to the main thread, so it can update the adapter directly.
        repository.getBannerAds()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<BannerAdsBean>>(this, null, true) {
                    @Override
                    protected void onSuccess(List<BannerAdsBean> bannerAdsBeen) {
                        // A null or empty result leaves the adapter as built, with no banners set.
                        if (bannerAdsBeen != null && bannerAdsBeen.size() > 0) {
                            showBanners(bannerAdsBeen);
                        }
                    }
                });

        //TextView同时显示文字和超链接
        String text = getString(R.string.login_clause_tips);
        SpannableString spanableInfo = new SpannableString(text);
        String clauseString = "《江教在线APP用户协议及隐私政策》";
        // The literal must appear verbatim in login_clause_tips; otherwise indexOf returns -1 and
        // setSpan would get a negative start.
        int clauseStartPos = text.indexOf(clauseString);
        int clauseEndPos = clauseStartPos + clauseString.length();
        // The span covers only the clause title, so the rest of the tip text stays plain.
        spanableInfo.setSpan(new ClauseClickableSpan(this), clauseStartPos, clauseEndPos, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvClause.setText(spanableInfo);
        tvClause.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
    }

    @Override
    public void showUserInfo(UserInfo response) {
        showToast(getString(R.string.login_success));
        // Notifies any subscribers to LoginSuccessEvent on the default bus; onBackPressed then
        // leaves the login screen.
        EventBus.getDefault().post(new LoginSuccessEvent());
        onBackPressed();
    }

    @Override
    public void onInfo(String bannerId, String bannerName, String url) {
        // Banner click callback; a banner without a url opens nothing.
        if (url == null) return;
        Intent intent = new Intent(this, ActivityCollegesShow.class);
        intent.putExtra("COLLEGESTITLE", bannerName);
        intent.putExtra("COLLEGESURL", url);
        startActivity(intent);
    }

    public void cleanText(TextView text) {
        switch (text.getId()) {
            case R.id.clean_account:
                mEditAccount.setText("");
            case R.id.clean_password:
                mEditPassword.setText("");
                break;
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    public void loginAndRegister(Button btn) {
        Intent intent;
        switch (btn.getId()) {
            case R.id.login_find_pwd:
                intent = new Intent(this, ActivityFindPwd.class);
                startActivity(intent);
                break;
            case R.id.btn_rigister:
                intent = new Intent(this, ActivitySMSPhone.class);
                startActivity(intent);
                break;
            case R.id.btn_login:
                // Without the agreement checked, a toast is shown and break skips both saving and
                // login.
                if (!checkbox.isChecked()) {
                    showToast("请同意用户协议及隐私政策");
                    break;
                }
                String account = mEditAccount.getText().toString().trim();
                String password = mEditPassword.getText().toString().trim();
                // commit writes synchronously. The account is stored before the login result is
                // known, so a failed attempt is remembered too.
                SharedPreferences.Editor editor = getSharedPreferences("login", Context.MODE_PRIVATE).edit();
                editor.putString("account", account);
                editor.commit();
                // Both values are trimmed, so spaces around the password are dropped before it is
                // sent.
                presenter.login(LtApplication.nullString, account, password);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setTitle(getString(R.string.login));
        initLeftButton();
        initViews();
        initBannerAndClause();

        // Injected after initViews and initBannerAndClause; presenter is touched only from the
        // login click.
        LoginComponentImpl.builder().setModule(new ReportModule(this)).build().inject(this);
        // Each creation builds a page-view parameter map with RequestParams.Builder and passes it
        // to DataHelper.uploadLog.
        DataHelper.uploadLog(new RequestParams.Builder().setViewType("View").setMainType
                ("page").setMainId("").setMainName("登录").setMainArea("app登录").build()
                .getParams());
    }

}
