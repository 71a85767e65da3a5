/*
 * Supplies a single footer row to a vlayout DelegateAdapter. Each holder inflates
 * layout_home_foot, and binding does nothing because the footer carries no data. The layout helper
 * given at construction is returned unchanged from onCreateLayoutHelper, so the caller decides how
 * the footer is laid out.
 */
package com.vallero.jjzx.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.vallero.jjzx.R;

public class HomeFootAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Nothing changes this value, so the footer is always exactly one row.
     */
    private int itemCount = 1;

    public HomeFootAdapter(Context context, LayoutHelper layoutHelper) {
        this.context = context;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.layout_home_foot, viewGroup, false);
        FootViewHolder holder = new FootViewHolder(itemView);
        return holder;
    }

    /**
     * Left empty because the footer view has nothing that depends on position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    class FootViewHolder extends RecyclerView.ViewHolder {

        FootViewHolder(View itemView) {
            super(itemView);
        }
    }
}
