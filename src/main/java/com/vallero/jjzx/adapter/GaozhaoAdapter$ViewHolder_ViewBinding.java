/*
 * Binds the date, content and root views of a GaozhaoAdapter row into its ViewHolder and nulls
 * them on unbind, which throws if called a second time.
 */
package com.vallero.jjzx.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class GaozhaoAdapter$ViewHolder_ViewBinding<T extends GaozhaoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public GaozhaoAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    // root stays an untyped View because the adapter only sets a click listener on it.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDate = null;
    target.mContent = null;
    target.root = null;

    this.target = null;
  }
}
