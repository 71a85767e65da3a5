/*
 * Wires a SchoolFootAdapter.ViewHolder to its layout: the constructor finds the see-more text and
 * the label container by id and stores them in the holder, and unbind clears those references.
 */
package com.vallero.jjzx.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;
import com.vallero.jjzx.view.autolable.AutoLabelUI;

public class SchoolFootAdapter$ViewHolder_ViewBinding<T extends SchoolFootAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SchoolFootAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mSeeMore = Utils.findRequiredViewAsType(source, R.id.see_more, "field 'mSeeMore'", TextView.class);
    target.mLabelView = Utils.findRequiredViewAsType(source, R.id.label_view, "field 'mLabelView'", AutoLabelUI.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSeeMore = null;
    target.mLabelView = null;

    this.target = null;
  }
}
