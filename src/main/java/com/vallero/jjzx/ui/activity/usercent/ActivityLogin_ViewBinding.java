/*
 * Wires the login layout into an ActivityLogin. The constructor looks up each required view by id,
 * stores most of them in the target's fields, and attaches debounced click listeners that forward
 * to the target's cleanText or loginAndRegister. Five clickable views are also kept in this
 * object, because unbind() needs them to detach the listeners. unbind() can only work after
 * construction has filled those references; it nulls the target's fields, clears the listeners and
 * then drops the target.
 */
package com.vallero.jjzx.ui.activity.usercent;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.vallero.jjzx.R;
import com.vallero.jjzx.view.AdViewPager;

/**
 * Binds the login screen's views to the target's fields and click handlers, and unbind() undoes it.
 * Each clicked view is kept here so unbind() can detach its listener.
 */
public class ActivityLogin_ViewBinding<T extends ActivityLogin> implements Unbinder {
  /**
   * The activity receiving the bindings. It is set by the constructor and nulled last by unbind(),
   * which treats null as the already-cleared marker.
   */
  protected T target;

  /**
   * Each of these references exists only so unbind() can remove a click listener. The register and
   * find-password views have no field on the target, so this object is the only holder that can
   * reach them.
   */
  private View cleanAccountView;

  private View findPwdView;

  private View cleanPasswordView;

  private View loginView;

private View registerView;
  /**
   * Every lookup uses findRequiredView or findRequiredViewAsType, which throw if the id is absent
   * from source. The descriptive string names the field or method for that error message.
   */
  public ActivityLogin_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEditAccount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'mEditAccount'", EditText.class);
    // The view is fetched as a plain View first because it plays two roles: field value after
    // castView, and click source.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.clean_account, "field 'mCleanAccount' and method 'cleanText'");
    target.mCleanAccount = butterknife.internal.Utils.castView(view, R.id.clean_account, "field 'mCleanAccount'", TextView.class);
    cleanAccountView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, so a double
    // tap does not run the handler twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      public void doClick(View v) {
        // castParam checks that the clicked view is a TextView before passing it on. Both clear
        // buttons share cleanText, so the argument is what distinguishes them.
        target.cleanText((TextView)butterknife.internal.Utils.castParam(v, "doClick", 0, "cleanText", 0));
      }
    });
    target.mEditPassword = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", EditText.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.clean_password, "field 'mCleanPassword' and method 'cleanText'");
    target.mCleanPassword = butterknife.internal.Utils.castView(view, R.id.clean_password, "field 'mCleanPassword'", TextView.class);
    cleanPasswordView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      public void doClick(View v) {
        target.cleanText((TextView)butterknife.internal.Utils.castParam(v, "doClick", 0, "cleanText", 0));
      }
    });
    // The login button is both a target field and a click source; its clicks go to
    // loginAndRegister with the button as argument.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'loginAndRegister'");
    target.mBtnLogin = butterknife.internal.Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    loginView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      public void doClick(View v) {
        target.loginAndRegister((Button)butterknife.internal.Utils.castParam(v, "doClick", 0, "loginAndRegister", 0));
      }
    });

    target.mAdViewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ad_view_pager, "field 'mAdViewPager'", AdViewPager.class);
    target.tvClause = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_clause_tips, "field 'tvClause'", TextView.class);
    target.checkbox = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // The register button gets only a handler and no field. It shares loginAndRegister with login
    // and find-password, each passing the pressed view.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_rigister, "method 'loginAndRegister'");
    registerView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      public void doClick(View v) {
        target.loginAndRegister((Button)butterknife.internal.Utils.castParam(v, "doClick", 0, "loginAndRegister", 0));
      }
    });

    view = butterknife.internal.Utils.findRequiredView(source, R.id.login_find_pwd, "method 'loginAndRegister'");
      findPwdView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      public void doClick(View v) {
        target.loginAndRegister((Button)butterknife.internal.Utils.castParam(v, "doClick", 0, "loginAndRegister", 0));
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, because target is null after the first call. The view fields are
    // non-null only between construction and the first unbind().
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target's view fields are nulled first, so the activity stops referencing views after
    // unbinding.
    target.mEditAccount = null;
    target.mCleanAccount = null;
    target.mEditPassword = null;
    target.mCleanPassword = null;
    target.mBtnLogin = null;
    target.mAdViewPager = null;
    target.tvClause=null;
    target.checkbox=null;

    // Removing each listener breaks the view-to-listener link; each anonymous listener captures
    // target.
    cleanAccountView.setOnClickListener(null);
    cleanAccountView = null;
    cleanPasswordView.setOnClickListener(null);
    cleanPasswordView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    findPwdView.setOnClickListener(null);
    findPwdView = null;
    this.target = null;
  }
}
