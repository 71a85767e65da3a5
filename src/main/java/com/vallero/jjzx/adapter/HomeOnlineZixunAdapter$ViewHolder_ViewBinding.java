/*
 * Connects a HomeOnlineZixunAdapter.ViewHolder to its layout. The zixun_online view is stored in
 * the zixun field, and its clicks are routed to the holder's zixun_online method. unbind undoes
 * both.
 */
package com.vallero.jjzx.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class HomeOnlineZixunAdapter$ViewHolder_ViewBinding<T extends HomeOnlineZixunAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  private View clickView;

  public HomeOnlineZixunAdapter$ViewHolder_ViewBinding(final T target, View view) {
    this.target = target;

    View view1 = Utils.findRequiredView(view, R.id.zixun_online, "field 'zixun' and method 'zixun_online'");
    target.zixun = Utils.castView(view1, R.id.zixun_online, "field 'zixun'", ImageView.class);
    clickView = view1;
    // The debouncing listener drops rapid repeat taps, so one tap calls zixun_online once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zixun_online();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.zixun = null;

    // Removing the listener stops the view from calling back into the released holder.
    clickView.setOnClickListener(null);
    clickView = null;

    this.target = null;
  }
}
