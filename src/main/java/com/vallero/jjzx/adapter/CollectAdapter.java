/*
 * Lists collected items by title and time and reports a tapped row's target id to
 * OnCollectClickListener. Rows are inflated from item_collect, and ButterKnife fills the holder's
 * view fields in its constructor.
 */
package com.vallero.jjzx.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vallero.data.api.result.LikeListBean;
import com.vallero.jjzx.R;

public class CollectAdapter extends BaseRecyclerAdapter<LikeListBean> {

    private OnCollectClickListener listener;
    private Context context;
    public CollectAdapter(Context context, OnCollectClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_collect, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, final LikeListBean bean) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mCollectTitile.setText(bean.getTitle());
        viewHolder.mCollectDate.setText(bean.getTime());
        // A fresh listener is set on every bind and captures this bean, so a recycled row reports
        // the item it now shows and not an earlier one.
        viewHolder.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(bean.getTarget_id());
            }
        });
    }

    class ViewHolder extends BaseRecyclerAdapter<LikeListBean>.BaseViewHolder {
        TextView mCollectTitile;
        TextView mCollectDate;
        View itemRoot;

        ViewHolder(View view) {
            super(view);
            // Must run before onBindViewHolder touches the fields, which stay null until bound.
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Receives the target id of the tapped collection item.
     */
    public interface OnCollectClickListener {
        void onItemClick(String id);
    }
}
