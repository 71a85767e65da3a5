/*
 * Phone-verification screen that requests an SMS code for an 11-digit number and checks a
 * 4-character code. Text watchers enable the send and next buttons only for valid input, and
 * cleanText handles all three bound clicks, blocking send and verify until the agreement checkbox
 * is ticked. The injected UserProfilePresenter answers through showUserInfo, which runs a
 * 60-second resend countdown, and onUpdated, which opens ActivityRegister.
 */
package com.vallero.jjzx.ui.activity.usercent;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vallero.util.StringUtils;
import com.vallero.data.api.result.UserInfo;
import com.vallero.jjzx.LtApplication;
import com.vallero.jjzx.R;
import com.vallero.jjzx.di.component.SmsPhoneComponentImpl;
import com.vallero.jjzx.di.module.SecondUserProfileModule;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.presenter.UserProfilePresenter;
import com.vallero.jjzx.ui.base.BaseActivityLignt;
import com.vallero.jjzx.util.ClauseClickableSpan;

import javax.inject.Inject;

public class ActivitySMSPhone extends BaseActivityLignt implements UserProfilePresenter.UserProfileView {

    EditText smsPhone;

    TextView cleanSmsPhone;

    EditText smsCode;

    Button btnReceiveSms;

    Button btnPhoneNext;

    TextView tvClause;

    CheckBox checkbox;

    @Inject
    UserProfilePresenter presenter;

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_phone);
        // Fills the view fields through ActivitySMSPhone_ViewBinding, so nothing above this line
        // may touch them.
        ButterKnife.bind(this);
        setTitle("验证手机号");
        initLeftButton();

        disableButtons();
        setupListeners();

        // The presenter stays null until this line; the listeners above reach it only through
        // clicks, which cannot arrive before onCreate returns.
        SmsPhoneComponentImpl.builder().setModule(new SecondUserProfileModule(this)).build().inject(this);
    }

    private void disableButtons() {
        btnReceiveSms.setEnabled(false);
        btnPhoneNext.setEnabled(false);
    }

    private void setupListeners() {

        smsPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so a field holding only spaces counts as empty and keeps the clean
                // button hidden.
                String phoneSms = s.toString().trim();
                boolean isEmpty = StringUtils.isEmpty(phoneSms);
                cleanSmsPhone.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);

                // Exactly 11 digits with a leading 1: "13812345678" passes, while "1381234567" (10
                // digits) or "23812345678" disables both buttons.
                boolean isPhone = phoneSms.matches("^1\\d{10}$");
                if (isPhone) {
                    btnReceiveSms.setEnabled(true);
                    // Next also needs the 4-character code, so typing the phone after the code
                    // still unlocks it.
                    if (smsCode.getText().toString().length() == 4) {
                        btnPhoneNext.setEnabled(true);
                    }
                } else {
                    btnReceiveSms.setEnabled(false);
                    btnPhoneNext.setEnabled(false);
                }
            }
        });
        smsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the phone watcher, gating next on a 4-character code plus a valid phone;
                // a 5-character code disables it again.
                boolean isEnable = s.toString().trim().length() == 4 && smsPhone.getText().toString().matches("^1\\d{10}$");
                btnPhoneNext.setEnabled(isEnable);
            }
        });
        // make the 18-character clause title inside the tips clickable
        String smsClause = getString(R.string.login_clause_tips);
        SpannableString ss = new SpannableString(smsClause);
        // indexOf returns -1 if the string resource lacks this title, and setSpan then rejects the
        // negative start with an IndexOutOfBoundsException.
        int position = smsClause.indexOf("《江教在线APP用户协议及隐私政策》");
        ss.setSpan(new ClauseClickableSpan(this), position, position + 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvClause.setText(ss);
        tvClause.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void requestSmsCode() {
        presenter.changePassword(LtApplication.nullString, smsPhone.getText().toString());
    }

    private void verifyCode() {
        presenter.bindPhone(smsPhone.getText().toString(), smsCode.getText().toString());
    }

    /**
     * Opens ActivityRegister with the phone as the "phone_number" extra; this method does not call
     * finish.
     */
    @Override
    public void onUpdated() {
        Intent intent = new Intent(this, ActivityRegister.class);
        intent.putExtra("phone_number", smsPhone.getText().toString());
        startActivity(intent);
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        btnReceiveSms.setText("发送成功");
        // Ticks every 1000 ms for 60000 ms; at 59990 ms left the label shows 59 followed by the
        // wait text, and onFinish restores the label and re-enables the button.
        new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                btnReceiveSms.setText(String.valueOf(millisUntilFinished / 1000) + "秒后可再次获取");
                // Disabled again on each tick, because editing to a valid phone number re-enables
                // the button through the phone watcher.
                btnReceiveSms.setEnabled(false);
            }

            public void onFinish() {
                btnReceiveSms.setText("获取短信验证码");
                btnReceiveSms.setEnabled(true);
            }
        }.start();
    }

    /**
     * Click handler for the clean, send and next views, chosen by view id; clearing the phone
     * fires its watcher, which hides the clean button and disables both buttons.
     */
    public void cleanText(TextView textView) {
        switch (textView.getId()) {
            case R.id.clean_sms_phone:
                smsPhone.setText("");
                break;
            case R.id.btn_receive_sms:
                if (!checkbox.isChecked()){
                    showToast("请同意用户协议及隐私政策");
                    return;
                }
                requestSmsCode();
                break;
            case R.id.btn_phone_next:
                if (!checkbox.isChecked()){
                    showToast("请同意用户协议及隐私政策");
                    return;
                }
                verifyCode();
                break;
        }
    }
}
