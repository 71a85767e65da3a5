/*
 * Lists College items as item_helper rows, each showing only the college name. The base
 * HeaderRecyclerAdapter's hooks are used: createItemViewHolder inflates and binds a row, and
 * bindItem fills it. A tap on the row passes the bound College to the OnCollegeClickListener
 * supplied at construction.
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

import com.vallero.data.api.result.College;
import com.vallero.jjzx.R;

public class HelpScoreAdapter extends HeaderRecyclerAdapter<College> {

    private Context context;
    private OnCollegeClickListener listener;

    public HelpScoreAdapter(Context context, OnCollegeClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, final College college) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Only the name is shown; the rest of the College reaches the listener through the click.
        viewHolder.mSchollname.setText(college.getClg_name());
        // The listener is replaced on every bind, so a recycled row reports its current college.
        viewHolder.mRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCollegeClick(college);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_helper, parent, false);
        return new ViewHolder(view);
    }

    public interface OnCollegeClickListener {
        void onCollegeClick(College college);
    }

    class ViewHolder extends HeaderViewHolder {
        TextView mSchollname;
        LinearLayout mRoot;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
