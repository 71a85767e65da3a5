/*
 * Fills the holder's adview field with the required AdViewPager from ad_view_pager, and unbind()
 * clears it once, throwing on a second call.
 */
package com.vallero.jjzx.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.vallero.jjzx.R;
import com.vallero.jjzx.view.AdViewPager;

public class LoginFootAdapter$ViewHolder_ViewBinding<T extends LoginFootAdapter.ViewHolder> implements Unbinder  {
  protected T target;

  public LoginFootAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.adview = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ad_view_pager, "field 'adview'", AdViewPager.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.adview = null;

    this.target = null;
  }
}
