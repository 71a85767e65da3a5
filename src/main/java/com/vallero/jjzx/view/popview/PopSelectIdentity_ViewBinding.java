/*
 * Wires the two identity options in popup_identity to PopSelectIdentity.identitySelect and
 * detaches them again on unbind. Both views are required, so a layout missing either id fails
 * while binding.
 */
package com.vallero.jjzx.view.popview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class PopSelectIdentity_ViewBinding<T extends PopSelectIdentity> implements Unbinder {
  protected T target;

  private View studentView;
  private View parentView;

  public PopSelectIdentity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.identity_student, "method 'identitySelect'");
    studentView = view;
    // The debouncing listener drops a second click that arrives before the main thread has
    // finished handling the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // castParam casts the clicked view to TextView, the parameter type that identitySelect
        // expects.
        target.identitySelect(Utils.castParam(clicked, "doClick", 0, "identitySelect", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_parent, "method 'identitySelect'");
    parentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.identitySelect(Utils.castParam(clicked, "doClick", 0, "identitySelect", 0));
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    studentView.setOnClickListener(null);
    studentView = null;
    parentView.setOnClickListener(null);
    parentView = null;

    this.target = null;
  }
}
