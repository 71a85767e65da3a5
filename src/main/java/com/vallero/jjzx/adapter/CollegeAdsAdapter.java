/*
 * Adapts a list of CollegeAdsBean entries for an AdapterView, each row showing the ad's name and
 * icon. Rows are reused through a ViewHolder kept in the view tag, so getView inflates and looks
 * up children only when no recycled view is passed in. Tapping a row copies the ad's id and name
 * into a new College and opens ActivityCollegeDetail with it under the "HELPCOLLEGE" extra.
 */
package com.vallero.jjzx.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallero.util.StringUtils;
import com.vallero.data.api.result.College;
import com.vallero.data.api.result.CollegeAdsBean;
import com.vallero.jjzx.R;
import com.vallero.jjzx.ui.activity.scholl.ActivityCollegeDetail;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CollegeAdsAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Must be non-null, because getCount and getView read it directly.
     */
    private List<CollegeAdsBean> collegeAds;

    public CollegeAdsAdapter(Context context, List<CollegeAdsBean> collegeAds) {
        this.context =context;
        this.collegeAds = collegeAds;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the given list reference rather than a copy, then asks the attached view to redraw
     * every row.
     */
    public void setCollegeAds(List<CollegeAdsBean> collegeAds) {
        System.out.println("***setConsultScoreData==" + collegeAds.size());
        this.collegeAds = collegeAds;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return collegeAds.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_exam_recommand_colleges_ad, null);
            holder = new ViewHolder();
            holder.recommendImage = (ImageView) convertView.findViewById(R.id.recommend_img);
            holder.titleText = (TextView) convertView.findViewById(R.id.recommend_txt);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final CollegeAdsBean ad = collegeAds.get(position);
        holder.titleText.setText(ad.getName());
        // With no icon, any pending Picasso load for this reused ImageView is cancelled and the
        // image is cleared. This stops an earlier row's picture from arriving late or staying in
        // this row.
        if (!StringUtils.isEmpty(ad.getIcon())){
            Picasso.with(context).load(ad.getIcon()).into(holder.recommendImage);
        } else {
            Picasso.with(context).cancelRequest(holder.recommendImage);
            holder.recommendImage.setImageDrawable(null);
        }
        // A new listener is set on each bind and captures this position's ad, so a recycled row
        // never opens the ad it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(context, ActivityCollegeDetail.class);
                    College data = new College();
                    data.setId(ad.getId());
                    data.setClg_name(ad.getName());
                    // Only the id and name are copied, and every other College field is left as
                    // new College() sets it. Passing an object to putExtra compiles only if
                    // College is Serializable or Parcelable.
                    intent.putExtra("HELPCOLLEGE",data);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {

        TextView titleText;

        ImageView recommendImage;

    }

}
