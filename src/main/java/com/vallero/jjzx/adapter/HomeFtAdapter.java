/*
 * Shows ExamInfoBean items as one section of a vlayout DelegateAdapter, inflating item_ft for each
 * row. The list is handed to the constructor and kept as that same reference. No setter here
 * replaces it. On bind, a row gets the eye icon and a click listener that sends the item's id to
 * the shared ItemAction. The constructor's LayoutHelper is handed back to the host to place this
 * section.
 */
package com.vallero.jjzx.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.vallero.data.api.result.ExamInfoBean;
import com.vallero.jjzx.R;

import java.util.List;

public class HomeFtAdapter extends DelegateAdapter.Adapter{
    protected Activity activity;

    private List<ExamInfoBean> items;
    private LayoutHelper layoutHelper;

    protected HomeActionAdapter.ItemAction itemAction;

    /**
     * items may be null. getItemCount treats null as zero rows, so bind is never reached for it.
     */
    public HomeFtAdapter(Activity activity, LayoutHelper layoutHelper, List<ExamInfoBean> items, HomeActionAdapter.ItemAction itemAction) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.items = items;
        this.itemAction = itemAction;
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows rather than throwing, and a non-null list gives one row per
        // element.
        if(items!=null)
            return items.size();
        return 0;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);

    }


    public void bindViewHolder(ViewHolder holder, int childPosition) {
        // Set on every bind because a recycled holder may come from another position.
        holder.mTypeIcon.setImageResource(R.mipmap.ic_eye);
        final ExamInfoBean bean=items.get(childPosition);
        // bean is final so the listener captures this row's item. A reused holder gets a new
        // listener that replaces the old one.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is the only per-row argument. The null, 0 and "" are fixed.
                itemAction.onActionWithArgs(null,bean.getId(),0,"");
            }
        });

    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false keeps the row detached so that RecyclerView can add it. The parent
        // still supplies the layout params.
        View itemview = LayoutInflater.from(this.activity.getApplicationContext()).inflate(R.layout.item_ft, parent, false);
        return new ViewHolder(itemview);
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Non-static inner class, so a holder can reach the adapter. Its fields are filled through
     * HomeFtAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView mIvAd;
        TextView mFtTitile;
        ImageView mTypeIcon;
        TextView mFtCount;
        TextView mFtFrom;
        View rootView;


        ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
