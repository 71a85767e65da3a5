/*
 * First step of password recovery. The user enters a phone number, requests an SMS code and
 * submits the four-character code; onSaved then opens ActivityChangePwd with the number. Two text
 * watchers keep the buttons in step with the input. The code button needs an 11-digit number
 * starting with 1, and the next button needs that plus a 4-character code. Clicks on either button
 * go through cleanText to the injected ProfilePresenter, and showMessage starts a 60-second
 * cooldown on the code button.
 */
package com.vallero.jjzx.ui.activity.usercent;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vallero.jjzx.LtApplication;
import com.vallero.jjzx.R;
import com.vallero.jjzx.di.component.FindPwdComponent2;
import com.vallero.jjzx.di.module.PasswordModule;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.presenter.ProfilePresenter;
import com.vallero.jjzx.ui.base.BaseActivityLignt;

import javax.inject.Inject;

/**
 * 找回密码页面
 */
public class ActivityFindPwd extends BaseActivityLignt implements ProfilePresenter.ProfileView {
    EditText phoneText;
    EditText codeText;
    Button receiveBtn;
    Button nextBtn;

    @Inject
    ProfilePresenter presenter;


    /**
     * Called before the watchers are attached, so both buttons stay disabled until input passes
     * the checks.
     */
    private void disableButtons() {
        receiveBtn.setEnabled(false);
        nextBtn.setEnabled(false);
    }


    private void bindTextWatchers() {
        phoneText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The pattern needs exactly 11 digits with a leading 1: "12345678901" passes and
                // "1234567890" (10 digits) fails. If it passes but the code length is not 4, the
                // early return leaves nextBtn as the code watcher last set it.
                if (editable.toString().trim().matches("^1\\d{10}$")) {
                    receiveBtn.setEnabled(true);
                    if (codeText.getText().toString().length() != 4) return;
                    nextBtn.setEnabled(true);
                } else {
                    receiveBtn.setEnabled(false);
                    nextBtn.setEnabled(false);
                }
            }
        });
        codeText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the check above from the code side, so editing either field re-evaluates
                // nextBtn.
                if (editable.toString().trim().length() == 4 && phoneText.getText().toString().matches
                        ("^1\\d{10}$")) {
                    nextBtn.setEnabled(true);
                } else {
                    nextBtn.setEnabled(false);
                }

            }
        });

    }

    private void requestCode() {
        // Sends LtApplication.nullString together with the untrimmed phone text.
        presenter.updateGender(LtApplication.nullString, phoneText.getText().toString());
    }

    private void verifyCode() {
        presenter.updateBirthday(phoneText.getText().toString(),codeText.getText().toString());
    }

    @Override
    public void onSaved() {
        Intent intent = new Intent(this, ActivityChangePwd.class);
        // ActivityChangePwd reads this value under the phone_number key in initData.
        intent.putExtra("phone_number", phoneText.getText().toString());
        startActivity(intent);
    }

    @Override
    public void showMessage(String message) {
        receiveBtn.setText("发送成功");
        // Runs 60000 ms in total with 1000 ms ticks. The label shows whole seconds by integer
        // division, so 59800 ms remaining displays 59. Each tick disables the button, and onFinish
        // restores its text and enables it.
        new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                receiveBtn.setText(String.valueOf(millisUntilFinished / 1000) + "秒后可再次获取");
                receiveBtn.setEnabled(false);
            }

            public void onFinish() {
                receiveBtn.setText("获取短信验证码");
                receiveBtn.setEnabled(true);
            }
        }.start();
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pwd);
        ButterKnife.bind(this);
        setTitle(getString(R.string.find_pwd));
        initLeftButton();
        disableButtons();
        bindTextWatchers();
        
        // Injection runs after the watchers are attached; presenter is used only from button
        // clicks.
        FindPwdComponent2.builder().module(new PasswordModule(this)).build().inject(this);
    }

    public void cleanText(TextView textView) {
        switch (textView.getId()) {
            case R.id.btn_find_receive_sms:
                requestCode();
                break;
            case R.id.btn_find_next:
                verifyCode();
                break;
        }
    }
}
