/*
 * Adds one static row, inflated from layout_home_zixun, to a vlayout list. Its only behaviour is a
 * click on info_more, which the binding class routes to infoMore. infoMore sends
 * InfomoreInfomation to the shared ItemAction.
 */
package com.vallero.jjzx.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.vallero.jjzx.R;

public class HomeZixunAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private LayoutHelper layoutHelper;
    /**
     * Never changed here, so the section always has one row.
     */
    private int itemCount = 1;
    private Context context;
    private HomeActionAdapter.ItemAction itemAction;

    public HomeZixunAdapter(Context context, LayoutHelper layoutHelper, HomeActionAdapter.ItemAction itemAction) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.itemAction = itemAction;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View root = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.layout_home_zixun, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(root);
        return viewHolder;
    }

    /**
     * Empty because the row has no per-position data; its click is already wired when the holder
     * is created.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * Reaches itemAction through the enclosing adapter instance.
         */
        void infoMore() {
            itemAction.onAction(HomeActionAdapter.ItemAction.ActionType.InfomoreInfomation);
        }

    }

}
