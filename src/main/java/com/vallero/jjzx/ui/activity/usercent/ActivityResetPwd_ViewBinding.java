/*
 * Binds ActivityResetPwd's account field, birthday label and submit button by id and wires their
 * clicks, as a ButterKnife Unbinder. Through debounced listeners, the birthday label's click calls
 * initDate and the submit button's click calls resetPwd. unbind nulls the fields, detaches both
 * listeners and throws if called a second time.
 */
package com.vallero.jjzx.ui.activity.usercent;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class ActivityResetPwd_ViewBinding<T extends ActivityResetPwd> implements Unbinder {
  protected T target;

  private View viewResetBirthday;

  private View viewResetRegister;

  public ActivityResetPwd_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The account field gets no click handler; only its text is read.
    target.resetAccount = Utils.findRequiredViewAsType(source, R.id.reset_account, "field 'resetAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reset_birthday, "field 'resetBirthday' and method 'initDate'");
    target.resetBirthday = Utils.castView(view, R.id.reset_birthday, "field 'resetBirthday'", TextView.class);
    viewResetBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.initDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_register, "field 'resetRegister' and method 'resetPwd'");
    target.resetRegister = Utils.castView(view, R.id.reset_register, "field 'resetRegister'", Button.class);
    viewResetRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resetPwd();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.resetAccount = null;
    target.resetBirthday = null;
    target.resetRegister = null;

    viewResetBirthday.setOnClickListener(null);
    viewResetBirthday = null;
    viewResetRegister.setOnClickListener(null);
    viewResetRegister = null;

    this.target = null;
  }
}
