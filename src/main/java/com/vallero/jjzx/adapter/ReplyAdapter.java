/*
 * Lists the replies under a comment, one item_reply row each, as a name prefix followed by the
 * reply text. bindItem takes both from a ReplyListBean, and holders bind their two TextViews
 * through ButterKnife. No click handling is wired for these rows.
 */
package com.vallero.jjzx.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vallero.data.api.result.CommentModel;
import com.vallero.jjzx.R;

public class ReplyAdapter extends HeaderRecyclerAdapter<CommentModel.ResultBean.ReplyListBean> {


    private Context context;

    public ReplyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, final CommentModel.ResultBean.ReplyListBean replyListBean) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null or empty login name falls back to a fixed anonymous label, so every row has a
        // name prefix.
        if (replyListBean.getLoginname() != null && !replyListBean.getLoginname().equals("")) {
            // The name is followed by a full-width colon, the same suffix the anonymous label
            // gets.
            viewHolder.mReplyPerson.setText(replyListBean.getLoginname() + "：");
        } else {
            viewHolder.mReplyPerson.setText("匿名用户" + "：");
        }
        // The reply content is shown exactly as given, with no empty-value fallback.
        viewHolder.mReplyContent.setText(replyListBean.getContent());
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_reply, parent, false);
        return new ViewHolder(view);
    }


    class ViewHolder extends HeaderViewHolder {
        TextView mReplyPerson;
        TextView mReplyContent;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
