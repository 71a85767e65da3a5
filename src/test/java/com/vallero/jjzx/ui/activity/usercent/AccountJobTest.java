/*
 * Covers the account flows against the backend: login from the personal tab, SMS registration,
 * password recovery by SMS, reset by birthday, logout and account deletion. It also covers the
 * checks that keep buttons disabled or show toasts. Tests either reach the personal tab through
 * personalTab, or start a single screen directly; openLogin also asserts that the tab starts
 * signed out. Outcomes are checked in three places: the UserSession singleton, the backend's
 * stored accounts, and which of the logout, remove and login entries the home screen shows.
 */
package com.vallero.jjzx.ui.activity.usercent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.vallero.data.session.UserSession;
import com.vallero.jjzx.AppTest;
import com.vallero.jjzx.R;
import com.vallero.jjzx.event.LoginSuccessEvent;
import com.vallero.jjzx.ui.activity.home.ActivityHome;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The account: log in, register by SMS, find / change / reset the password, log out, delete the account. */
public class AccountJobTest extends AppTest {
    /**
     * The demo account, whose user id the login tests expect to be "1".
     */
    static final String DEMO = "13800000001", DEMO_PWD = "demo1234";

    /**
     * Set by personalTab and used by assertSignedIn and the clicks on home's entries, so
     * personalTab must run before them.
     */
    private ActivityHome home;

    /** The app's personal tab (the fourth entry of ActivityHome's menu). */
    private void personalTab() {
        home = start(ActivityHome.class, new Intent());
        // Child 3 of the menu is its fourth entry.
        click(((ViewGroup) home.findViewById(R.id.hmv_menu)).getChildAt(3));
    }

    private void assertSignedIn(boolean in) {
        // Signed-in state is judged from visibility alone: logout and remove shown with login
        // gone, or the reverse.
        assertEquals(in ? View.VISIBLE : View.GONE, home.findViewById(R.id.txt_logout).getVisibility());
        assertEquals(in ? View.VISIBLE : View.GONE, home.findViewById(R.id.txt_remove).getVisibility());
        assertEquals(in ? View.GONE : View.VISIBLE, home.findViewById(R.id.text_login).getVisibility());
    }

    private ActivityLogin openLogin() {
        personalTab();
        assertSignedIn(false);
        click(home, R.id.text_login);
        return next(home, ActivityLogin.class);
    }

    /**
     * Counts LoginSuccessEvent posts. Its handler is public, as EventBus requires of subscriber
     * methods.
     */
    public static final class Events {
        int logins;
        @Subscribe public void on(LoginSuccessEvent e) { logins++; }
    }

    @Test
    public void logInFromThePersonalTab() {
        ActivityLogin login = openLogin();
        Events events = new Events();
        // Registering between opening the login screen and calling logIn means that only this
        // login is counted.
        EventBus.getDefault().register(events);
        logIn(login, DEMO, DEMO_PWD);
        assertEquals("1", UserSession.getInstance().getDefaultUser().getUserid());
        assertEquals(1, events.logins);
        assertTrue(login.isFinishing());
        assertSignedIn(true);
    }

    @Test
    public void registerBySmsThenLogIn() {
        String phone = "13900000002";
        ActivityLogin login = openLogin();
        click(login, R.id.btn_rigister);
        ActivitySMSPhone sms = next(login, ActivitySMSPhone.class);
        type(sms, R.id.sms_phone, phone);
        ((CheckBox) sms.findViewById(R.id.checkbox)).setChecked(true);
        click(sms, R.id.btn_receive_sms);
        // The code is read from the backend, and finding it in the backend log ties it to this
        // request.
        String code = backend.smsCode(phone);
        assertTrue(backend.log().toString().contains(code));
        type(sms, R.id.sms_code, code);
        click(sms, R.id.btn_phone_next);
        ActivityRegister register = next(sms, ActivityRegister.class);
        assertEquals(phone, ((TextView) register.findViewById(R.id.edit_account)).getText().toString());
        type(register, R.id.edit_password, "abc12345");
        type(register, R.id.edit_password_again, "abc12345");
        pickDate(register, R.id.edit_birthday, 2007, 3, 9);
        click(register, R.id.btn_register);
        assertTrue(backend.state().getAsJsonObject("accounts").has(phone));
        assertEquals(phone, UserSession.getInstance().getDefaultUser().getUsername());
        // A successful registration finishes the whole chain of login, SMS and register screens,
        // and leaves the new user signed in.
        assertTrue(login.isFinishing() && sms.isFinishing() && register.isFinishing());
        assertSignedIn(true);

        // Logging out and back in with the chosen password shows that the account was stored with
        // it.
        click(home, R.id.txt_logout);
        click(home, R.id.text_login);
        logIn(next(home, ActivityLogin.class), phone, "abc12345");
        assertEquals(phone, UserSession.getInstance().getDefaultUser().getUsername());
        assertSignedIn(true);
    }

    @Test
    public void findPasswordBySmsAndSetANewOne() {
        ActivityLogin login = openLogin();
        click(login, R.id.login_find_pwd);
        ActivityFindPwd find = next(login, ActivityFindPwd.class);
        type(find, R.id.find_phone, DEMO);
        click(find, R.id.btn_find_receive_sms);
        type(find, R.id.find_sms_code, backend.smsCode(DEMO));
        click(find, R.id.btn_find_next);
        ActivityChangePwd change = next(find, ActivityChangePwd.class);
        type(change, R.id.edit_change_pwd, "new12345");
        type(change, R.id.edit_change_pwd_repeat, "new12345");
        click(change, R.id.btn_change_pwd);
        assertEquals("密码重置成功", toast());
        assertTrue(find.isFinishing() && change.isFinishing());

        // The first login screen is still open after the find and change screens finish, and it
        // accepts the new password.
        logIn(login, DEMO, "new12345");
        assertEquals("1", UserSession.getInstance().getDefaultUser().getUserid());
    }

    @Test
    public void resetPasswordByBirthday() {
        ActivityResetPwd reset = start(ActivityResetPwd.class, new Intent());
        type(reset, R.id.reset_account, DEMO);
        pickDate(reset, R.id.reset_birthday, 2007, 5, 1);
        click(reset, R.id.reset_register);
        // The reset produces a password the test cannot know, so the test reads it from the
        // backend's account record and expects the toast to end with it.
        String newPwd = backend.state().getAsJsonObject("accounts").getAsJsonObject(DEMO).get("password").getAsString();
        assertEquals(reset.getString(R.string.reset_success) + newPwd, toast());
        assertTrue(reset.isFinishing());

        logIn(start(ActivityLogin.class, new Intent()), DEMO, newPwd);
        assertEquals("1", UserSession.getInstance().getDefaultUser().getUserid());
    }

    @Test
    public void logOutThenDeleteTheAccount() {
        logIn(openLogin(), DEMO, DEMO_PWD);
        click(home, R.id.txt_logout);
        assertNull(UserSession.getInstance().getDefaultUser());
        assertSignedIn(false);

        click(home, R.id.text_login);
        logIn(next(home, ActivityLogin.class), DEMO, DEMO_PWD);
        click(home, R.id.txt_remove);
        // Deletion waits for the dialog's confirmation, and idle lets the request finish before
        // the backend and session are checked.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        idle();
        assertFalse(backend.state().getAsJsonObject("accounts").has(DEMO));
        assertNull(UserSession.getInstance().getDefaultUser());
        assertEquals("注销成功", toast());
        assertSignedIn(false);
    }

    // ---------------------------------------------------------------- branches

    @Test
    public void wrongPasswordShowsTheBackendsMessageAndStaysSignedOut() {
        ActivityLogin login = openLogin();
        logIn(login, DEMO, "wrong999");
        assertEquals("账号或密码错误", toast());
        assertNull(UserSession.getInstance().getDefaultUser());
        // After a failed login the login screen stays open.
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyFieldsKeepTheButtonsOffAndTheClauseMustBeTicked() {
        ActivityLogin login = start(ActivityLogin.class, new Intent());
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        type(login, R.id.edit_account, DEMO);
        type(login, R.id.edit_password, DEMO_PWD);
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        // Clearing the account disables the password field as well.
        type(login, R.id.edit_account, "");
        assertFalse(login.findViewById(R.id.edit_password).isEnabled());
        type(login, R.id.edit_account, DEMO);
        // Both fields are filled but the agreement is unticked, so the click only shows a toast
        // and nobody is signed in.
        click(login, R.id.btn_login);
        assertEquals("请同意用户协议及隐私政策", toast());
        assertNull(UserSession.getInstance().getDefaultUser());

        ActivitySMSPhone sms = start(ActivitySMSPhone.class, new Intent());
        assertFalse(sms.findViewById(R.id.btn_receive_sms).isEnabled());
        type(sms, R.id.sms_phone, "13900000003");
        assertTrue(sms.findViewById(R.id.btn_receive_sms).isEnabled());
        assertFalse(sms.findViewById(R.id.btn_phone_next).isEnabled());
        click(sms, R.id.btn_receive_sms);
        assertEquals("请同意用户协议及隐私政策", toast());
        // No code is generated for the phone while the clause is unticked.
        assertNull(backend.smsCode("13900000003"));

        ActivityChangePwd change = start(ActivityChangePwd.class, new Intent().putExtra("phone_number", DEMO));
        assertFalse(change.findViewById(R.id.btn_change_pwd).isEnabled());
        type(change, R.id.edit_change_pwd, "new12345");
        // The two entries differ in their last digit, which triggers the mismatch toast.
        type(change, R.id.edit_change_pwd_repeat, "new12346");
        click(change, R.id.btn_change_pwd);
        assertEquals("两次密码输入不一致", toast());
    }

    @Test
    public void aWrongSmsCodeIsRejected() {
        String phone = "13900000004";
        ActivitySMSPhone sms = start(ActivitySMSPhone.class, new Intent());
        type(sms, R.id.sms_phone, phone);
        ((CheckBox) sms.findViewById(R.id.checkbox)).setChecked(true);
        click(sms, R.id.btn_receive_sms);
        // Chooses a code that must differ from the real one: 1111 if the real code is 0000,
        // otherwise 0000.
        String wrong = backend.smsCode(phone).equals("0000") ? "1111" : "0000";
        type(sms, R.id.sms_code, wrong);
        click(sms, R.id.btn_phone_next);
        assertEquals("验证码错误或已过期", toast());
        assertNull(shadowOf(sms).getNextStartedActivity());

        ActivityFindPwd find = start(ActivityFindPwd.class, new Intent());
        type(find, R.id.find_phone, DEMO);
        click(find, R.id.btn_find_receive_sms);
        type(find, R.id.find_sms_code, backend.smsCode(DEMO).equals("0000") ? "1111" : "0000");
        click(find, R.id.btn_find_next);
        assertEquals("验证码错误或已过期", toast());
        assertNull(shadowOf(find).getNextStartedActivity());
    }
}
