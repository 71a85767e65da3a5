/*
 * Renders one footer row in a vlayout DelegateAdapter list: a row of clickable labels, one per
 * Zone, plus a see-more link. The caller supplies the layout helper and an AdViewCallback.
 * setZones stores the list and triggers a rebind, and onBindViewHolder rebuilds the labels from
 * that list. Both kinds of click are reported through the callback's showError: a label sends its
 * zone code, and see-more sends null.
 */
package com.vallero.jjzx.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.vallero.data.api.result.Zone;
import com.vallero.jjzx.R;
import com.vallero.jjzx.commen.AdViewCallback;
import com.vallero.jjzx.view.autolable.AutoLabelUI;
import com.vallero.jjzx.view.autolable.Label;

import java.util.List;

public class SchoolFootAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private Activity         activity;
    private LayoutHelper     layoutHelper;
    private AdViewCallback   listener;
    private List<Zone>       zones;

    public SchoolFootAdapter(Activity context, LayoutHelper layoutHelper, AdViewCallback listener) {
        this.activity = context;
        this.layoutHelper = layoutHelper;
        this.listener = listener;

    }

    @Override
    public int getItemCount() {
        // The footer is always a single item, whether or not zones have been set.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity.getApplicationContext());
        View view                 = inflater.inflate(R.layout.layout_school_foot, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = ((ViewHolder) holder);
        // Clearing first keeps a rebind from stacking a second copy of every label, or from
        // keeping old labels when the new list is empty.
        viewHolder.mLabelView.clear();
        if(zones != null && zones.size() > 0){
            int size = zones.size();
            for(int i = 0; i < size; i++){
                Zone zone = zones.get(i);
                // The label id is the zone's index, so a click can look the zone up again: for
                // zones A, B and C the ids are 0, 1 and 2.
                viewHolder.mLabelView.addLabel(zone.getName(), i);
            }
            viewHolder.mLabelView.setOnLabelClickListener(new AutoLabelUI.OnLabelClickListener() {
                @Override
                public void onClickLabel(Label label, int id) {
                    // Reads the zones field at click time, so the index is resolved against
                    // whatever list was last set.
                    listener.showError(zones.get(id).getCode());
                }
            });
        }

        viewHolder.mSeeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.showError(null);
            }
        });




    }

    public void setZones(List<Zone> zones){
        this.zones = zones;
        // Without this refresh the labels would keep showing the previous list until something
        // else rebound the row.
        this.notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.see_more)
        TextView mSeeMore;

        @BindView(R.id.label_view)
        AutoLabelUI mLabelView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
