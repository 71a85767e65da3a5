/*
 * Connects ActivityChangePwd's views to its fields and routes clicks on btn_change_pwd to
 * cleanText; unbind reverses this so the activity no longer holds the views.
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

public class ActivityChangePwd_ViewBinding<T extends ActivityChangePwd> implements Unbinder {
  protected T target;

  private View viewBtnChangePwd;

  public ActivityChangePwd_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type. The
    // target fields must stay non-private, because this class assigns them directly from the same
    // package.
    target.changePwdText = Utils.findRequiredViewAsType(source, R.id.edit_change_pwd, "field 'changePwdText'", EditText.class);
    target.changePwdRepeatText = Utils.findRequiredViewAsType(source, R.id.edit_change_pwd_repeat, "field 'changePwdRepeatText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_change_pwd, "field 'changePwdBtn' and method 'cleanText'");
    target.changePwdBtn = Utils.castView(view, R.id.btn_change_pwd, "field 'changePwdBtn'", Button.class);
    viewBtnChangePwd = view;
    // DebouncingOnClickListener drops rapid repeated clicks. The clicked Button is passed on as a
    // TextView, which works because Button extends TextView.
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
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.changePwdText = null;
    target.changePwdRepeatText = null;
    target.changePwdBtn = null;

    viewBtnChangePwd.setOnClickListener(null);
    viewBtnChangePwd = null;

    this.target = null;
  }
}
