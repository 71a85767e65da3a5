package com.vallero.jjzx.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.vallero.jjzx.R;

/**
 * Binds the reply author and content fields of a reply holder.
 */
public class ReplyAdapter$ViewHolder_ViewBinding<T extends ReplyAdapter.ViewHolder> implements Unbinder  {
  protected T target;

  public ReplyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mReplyPerson = butterknife.a.b.a(source, R.id.replyPerson, "field 'mReplyPerson'", TextView.class);
    target.mReplyContent = butterknife.a.b.a(source, R.id.replyContent, "field 'mReplyContent'", TextView.class);
  }

  /**
   * Nulls both fields and the target; a second call throws IllegalStateException.
   */
  @Override public void a() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mReplyPerson = null;
    target.mReplyContent = null;

    this.target = null;
  }
}
