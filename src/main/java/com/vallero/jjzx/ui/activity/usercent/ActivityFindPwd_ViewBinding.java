/*
 * Connects ActivityFindPwd's two EditTexts and two Buttons to its fields. Clicks on both buttons
 * go to the same cleanText method, which tells them apart by id. unbind clears the fields and
 * listeners in one pass and can run only once.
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

public class ActivityFindPwd_ViewBinding<T extends ActivityFindPwd> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View viewBtnReceiveSms;

  private View viewBtnFindNext;

  public ActivityFindPwd_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.find_phone, "field 'phoneText'", EditText.class);
    target.codeText = Utils.findRequiredViewAsType(source, R.id.find_sms_code, "field 'codeText'", EditText.class);
    // findRequiredView throws if btn_find_receive_sms is missing, and castView then checks that it
    // is a Button.
    view = Utils.findRequiredView(source, R.id.btn_find_receive_sms, "field 'receiveBtn' and method 'cleanText'");
    target.receiveBtn = Utils.castView(view, R.id.btn_find_receive_sms, "field 'receiveBtn'", Button.class);
    viewBtnReceiveSms = view;
    // DebouncingOnClickListener collapses quick repeated clicks into one call. Both listeners pass
    // the Button as a TextView, which works because Button extends TextView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cleanText((TextView) Utils.castParam(v, "doClick", 0, "cleanText", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_find_next, "field 'nextBtn' and method 'cleanText'");
    target.nextBtn = Utils.castView(view, R.id.btn_find_next, "field 'nextBtn'", Button.class);
    viewBtnFindNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cleanText((TextView) Utils.castParam(v, "doClick", 0, "cleanText", 0));
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phoneText = null;
    target.codeText = null;
    target.receiveBtn = null;
    target.nextBtn = null;

    viewBtnReceiveSms.setOnClickListener(null);
    viewBtnReceiveSms = null;
    viewBtnFindNext.setOnClickListener(null);
    viewBtnFindNext = null;

    this.target = null;
  }
}
