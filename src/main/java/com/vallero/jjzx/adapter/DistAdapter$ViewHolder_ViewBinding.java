/*
 * Assigns a district row's name text and root layout to the holder, and nulls both in unbind,
 * which throws if run twice.
 */
package com.vallero.jjzx.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class DistAdapter$ViewHolder_ViewBinding<T extends DistAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DistAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    // The root must be a RelativeLayout, since the holder field has that type and the lookup
    // checks the class.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", RelativeLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mName = null;
    target.mRoot = null;

    this.target = null;
  }
}
