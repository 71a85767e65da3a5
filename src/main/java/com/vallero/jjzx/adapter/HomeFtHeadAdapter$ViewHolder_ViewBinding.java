/*
 * Connects the "more" control of the exam header row to its holder's infoMore method. The
 * constructor finds the info_more view, keeps it in a field and sets a debouncing click listener
 * on it that calls target.infoMore. unbind removes that listener, forgets the view and the target,
 * and throws if it is called again.
 */
package com.vallero.jjzx.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class HomeFtHeadAdapter$ViewHolder_ViewBinding<T extends HomeFtHeadAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View infoMoreView;

  public HomeFtHeadAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted method name appears in the error if info_more is missing from the layout.
    view = Utils.findRequiredView(source, R.id.info_more, "method 'infoMore'");
    infoMoreView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, so a double
    // tap triggers infoMore once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.infoMore();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The listener is cleared before the view reference is dropped, so the view no longer calls
    // into the holder.
    infoMoreView.setOnClickListener(null);
    infoMoreView = null;

    this.target = null;
  }
}
