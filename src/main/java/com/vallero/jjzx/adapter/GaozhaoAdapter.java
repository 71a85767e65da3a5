/*
 * Renders TimeLine entries as item_gaozhao rows through HeaderRecyclerAdapter's item hooks:
 * createItemViewHolder inflates and binds a row, and bindItem writes the entry's time and content
 * into it. A tap anywhere on the row's root hands the whole TimeLine to the OnGaozhaoClickListener
 * passed to the constructor.
 */
package com.vallero.jjzx.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vallero.data.api.result.TimeLine;
import com.vallero.jjzx.R;

public class GaozhaoAdapter extends HeaderRecyclerAdapter<TimeLine> {

    private Context context;
    private OnGaozhaoClickListener listener;

    public GaozhaoAdapter(Context context, OnGaozhaoClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, final TimeLine timeLine) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mDate.setText(timeLine.getTime());
        viewHolder.mContent.setText(timeLine.getContent());
        // Each bind replaces the listener, so after recycling a click carries the TimeLine
        // captured by the latest bindItem.
        viewHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onGaozhaoClick(timeLine);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gaozhao, parent, false);
        return new ViewHolder(view);
    }

    public interface OnGaozhaoClickListener {
        void onGaozhaoClick(TimeLine timeLine);
    }

    /**
     * Unlike ExamListAdapter's holder, this one extends HeaderViewHolder; its fields are set by
     * ButterKnife.bind.
     */
    class ViewHolder extends HeaderViewHolder {
        TextView mDate;
        TextView mContent;
        View root;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
