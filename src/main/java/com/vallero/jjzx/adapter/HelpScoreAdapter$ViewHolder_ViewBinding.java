/*
 * Finds the college name text and the root LinearLayout of a HelpScoreAdapter row and stores them
 * in the holder; unbind clears both and rejects a repeated call.
 */
package com.vallero.jjzx.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class HelpScoreAdapter$ViewHolder_ViewBinding<T extends HelpScoreAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public HelpScoreAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mSchollname = Utils.findRequiredViewAsType(source, R.id.schollname, "field 'mSchollname'", TextView.class);
    // The view with id root must be a LinearLayout for this typed lookup to succeed.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSchollname = null;
    target.mRoot = null;

    this.target = null;
  }
}
