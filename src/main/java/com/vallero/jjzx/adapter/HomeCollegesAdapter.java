/*
 * Shows a list of CollegeAd entries as item_colleges rows in a vlayout DelegateAdapter, laid out
 * by the supplied LayoutHelper. setColleges, addColleges and clearColleges change the list and
 * call notifyDataSetChanged, after which onBindViewHolder fills each row through bindCollege. A
 * tap on a row first calls the CollegeAdCallback and then uploads a click log for that ad.
 */
package com.vallero.jjzx.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.vallero.util.StringUtils;
import com.vallero.data.DataHelper;
import com.vallero.data.api.result.CollegeAd;
import com.vallero.jjzx.R;
import com.vallero.jjzx.commen.CollegeAdCallback;
import com.vallero.jjzx.util.RequestParams;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HomeCollegesAdapter extends DelegateAdapter.Adapter {

    protected Context context;
    private LayoutHelper layoutHelper;
    private List<CollegeAd> colleges;
    private CollegeAdCallback itemClickListener;

    public HomeCollegesAdapter(Context context, LayoutHelper layoutHelper, CollegeAdCallback itemClickListener) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        // Starts empty, so the adapter shows no rows until data is set or added.
        this.colleges = new ArrayList<>();
        this.itemClickListener = itemClickListener;

    }

    @Override
    public int getItemCount() {
        return colleges.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position) {
        bindCollege((ViewHolder) recyclerViewHolder, position);
    }

    public void bindCollege(ViewHolder viewHolder, int position) {
        final CollegeAd college = colleges.get(position);
        viewHolder.mDynamicTitile.setText(college.getName());
        // An empty icon cancels any pending Picasso load and clears the image; otherwise a
        // recycled row could show, or later receive, the previous college's logo.
        if (!StringUtils.isEmpty(college.getIcon())) {
            Picasso.with(context).load(college.getIcon()).into(viewHolder.mIvAd);
        } else {
            Picasso.with(context).cancelRequest(viewHolder.mIvAd);
            viewHolder.mIvAd.setImageDrawable(null);
        }
        // The keyword tag is hidden with GONE rather than INVISIBLE, so it takes no space when
        // absent.
        if (!StringUtils.isEmpty(college.getKeyword())) {
            viewHolder.mTabCoolege.setVisibility(View.VISIBLE);
            viewHolder.mTabCoolege.setText(college.getKeyword());
        } else {
            viewHolder.mTabCoolege.setVisibility(View.GONE);
        }
        // The 211 badge shows only for the exact string "1"; any other value, such as "0", hides
        // it, and the 985 badge below follows the same rule.
        if (college.getIs211().equals("1")) {
            viewHolder.mIs211.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mIs211.setVisibility(View.GONE);
        }
        if (college.getIs985().equals("1")) {
            viewHolder.mIs985.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mIs985.setVisibility(View.GONE);
        }
        viewHolder.mRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onCollegeAd(college);
                // The log records a Click with main type ad, the ad id and name, and main area
                // "129"; it is sent only after the callback has been told.
                DataHelper.uploadLog(new RequestParams.Builder().setViewType("Click").setMainType("ad").setMainId(college.getAdid()).setMainName(college.getName()).setMainArea("129").build().getParams());
            }
        });
    }

    public void setColleges(List<CollegeAd> colleges) {
        // The caller's list object is kept, not copied, so later addColleges or clearColleges
        // calls change that same list.
        this.colleges = colleges;
        notifyDataSetChanged();
    }

    public void addColleges(List<CollegeAd> colleges) {
        // Appends to whatever list is current and redraws all rows; for example, 10 held plus 5
        // added gives getItemCount 15.
        this.colleges.addAll(colleges);
        notifyDataSetChanged();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.item_colleges, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Empties the list and notifies, so the rows are removed at once.
     */
    public void clearColleges() {
        colleges.clear();
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvAd;
        TextView mDynamicTitile;
        TextView mTabCoolege;
        TextView mIs211;
        TextView mIs985;
        LinearLayout mRoot;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
