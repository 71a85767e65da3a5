/*
 * Collects registration details for the phone number passed in the intent: the password twice,
 * identity, sex, birthday and address. It submits them through the injected UserProfilePresenter.
 * onCreate binds the views with ButterKnife, then initListeners wires text and focus watchers that
 * toggle the clear buttons and gate the register button, and only after that is the presenter
 * injected. The identity and sex popups, the date picker and the address dialog each write the
 * choice into a label and into the identityType, sexType or address field, which loginAndRegister
 * reads at submit time. On success showUserInfo posts a login event and closes the login-flow
 * screens.
 */
package com.vallero.jjzx.ui.activity.usercent;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vallero.util.StringUtils;
import com.vallero.data.api.result.UserInfo;
import com.vallero.jjzx.LtApplication;
import com.vallero.jjzx.R;
import com.vallero.jjzx.di.component.RegisterComponentImpl;
import com.vallero.jjzx.di.module.UserProfileModule;
import com.vallero.jjzx.event.LoginSuccessEvent;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.presenter.UserProfilePresenter;
import com.vallero.jjzx.ui.base.ActivityStack;
import com.vallero.jjzx.ui.base.BaseActivityLignt;
import com.vallero.jjzx.view.popview.PopSelectIdentity;
import com.vallero.jjzx.view.popview.PopSelectSexType;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;

import javax.inject.Inject;

public class ActivityRegister extends BaseActivityLignt
        implements UserProfilePresenter.UserProfileView, PopSelectIdentity.IdentityListener, PopSelectSexType.SexListener {


    @Inject
    UserProfilePresenter presenter;

    /**
     * Shows the number from the "phone_number" intent extra; updateRegisterButton reads it as the
     * account.
     */
    TextView mEditAccount;

    EditText mEditPassword;

    TextView mCleanPassword;

    EditText mEditPasswordAgain;

    TextView mCleanPasswordAgain;

    TextView mEditPasswordIdentity;

    Button mBtnRegister;

    TextView mEditBirthday;

    TextView mEditAddress;

    TextView mEditSex;

    /**
     * Seed values for the date picker; showDatePicker overwrites them with today's date before
     * every dialog, so these initial numbers are never shown.
     */
    private int year = 2000, month = 1, day = 1;
    private Calendar calendar;

    private PopSelectIdentity identityPopup;
    /**
     * Sent to the presenter as its decimal string, "0" or "1".
     */
    private int identityType = 0;//0:学生，1 家长

    private PopSelectSexType sexPopup;
    private int sexType = 0;//0:男，1 女

    /**
     * Built on the first showAddress call and reused after that.
     */
    private AlertDialog addressDialog;

    /**
     * Starts non-empty, so the empty check in loginAndRegister fails only if the chosen
     * address_list entry is itself empty.
     */
    private String address = "南昌市";


    /**
     * Must run after ButterKnife.bind because it dereferences the bound views. It resets identity
     * to student and disables the button until a watcher calls updateRegisterButton with
     * acceptable input.
     */
    private void initListeners(){
        String phone = getIntent().getStringExtra("phone_number");
        mEditAccount.setText(phone);
        mEditPasswordIdentity.setText(R.string.student);
        identityType = 0;
        mBtnRegister.setEnabled(false);
        initPasswordWatcher();
        mEditPasswordAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button appears only when the trimmed text is non-empty, so input made
                // only of spaces keeps it hidden.
                mCleanPasswordAgain.setVisibility(StringUtils.isEmpty(s.toString().trim()) ? View.INVISIBLE : View.VISIBLE);
                updateRegisterButton();
            }
        });

        // hasFocus is not checked, so this runs on both gaining and losing focus. It sets this
        // field's clear button by its content and hides the other field's, so after a focus move
        // at most one clear button shows.
        mEditPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String text = mEditPassword.getText().toString().trim();
                mCleanPassword.setVisibility(StringUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
                mCleanPasswordAgain.setVisibility(View.INVISIBLE);
            }
        });

        mEditPasswordAgain.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String text = mEditPasswordAgain.getText().toString().trim();
                mCleanPasswordAgain.setVisibility(StringUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
                mCleanPassword.setVisibility(View.INVISIBLE);
            }
        });

        // Each popup gets the label it belongs to and this activity as listener, so the choice
        // comes back through onIdentitySelected or onSexSelected.
        identityPopup = new PopSelectIdentity(this, mEditPasswordIdentity, this);
        sexPopup = new PopSelectSexType(this, mEditSex, this);
    }

    private void initPasswordWatcher(){
        mEditPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mCleanPassword.setVisibility(StringUtils.isEmpty(s.toString().trim()) ? View.INVISIBLE : View.VISIBLE);
                updateRegisterButton();
            }
        });
    }

    /**
     * Enables the button when the account is non-empty and the trimmed password has at least 6
     * characters; the confirm field is not part of the condition. For example, "abc12" keeps it
     * disabled and "abc123" enables it. The 8 to 32 character and character-mix rules are checked
     * only on click in loginAndRegister.
     */
    private void updateRegisterButton(){
        String account = mEditAccount.getText().toString().trim();
        String password = mEditPassword.getText().toString().trim();
        String password2 = mEditPasswordAgain.getText().toString().trim();
        mBtnRegister.setEnabled(!StringUtils.isEmpty(account) && !StringUtils.isEmpty(password) && password.length() >= 6);
    }

    /**
     * Each time, the dialog opens on today's date rather than on the birthday already picked.
     */
    private void showDatePicker() {
        calendar = Calendar.getInstance();// 获取当前日期
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog.OnDateSetListener myDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based, so index 2 becomes 3. Month and day are then
                // zero-padded, so month 3 and day 5 appear as "03" and "05" in the year-month-day
                // text.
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
                mEditBirthday.setText(date);
            }
        };

        DatePickerDialog dialog = new DatePickerDialog(this, 3, myDateSetListener, year, month, day);// 创建Dialog
        dialog.show();
    }


    @Override
    public void onUpdated() {
    }

    /**
     * Called by the presenter after updateUserInfo succeeds. It shows a success toast and posts
     * LoginSuccessEvent on the default EventBus. It then finishes any ActivityLogin and
     * ActivitySMSPhone instances and removes this activity from ActivityStack.
     */
    @Override
    public void showUserInfo(UserInfo userInfo) {
        showToast(getString(R.string.regist_success));
        EventBus.getDefault().post(new LoginSuccessEvent());
        ActivityStack stack = ActivityStack.getInstance();//关闭登录界面
        stack.finishActivitiesOf(ActivityLogin.class);
        stack.finishActivitiesOf(ActivitySMSPhone.class);
        stack.remove(ActivityRegister.this);
    }

    @Override
    public void onIdentitySelected(int type) {
        // Types other than 0 and 1 leave both the label and identityType unchanged.
        switch (type){
            case 0:
                mEditPasswordIdentity.setText(R.string.student);
                identityType = 0;
                break;
            case 1:
                mEditPasswordIdentity.setText(R.string.parent);
                identityType = 1;
                break;
        }
    }

    /**
     * Shared click handler, dispatched on the clicked view's id. The two clear buttons empty their
     * password field. The identity, birthday and sex labels open their popup or picker and return
     * early. Unknown ids also return before editView is used, so editView is never dereferenced
     * while null.
     */
    public void cleanText(TextView textView) {
        EditText editView = null;
        switch (textView.getId()) {
            case R.id.clean_password_again:
                editView = mEditPasswordAgain;
                break;
            case R.id.clean_password:
                editView = mEditPassword;
                break;
            case R.id.edit_password_identity://选择身份
                identityPopup.show();
                return;
            case R.id.edit_birthday:
                showDatePicker();
                return;
            case R.id.edit_sex:
                sexPopup.show();
                return;
            default:
                return;
        }
        // Clearing the text fires that field's TextWatcher, which hides its clear button and
        // re-evaluates the register button.
        editView.setText("");
    }

    @Override
    public void onSexSelected(int type) {
        // As with identity, types other than 0 and 1 change nothing.
        switch (type){
            case 0:
                mEditSex.setText(R.string.man);
                sexType = 0;
                break;
            case 1:
                mEditSex.setText(R.string.woman);
                sexType = 1;
                break;
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }
    
     /**
      * Runs the checks in a fixed order and stops at the first failure with a toast: password
      * length, character mix, birthday, address, then the confirmation match. Only when all pass
      * are the account and password written to the "register" preferences and the profile update
      * requested. The result comes back through showUserInfo.
      */
     public void loginAndRegister()
    {
        String account = mEditAccount.getText().toString().trim();
        String password = mEditPassword.getText().toString().trim();
        String birthday = mEditBirthday.getText().toString().trim();
        String password2 = mEditPasswordAgain.getText().toString().trim();

        // Applied to the trimmed password, this accepts 8 to 32 characters of any kind, so a
        // 7-character password stops here.
        if (!password.matches("^^.{8,32}$")) {
            showToast("密码长度必须为8~32位");
            return;
        }
        // Rejects passwords made only of digits, only of ASCII letters, or only of other
        // characters. For example, "12345678" fails and "abc12345" passes.
        if (password.matches("^\\d+$") || password.matches("^[a-zA-Z]+$") || password.matches("^[^0-9a-zA-Z]+$")) {
            showToast("密码必须包含字母、数字、标点符号至少2种");
            return;
        }
        if(StringUtils.isEmpty(birthday)){
            showToast(getString(R.string.hint_login_birthday));
            return;
        }
        if(StringUtils.isEmpty(address)){
            showToast(getString(R.string.hint_login_address));
            return;
        }
        if (!password2.equals(password)){
            showToast(getString(R.string.register_two_pwd_not));
        }else {
            // commit writes synchronously, so the values are stored before the presenter call
            // starts.
            SharedPreferences share = getSharedPreferences("register",Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = share.edit();
            edit.putString("register_account",account);
            edit.putString("register_passWord",password);
            edit.commit();

            // Identity and sex are sent as "0" or "1" strings, and LtApplication.nullString is
            // passed as the last argument.
            presenter.updateUserInfo(account, password, identityType+"", sexType+"", birthday, address, LtApplication.nullString);

         }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        setTitle(getString(R.string.register));
        initLeftButton();
        initListeners();

        // Injection runs after initListeners, which touches only views; presenter is assigned
        // here.
        RegisterComponentImpl.builder().setModule(new UserProfileModule(this)).build().inject(this);
    }

    /**
     * Invoked from the address label's click. Picking an item stores it in address, shows it in
     * the label and switches the label to the text_message color.
     */
    void showAddress() {
        if (addressDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            final String[] addresses = this.getResources().getStringArray(R.array.address_list);
            builder.setItems(addresses, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    address = addresses[which];
                    mEditAddress.setText(addresses[which]);
                    mEditAddress.setTextColor(getResources().getColor(R.color.text_message));
                }
            });
            addressDialog = builder.create();
        }
        addressDialog.show();
    }
}
