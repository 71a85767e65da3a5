/*
 * The constructor looks up the views in source and stores them in the target, failing at once if
 * an id is missing. It keeps the submit button in submitView, because unbind() needs that
 * reference to detach the listener.
 */
package com.vallero.jjzx.ui.activity.usercent;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.vallero.jjzx.R;

/**
 * Binds the phone and advice inputs and routes submit clicks to subMit. unbind() reverses the binding.
 */
public class ActivityOpinion_ViewBinding<T extends ActivityOpinion> implements Unbinder {
  /**
   * Set by the constructor and nulled last by unbind(), which treats null as already cleared.
   */
  protected T target;

  /**
   * The submit button, held only so unbind() can remove its click listener.
   */
  private View submitView;

  public ActivityOpinion_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEditPhone = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    target.mEditAdvice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edit_advice, "field 'mEditAdvice'", EditText.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'subMit'");
    target.mBtnSubmit = butterknife.internal.Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    submitView = view;
    // The debouncing listener drops repeat clicks before it re-enables, so a double tap sends the
    // form once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      public void doClick(View v) {
        target.subMit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditPhone = null;
    target.mEditAdvice = null;
    target.mBtnSubmit = null;

    // Clearing the listener releases the anonymous class, which captures target.
    submitView.setOnClickListener(null);
    submitView = null;
    this.target = null;
  }
}
