/*
 * Finds the title, date and root views of a collection row and stores them on the holder. unbind
 * nulls them so the holder no longer references the views, and throws if called a second time.
 */
package com.vallero.jjzx.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class CollectAdapter$ViewHolder_ViewBinding<T extends CollectAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CollectAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if the layout has no view with that id, and the quoted text names the
    // field in that error.
    target.mCollectTitile = Utils.findRequiredViewAsType(source, R.id.collect_titile, "field 'mCollectTitile'", TextView.class);
    target.mCollectDate = Utils.findRequiredViewAsType(source, R.id.collect_date, "field 'mCollectDate'", TextView.class);
    target.itemRoot = Utils.findRequiredView(source, R.id.layout_item_collect, "field 'itemRoot'");
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCollectTitile = null;
    target.mCollectDate = null;
    target.itemRoot = null;

    this.target = null;
  }
}
