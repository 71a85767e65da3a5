/*
 * Collects an account and a birthday and sends them through the injected ProfilePresenter to
 * request a password reset. onCreate binds the views, then initWatchers disables the submit button
 * and re-checks it whenever either field changes. Tapping the birthday label opens a date picker
 * that writes a zero-padded year-month-day string into the label, which itself fires the watcher.
 * The submit click calls resetPwd, and the presenter reports back through showMessage, which shows
 * the result and leaves the screen.
 */
package com.vallero.jjzx.ui.activity.usercent;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vallero.util.StringUtils;
import com.vallero.jjzx.R;
import com.vallero.jjzx.di.component.ResetPwdComponentImpl;
import com.vallero.jjzx.di.module.PasswordModule;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.presenter.ProfilePresenter;
import com.vallero.jjzx.ui.base.BaseActivityLignt;

import java.util.Calendar;

import javax.inject.Inject;

public class ActivityResetPwd extends BaseActivityLignt implements ProfilePresenter.ProfileView {

    @Inject
    ProfilePresenter presenter;

    EditText resetAccount;

    /**
     * Filled only by the date picker; a change to its text triggers updateResetButton.
     */
    TextView resetBirthday;

    Button resetRegister;

    /**
     * Overwritten with today's date before every picker opens.
     */
    private int year, month, day;
    private Calendar calendar;

    private void initWatchers(){
        resetRegister.setEnabled(false);

        // Watching this label is what lets a picked date enable the button, because setText
        // triggers afterTextChanged.
        resetBirthday.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateResetButton();
            }
        });

        resetAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateResetButton();
            }
        });

    }

    /**
     * Both values are trimmed, so an account made only of spaces keeps the button disabled.
     */
    private void updateResetButton(){
        String account = resetAccount.getText().toString().trim();
        String birthday = resetBirthday.getText().toString().trim();
        resetRegister.setEnabled(!StringUtils.isEmpty(account) && !StringUtils.isEmpty(birthday));
    }

    @Override
    public void onSaved() {

    }

    /**
     * Appends the presenter's message to the reset_success text, then goes back as if the user had
     * pressed back.
     */
    @Override
    public void showMessage(String str) {
        showToast(getString(R.string.reset_success) + str);
        onBackPressed();
    }



    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    public void showDatePicker() {
        calendar = Calendar.getInstance();// 获取当前日期
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog.OnDateSetListener myDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                // Converts the zero-based month and pads both parts, so month index 0 with day 9
                // yields "01" and "09".
                monthOfYear++;
                String month = "";
                String day = "";
                if(monthOfYear < 10){
                    month = "0" + monthOfYear;
                }else{
                    month = monthOfYear + "";
                }

                if(dayOfMonth < 10){
                    day = "0" + dayOfMonth;
                }else{
                    day =  dayOfMonth + "";
                }
                String date = year + "-" + month + "-" + day;
                resetBirthday.setText(date);
            }
        };

        DatePickerDialog dialog = new DatePickerDialog(this, 3, myDateSetListener, year, month, day);// 创建Dialog
        dialog.show();
    }

    /**
     * Bound to the birthday label's click; it only opens the picker.
     */
    void initDate(){
        showDatePicker();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd);
        ButterKnife.bind(this);
        setTitle(getString(R.string.find_pwd));
        initWatchers();

        ResetPwdComponentImpl.builder().setModule(new PasswordModule(this)).build().inject(this);
    }

    /**
     * Passes the trimmed account and birthday to presenter.updateName. The only check before this
     * is the button's enabled state.
     */
    public void resetPwd(){
        String account = resetAccount.getText().toString().trim();
        String birthday = resetBirthday.getText().toString().trim();
        presenter.updateName(account,birthday);
    }
}
