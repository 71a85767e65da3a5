/*
 * Binds the info_more view of a HomeColleagePlayAdapter row to its holder's infoMore method
 * through a debouncing click listener. It keeps the view so unbind can remove that listener; a
 * second unbind throws.
 */
package com.vallero.jjzx.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class HomeColleagePlayAdapter$ViewHolder_ViewBinding<T extends HomeColleagePlayAdapter.ViewHolder> implements Unbinder {
  protected T target;

  private View infoMoreView;

  public HomeColleagePlayAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.info_more, "method 'infoMore'");
    infoMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, since infoMore takes no argument.
        target.infoMore();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    infoMoreView.setOnClickListener(null);
    infoMoreView = null;

    this.target = null;
  }
}
