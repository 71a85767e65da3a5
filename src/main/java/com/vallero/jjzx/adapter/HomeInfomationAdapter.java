/*
 * Supplies one vlayout DelegateAdapter section, with one promoted row for each CollegeEye.
 * setCollegeEyes swaps the list and refreshes. onCreateViewHolder inflates item_infomation through
 * createItemViewHolder, and onBindViewHolder hands each row to bindItem. bindItem sizes the
 * picture, fills the texts and sets a click handler. A click uploads a log entry, then passes the
 * item's target URL and title to the shared ItemAction callback.
 */
package com.vallero.jjzx.adapter;

import android.app.Activity;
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
import com.vallero.data.DataHelper;
import com.vallero.data.api.result.CollegeEye;
import com.vallero.jjzx.R;
import com.vallero.jjzx.util.DensityUtil;
import com.vallero.jjzx.util.RequestParams;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HomeInfomationAdapter extends DelegateAdapter.Adapter {

    /**
     * Starts empty, so getItemCount returns 0 until setCollegeEyes runs; after that it holds the
     * caller's list itself.
     */
    private List<CollegeEye> collegeEyes;

    private Activity activity;
    private LayoutHelper layoutHelper;
    private HomeActionAdapter.ItemAction itemAction;


    public HomeInfomationAdapter(Activity activity, LayoutHelper layoutHelper, HomeActionAdapter.ItemAction itemAction) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.collegeEyes = new ArrayList<>();
        this.itemAction = itemAction;
    }


    @Override
    public int getItemCount() {
        return collegeEyes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindItem((ViewHolder) holder, i);
    }

    /**
     * Reads collegeEyes at position i, so i must be below getItemCount.
     */
    public void bindItem(final ViewHolder holder, int i) {
        final CollegeEye collegeEye = collegeEyes.get(i);

        // Example: on a 1080 px screen where the 30 dp margin is 90 px, this leaves 990. Then
        // 990*120/390 = 304 and 304*80/120 = 202 with integer division, so the picture is laid out
        // 304 px wide and 202 px tall.
        int screeWidth = DensityUtil.getInstance(activity).getScreenWidth() - DensityUtil.dp2px(30.0F, activity.getResources());
        int height = screeWidth * 120 / 390;
        int hegin = height * 80 / 120;
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(height, hegin);
        holder.mIvAd.setLayoutParams(linearParams);

        Picasso
                .with(activity)
                .load(collegeEye.getCover_url())
                .into(holder.mIvAd);
        holder.mDynamicTitile.setText(collegeEye.getTitle());
        // The type label and the source text are fixed for every row, overwriting what a recycled
        // holder showed.
        holder.mInfoType.setText("推广");
        holder.mDynamicCount.setText(collegeEye.getView() + "");
        holder.mDynamicFrom.setText("");
        // Each bind sets a new listener, so a recycled row reports the item it now shows; the log
        // upload runs before the link action.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataHelper.uploadLog(new RequestParams.Builder()
                        .setViewType("Click")
                        .setMainType("ad")
                        .setMainId(collegeEye.getAd_id())
                        .setMainName(collegeEye.getTitle())
                        .setMainArea("127")
                        .build().getParams());
                HomeInfomationAdapter.this.itemAction.onLinkAction(collegeEye.getTarget_url(), collegeEye.getTitle());
            }
        });
    }

    /**
     * Replaces the list reference and redraws the whole section; it must not be null, since
     * getItemCount calls size on it.
     */
    public void setCollegeEyes(List<CollegeEye> collegeEyes) {
        this.collegeEyes = collegeEyes;
        this.notifyDataSetChanged();
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.item_infomation, parent, false);
        ViewHolder viewHolder = new ViewHolder(root);
        return viewHolder;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        ImageView mIvAd;
        TextView mDynamicTitile;
        ImageView mTypeIcon;
        TextView mDynamicCount;
        TextView mDynamicFrom;
        TextView mInfoType;
        View rootView;


        ViewHolder(View root) {
            super(root);

            ButterKnife.bind(this, root);

        }


    }

}
