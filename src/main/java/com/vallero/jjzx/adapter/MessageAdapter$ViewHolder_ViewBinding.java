/*
 * Fills the MessageAdapter holder's date, title and container fields from the item view, and
 * unbind() nulls all three. Each lookup is required, so a missing id or a view of the wrong class
 * fails when the holder is created.
 */
package com.vallero.jjzx.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.vallero.jjzx.R;

public class MessageAdapter$ViewHolder_ViewBinding<T extends MessageAdapter.ViewHolder> implements Unbinder  {
  protected T target;

  public MessageAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mMsgDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.msg_date, "field 'mMsgDate'", TextView.class);
    target.mMsgTitile = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.msg_titile, "field 'mMsgTitile'", TextView.class);
    // The container is typed as LinearLayout because the adapter sets the row's click listener on
    // it.
    target.mLayoutItemMsg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_item_msg, "field 'mLayoutItemMsg'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMsgDate = null;
    target.mMsgTitile = null;
    target.mLayoutItemMsg = null;

    this.target = null;
  }
}
