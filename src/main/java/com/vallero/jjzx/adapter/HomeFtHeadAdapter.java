/*
 * Supplies a one-row header for the exam section of a vlayout DelegateAdapter list, inflated from
 * item_ft_head. The row holds no data and binding does nothing. Its only behaviour is the "more"
 * click, wired through HomeFtHeadAdapter$ViewHolder_ViewBinding to ViewHolder.infoMore. That
 * method reports the InfoMoreGaokaoFt action to the shared ItemAction callback. The LayoutHelper
 * from the constructor is returned unchanged for placement.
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

public class HomeFtHeadAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts at 1 and is not changed here, so the header is always a single row.
     */
    private int itemCount=1;
    private LayoutHelper layoutHelper;
    private Context context;
    private HomeActionAdapter.ItemAction itemAction;

    public HomeFtHeadAdapter(Context context, LayoutHelper layoutHelper, HomeActionAdapter.ItemAction action){
        this.context=context;
        this.layoutHelper=layoutHelper;
        this.itemAction=action;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the application context for inflation. The parent still supplies layout params, and
        // attachToRoot false leaves adding the row to RecyclerView.
        View itemView = LayoutInflater.from(this.context.getApplicationContext()).inflate(R.layout.item_ft_head, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * There is nothing per position to fill. The only behaviour, the click, is attached when the
     * holder is built.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        /**
         * Called by the debouncing listener set in the binding class. It sends a fixed action type
         * with no arguments, unlike the list adapters' id-carrying taps.
         */
        void infoMore(){
            itemAction.onAction(HomeActionAdapter.ItemAction.ActionType.InfoMoreGaokaoFt);
        }
    }

}
