/*
 * Lists Msg entries with a title and a time, inflating item_msg for every row. bindItem fills both
 * texts and, on each bind, sets a click listener on the row container that passes the whole Msg to
 * the OnMessageClickListener given at construction. Holders extend HeaderViewHolder and bind their
 * views through the generated ButterKnife binding.
 */
package com.vallero.jjzx.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vallero.data.api.result.Msg;
import com.vallero.jjzx.R;

public class MessageAdapter extends HeaderRecyclerAdapter<Msg> {
    private Context context;
    private OnMessageClickListener listener;

    public MessageAdapter(Context context, OnMessageClickListener listener) {
        this.context = context;
        this.listener = listener;
    }



    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, final Msg msg) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mMsgTitile.setText(msg.getTitle());
        viewHolder.mMsgDate.setText(msg.getTime());
        // The listener is replaced on every bind so that a recycled row reports the message it now
        // shows.
        viewHolder.mLayoutItemMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(msg);
            }
        });
    }


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_msg, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Receives the full tapped Msg, not just an id.
     */
    public interface OnMessageClickListener {
        void onItemClick(Msg msg);
    }

    class ViewHolder extends HeaderViewHolder {
        TextView mMsgDate;
        TextView mMsgTitile;
        LinearLayout mLayoutItemMsg;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
