/*
 * Adds a single fixed row, inflated from layout_home_colleageplay, to a vlayout DelegateAdapter
 * using the supplied LayoutHelper. The row binds no data. Its only behaviour is the more link: the
 * binding class routes it to ViewHolder.infoMore, which reports InfomoreRecommend to the shared
 * HomeActionAdapter.ItemAction.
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

public class HomeColleagePlayAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private int itemCount = 1;
    private Context context;
    private LayoutHelper layoutHelper;
    private HomeActionAdapter.ItemAction itemAction;

    public HomeColleagePlayAdapter(Context context, LayoutHelper layoutHelper, HomeActionAdapter.ItemAction itemAction) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.itemAction = itemAction;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.layout_home_colleageplay, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Nothing changes per position, so binding does nothing.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position) {

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * An inner class, so infoMore can use the adapter's itemAction; unlike the holders of the
     * other home adapters, it is public.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void infoMore() {
            itemAction.onAction(HomeActionAdapter.ItemAction.ActionType.InfomoreRecommend);
        }

    }

}
