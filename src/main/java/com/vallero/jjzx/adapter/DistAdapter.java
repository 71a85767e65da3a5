/*
 * Lists zones by name and passes the tapped Zone to OnDistClickListener. Rows come from item_dist,
 * and ButterKnife fills the holder's fields when it is created.
 */
package com.vallero.jjzx.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vallero.data.api.result.Zone;
import com.vallero.jjzx.R;

public class DistAdapter extends BaseRecyclerAdapter<Zone> {

    private OnDistClickListener listener;
    private Context context;

    public DistAdapter(Context context, OnDistClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_dist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, final Zone zone) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mName.setText(zone.getName());
        // Set anew on every bind so the captured zone is the one the recycled row now shows.
        viewHolder.mRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onZoneClick(zone);
            }
        });
    }

    class ViewHolder extends BaseRecyclerAdapter<Zone>.BaseViewHolder {
        TextView mName;
        RelativeLayout mRoot;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Receives the whole Zone object, not just its name, so callers can use any of its fields.
     */
    public interface OnDistClickListener {
        void onZoneClick(Zone zone);
    }
}
