/*
 * Binds only a click: debounced taps on the info_more view call the holder's infoMore method.
 * unbind removes that listener, so the view stops calling the released holder.
 */
package com.vallero.jjzx.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class HomeZixunAdapter$ViewHolder_ViewBinding<T extends HomeZixunAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  private View clickView;

  public HomeZixunAdapter$ViewHolder_ViewBinding(final T target, View view) {
    this.target = target;

    View view1 = Utils.findRequiredView(view, R.id.info_more, "method 'infoMore'");
    clickView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.infoMore();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target check makes a second unbind throw rather than touch the already cleared
    // clickView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    clickView.setOnClickListener(null);
    clickView = null;

    this.target = null;
  }
}
