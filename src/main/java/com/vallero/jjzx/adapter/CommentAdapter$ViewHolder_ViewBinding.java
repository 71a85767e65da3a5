/*
 * Binds a comment row's author, content, date, review status and nested reply list to the holder's
 * fields, and clears them again in unbind. The constructor fails if an id is absent from the
 * layout or has the wrong view type. unbind throws if the bindings were already cleared.
 */
package com.vallero.jjzx.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class CommentAdapter$ViewHolder_ViewBinding<T extends CommentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CommentAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mCommentPerson = Utils.findRequiredViewAsType(source, R.id.commentPerson, "field 'mCommentPerson'", TextView.class);
    target.mCommentContent = Utils.findRequiredViewAsType(source, R.id.commentContent, "field 'mCommentContent'", TextView.class);
    target.mCommentDate = Utils.findRequiredViewAsType(source, R.id.commentDate, "field 'mCommentDate'", TextView.class);
    // The status field is bound to the checkStatus id, not to an id that matches its name.
    target.mCommentStatus = Utils.findRequiredViewAsType(source, R.id.checkStatus, "field 'mCommentStatus'", TextView.class);
    target.mReplyRegion = Utils.findRequiredViewAsType(source, R.id.replyregion, "field 'mReplyRegion'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCommentPerson = null;
    target.mCommentContent = null;
    target.mCommentDate = null;
    target.mCommentStatus = null;
    target.mReplyRegion = null;

    this.target = null;
  }
}
