/*
 * Wires the two options in popup_sex to PopSelectSexType.sexSelect and detaches them again on
 * unbind. Both views are required, so a layout missing either id fails while binding.
 */
package com.vallero.jjzx.view.popview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class PopSelectSexType_ViewBinding<T extends PopSelectSexType> implements Unbinder {
  protected T target;

  private View manView;
  private View womanView;

  public PopSelectSexType_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sex_man, "method 'sexSelect'");
    manView = view;
    // The debouncing listener drops a second click that arrives before the main thread has
    // finished handling the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // castParam casts the clicked view to TextView, the parameter type that sexSelect expects.
        target.sexSelect(Utils.castParam(clicked, "doClick", 0, "sexSelect", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_woman, "method 'sexSelect'");
    womanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sexSelect(Utils.castParam(clicked, "doClick", 0, "sexSelect", 0));
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    manView.setOnClickListener(null);
    manView = null;
    womanView.setOnClickListener(null);
    womanView = null;

    this.target = null;
  }
}
