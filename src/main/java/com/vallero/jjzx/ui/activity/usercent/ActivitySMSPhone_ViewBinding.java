/*
 * ButterKnife binding for ActivitySMSPhone: the constructor looks up each required view by id,
 * stores it in the activity's fields, and routes clicks on the clean, send and next views to
 * cleanText through debouncing listeners. unbind reverses this by clearing the fields and
 * detaching those three listeners, and a second unbind throws IllegalStateException.
 */
package com.vallero.jjzx.ui.activity.usercent;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class ActivitySMSPhone_ViewBinding<T extends ActivitySMSPhone> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are also kept here so unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View viewCleanSmsPhone;

  private View viewReceiveSms;

  private View viewPhoneNext;

  public ActivitySMSPhone_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequiredView variants throw when the layout lacks the id, so a layout missing any of
    // these views fails at bind time rather than later with a null field.
    target.smsPhone = Utils.findRequiredViewAsType(source, R.id.sms_phone, "field 'smsPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clean_sms_phone, "field 'cleanSmsPhone' and method 'cleanText'");
    target.cleanSmsPhone = Utils.castView(view, R.id.clean_sms_phone, "field 'cleanSmsPhone'", TextView.class);
    viewCleanSmsPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam turns the clicked View into the TextView that cleanText takes; the Button
        // sources pass because Button extends TextView.
        target.cleanText(Utils.<TextView>castParam(v, "doClick", 0, "cleanText", 0));
      }
    });
    target.smsCode = Utils.findRequiredViewAsType(source, R.id.sms_code, "field 'smsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_receive_sms, "field 'btnReceiveSms' and method 'cleanText'");
    target.btnReceiveSms = Utils.castView(view, R.id.btn_receive_sms, "field 'btnReceiveSms'", Button.class);
    viewReceiveSms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cleanText(Utils.<TextView>castParam(v, "doClick", 0, "cleanText", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone_next, "field 'btnPhoneNext' and method 'cleanText'");
    target.btnPhoneNext = Utils.castView(view, R.id.btn_phone_next, "field 'btnPhoneNext'", Button.class);
    viewPhoneNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cleanText(Utils.<TextView>castParam(v, "doClick", 0, "cleanText", 0));
      }
    });
    target.tvClause = Utils.findRequiredViewAsType(source, R.id.tv_clause_tips, "field 'tvClause'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks bindings already cleared, since the last step of unbind sets it to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.smsPhone = null;
    target.cleanSmsPhone = null;
    target.smsCode = null;
    target.btnReceiveSms = null;
    target.btnPhoneNext = null;
    target.tvClause = null;
    target.checkbox = null;

    viewCleanSmsPhone.setOnClickListener(null);
    viewCleanSmsPhone = null;
    viewReceiveSms.setOnClickListener(null);
    viewReceiveSms = null;
    viewPhoneNext.setOnClickListener(null);
    viewPhoneNext = null;

    this.target = null;
  }
}
