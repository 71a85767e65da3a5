package com.vallero.jjzx.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.vallero.jjzx.R;

/**
 * Holds the message view holder whose text field is filled here and cleared in unbind().
 */
public class ImAdapter$ViewHolder_ViewBinding<T extends ImAdapter.ViewHolder> implements Unbinder  {
  protected T target;

  public ImAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvMessage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
  }

  /**
   * Nulls the field and the target; a second call throws IllegalStateException.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvMessage = null;

    this.target = null;
  }
}
