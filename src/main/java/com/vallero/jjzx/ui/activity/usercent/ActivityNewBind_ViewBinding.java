/*
 * Binds the two edit fields and the bind button into ActivityNewBind and routes button clicks to
 * onViewClicked through a debounced listener. The button is also kept in bindView so unbind() can
 * remove that listener. unbind() nulls the three target fields, clears the listener and drops the
 * target, throwing if the bindings are already cleared.
 */
package com.vallero.jjzx.ui.activity.usercent;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.vallero.jjzx.R;

public class ActivityNewBind_ViewBinding<T extends ActivityNewBind> implements Unbinder {
  protected T target;

  private View bindView;

  public ActivityNewBind_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEditExam = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edit_exam, "field 'mEditExam'", EditText.class);
    target.mEditId = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edit_id, "field 'mEditId'", EditText.class);
    // Fails at construction if btn_bind is missing; castView also fails if the view is not a
    // Button.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_bind, "field 'mBtnBind' and method 'onViewClicked'");
    target.mBtnBind = butterknife.internal.Utils.castView(view, R.id.btn_bind, "field 'mBtnBind'", Button.class);
    bindView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      public void doClick(View v) {
        // onViewClicked takes no argument, so, unlike the login bindings, no castParam check is
        // needed here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditExam = null;
    target.mEditId = null;
    target.mBtnBind = null;

    // Removing the listener releases the anonymous class that captures target.
    bindView.setOnClickListener(null);
    bindView = null;
    this.target = null;
  }
}
