/*
 * Shows a single fixed banner row in a vlayout list. Tapping it asks the shared ItemAction
 * callback to run the ZixunOnlie action. The binding class routes the click to the holder's
 * zixun_online method, which reaches itemAction through the enclosing adapter.
 */
package com.vallero.jjzx.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.vallero.jjzx.R;

public class HomeOnlineZixunAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private LayoutHelper layoutHelper;
    /**
     * Set to one and never changed here, so this section holds exactly one row.
     */
    private int itemCount = 1;
    private Context context;
    private HomeActionAdapter.ItemAction itemAction;

    public HomeOnlineZixunAdapter(Context context, LayoutHelper layoutHelper, HomeActionAdapter.ItemAction itemAction) {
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
        View root = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.item_online_zixun, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(root);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ImageView imageView = viewHolder.zixun;

        imageView.getLayoutParams();
        // The banner is a bundled image resource, so binding needs no data and the row looks the
        // same at any position.
        imageView.setImageResource(R.mipmap.banner_advisory);
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * This is a non-static inner class, so each holder can read the adapter's itemAction when it
     * is clicked.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView zixun;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        void zixun_online() {
            itemAction.onAction(HomeActionAdapter.ItemAction.ActionType.ZixunOnlie);
        }
    }


}
