/*
 * Fills the ReplyAdapter holder's replier-name and content text fields from an item_reply row.
 * unbind() nulls both, and a second call throws because target is already null.
 */
package com.vallero.jjzx.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.vallero.jjzx.R;

public class ReplyAdapter$ViewHolder_ViewBinding<T extends ReplyAdapter.ViewHolder> implements Unbinder  {
  protected T target;

  public ReplyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mReplyPerson = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.replyPerson, "field 'mReplyPerson'", TextView.class);
    target.mReplyContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.replyContent, "field 'mReplyContent'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mReplyPerson = null;
    target.mReplyContent = null;

    this.target = null;
  }
}
