/*
 * Last step of password recovery. It takes the phone number passed in by ActivityFindPwd and lets
 * the user type a new password twice. It checks that password locally and then hands it to the
 * injected ProfilePresenter. The submit button stays disabled until both fields hold non-blank
 * text, and a click on it reaches submitNewPassword through cleanText. When showMessage is called,
 * the page shows a success toast and unwinds the recovery screens through ActivityStack. The
 * presenter is injected at the end of onCreate, after the views are bound and the watchers
 * attached.
 */
package com.vallero.jjzx.ui.activity.usercent;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vallero.jjzx.R;
import com.vallero.jjzx.di.component.DaggerChangePwdComponent;
import com.vallero.jjzx.di.module.PasswordModule;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.presenter.ProfilePresenter;
import com.vallero.jjzx.ui.base.ActivityStack;
import com.vallero.jjzx.ui.base.BaseActivityLignt;

import javax.inject.Inject;

/**
 * 重置密码页面
 */
public class ActivityChangePwd extends BaseActivityLignt implements ProfilePresenter.ProfileView {
    EditText changePwdText;
    EditText changePwdRepeatText;
    Button changePwdBtn;

    /**
     * Read from the phone_number extra that ActivityFindPwd.onSaved puts on the intent; null if
     * the activity is started without that extra.
     */
    String phoneNumber;

    @Inject
    ProfilePresenter changePwdPresenter;

    private void initData() {
        phoneNumber = getIntent().getStringExtra("phone_number");

        // The button starts disabled; the watchers below enable it once both fields have text.
        changePwdBtn.setEnabled(false);
    }

    private void bindTextWatchers() {
        changePwdText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Enabled only when both fields have non-blank text after trimming. The second
                // watcher repeats the same test, so editing either field re-evaluates the pair.
                // This is only a UI gate; the real rules are in submitNewPassword.
                if (changePwdText.getText().toString().trim().equals("")
                        || changePwdRepeatText.getText().toString().trim().equals(""))
                    changePwdBtn.setEnabled(false);
                else
                    changePwdBtn.setEnabled(true);

            }
        });
        changePwdRepeatText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (changePwdText.getText().toString().trim().equals("")
                        || changePwdRepeatText.getText().toString().trim().equals(""))
                    changePwdBtn.setEnabled(false);
                else
                    changePwdBtn.setEnabled(true);
            }
        });
    }

    @Override
    public void onSaved() {
    }

    @Override
    public void showMessage(String message) {
        // Shows a fixed success text rather than message. It then passes ActivityFindPwd.class to
        // finishActivitiesOf and removes this activity from ActivityStack.
        showToast("密码重置成功");
        ActivityStack.getInstance().finishActivitiesOf(ActivityFindPwd.class);
        ActivityStack.getInstance().remove(this);
    }


    /**
     * Runs the checks in order and shows only the first failure as a toast. updateArea is
     * called only when every check passes. For example, "abcdef" fails the letters-and-digits
     * check before length is tested, and "abc12" passes that check but fails on length 5.
     */
    private void submitNewPassword() {
        // psw is not trimmed, unlike the text the watchers test, so a leading or trailing space
        // fails the first pattern: " abc123" gets the digits-and-letters-only error.
        String psw = changePwdText.getText().toString();
        String pswAgain = changePwdRepeatText.getText().toString();
        String error = "";
        if (!psw.matches("^[0-9a-zA-Z]+$")) {
            error = "密码只能由数字、字母的组合";
        } else if (psw.matches("^\\d+$") || psw.matches("^[a-zA-Z]+$")) {
            error = "密码必须同时含有数字、字母";
        } else if (!(psw.length() >= 6 && psw.length() <= 16)) {
            error = "密码长度范围必须在6至16字符";
        } else if (!psw.equals(pswAgain)) {
            error = "两次密码输入不一致";
        } else {
            // Re-reads the field, which holds the same text as psw; return skips the toast below.
            changePwdPresenter.updateArea(phoneNumber, changePwdText.getText().toString());
            return;
        }
        showToast(error);
    }

    @Override
    protected BasePresenter getPresenter() {
        // Null until the Dagger component injects at the end of onCreate.
        return changePwdPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        ButterKnife.bind(this);
        setTitle("重置密码");
        initLeftButton();
        initData();
        bindTextWatchers();

        // Injection runs after binding and watcher setup. Nothing before this line touches
        // changePwdPresenter, so a presenter call moved above it would hit a null field.
        DaggerChangePwdComponent.builder().accountModule(new PasswordModule(this)).build()
                .inject(this);
    }

    /**
     * Click target wired by the view binding for btn_change_pwd; any other id is ignored.
     */
    public void cleanText(TextView textView) {
        switch (textView.getId()) {
            case R.id.btn_change_pwd:
                submitNewPassword();
                break;
        }
    }
}
