/*
 * Lists InfoModel entries with an optional cover image, title, a badge for high view counts, a
 * view count with an icon, and the source. The constructor works out the cover size once from the
 * screen width, and the four-argument constructor replaces that size with a fixed square and sets
 * whether covers are circle-cropped and which icon appears. bindItem applies these settings to
 * every row, hiding the cover and its companion view when there is no URL. A row tap passes the
 * whole InfoModel to the OnRecruitClickListener.
 */
package com.vallero.jjzx.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vallero.util.StringUtils;
import com.vallero.data.api.result.InfoModel;
import com.vallero.jjzx.R;
import com.vallero.jjzx.util.CropCircleTransformation;
import com.vallero.jjzx.util.DensityUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class RecruitInfoAdapter extends HeaderRecyclerAdapter<InfoModel> {


    private Context context;
    private OnRecruitClickListener listener;
    /**
     * By default covers are not cropped and the eye icon is shown. Only the four-argument
     * constructor changes these settings.
     */
    private boolean useTransform = false;
    private boolean showEyeIcon = true;

    /**
     * Cover size in pixels, fixed at construction and applied to every row that has a cover.
     */
    private int imageWidth;
    private int imageHeight;


    public RecruitInfoAdapter(Activity activity, OnRecruitClickListener listener) {
        this.context = activity.getApplicationContext();
        this.listener = listener;
        // Takes 120/390 of the screen width left after 30dp of margins. For example, at 1080px and
        // density 3 that is 990 * 120 / 390, which integer division truncates to 304, and the
        // height is 304 * 80 / 120 = 202, a 3:2 box.
        imageWidth = (DensityUtil.getInstance(activity).getScreenWidth() - DensityUtil.dp2px(30.0F, activity.getResources())) * 120 / 390;
        imageHeight = imageWidth * 80 / 120;
    }

    public RecruitInfoAdapter(Activity activity, OnRecruitClickListener listener,boolean useTransform, boolean showEyeIcon) {
        // Runs the default sizing first and then overwrites it with a 70dp square, which is 210px
        // at density 3.
        this(activity, listener);
        imageWidth = DensityUtil.dp2px(70.0F, activity.getResources());
        imageHeight = imageWidth;
        this.useTransform = useTransform;
        this.showEyeIcon = showEyeIcon;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, final InfoModel info) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Every bind sets visibility in both branches, so a recycled row never keeps the cover
        // state of its previous item.
        if (!StringUtils.isEmpty(info.getCover_url())) {
            viewHolder.mIvAd.setVisibility(View.VISIBLE);
            viewHolder.mHolderview.setVisibility(View.VISIBLE);
            // The size is set again on each bind, using LinearLayout params.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageWidth, imageHeight);
            viewHolder.mIvAd.setLayoutParams(layoutParams);
            RequestCreator request = Picasso.with(context).load(info.getCover_url());
            if (useTransform) {
                // transform adds the crop to this same request, so the into() call below uses it.
                request.transform(new CropCircleTransformation());
            }
            request.into(viewHolder.mIvAd);

        } else {
            viewHolder.mIvAd.setVisibility(View.GONE);
            viewHolder.mHolderview.setVisibility(View.GONE);
        }
        viewHolder.mDynamicTitile.setText(info.getTitle());
        // The badge appears at 10000 views or more. At 9999 it is hidden, and at 10000 it is
        // shown.
        if (info.getView() >= 10000) {
            viewHolder.mInfoType.setText("热");
            viewHolder.mInfoType.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mInfoType.setVisibility(View.GONE);
        }
        // The eye icon is the default, and the audio icon appears only when showEyeIcon was passed
        // as false.
        if (showEyeIcon) {
            viewHolder.mTypeIcon.setImageResource(R.mipmap.ic_eye);
        } else {
            viewHolder.mTypeIcon.setImageResource(R.mipmap.ic_broadcast_audio);
        }


        // Appending "" turns the count into text, so setText does not read it as a resource id.
        viewHolder.mDynamicCount.setText(info.getView() + "");
        viewHolder.mDynamicFrom.setText(info.getFromoper());
        // The listener is replaced on every bind so that a recycled row reports its current item.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(info);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_infomation, parent, false);
        return new ViewHolder(view);
    }


    public interface OnRecruitClickListener {

        void onItemClick(InfoModel info);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvAd;
        TextView mDynamicTitile;
        ImageView mTypeIcon;
        TextView mDynamicCount;
        TextView mDynamicFrom;
        TextView mInfoType;
        View mHolderview;
        View rootView;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
