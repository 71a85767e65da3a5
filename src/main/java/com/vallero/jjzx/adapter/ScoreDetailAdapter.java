/*
 * Renders a list of CollegeSection items as RecyclerView rows, with each row's layout chosen by
 * the section's type: a fixed-height spacer (type 1), key/value rows (types 2 and 4), an
 * expandable course row listing names (type 3), and a grid of up to 15 ad slots (type 5).
 * createItemViewHolder builds the holder for a type, and bindItem casts it back and fills it from
 * the item at the same position. The ad holder hides unused slots and loads icons with Picasso. On
 * a tap it turns the ad into a CollegeAd for the callback set through setCallback, then uploads a
 * click log.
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

import com.vallero.data.DataHelper;
import com.vallero.data.api.result.CollegeAd;
import com.vallero.data.api.result.CollegeAdsBean;
import com.vallero.jjzx.R;
import com.vallero.jjzx.commen.CollegeAdCallback;
import com.vallero.jjzx.util.DensityUtil;
import com.vallero.jjzx.util.RequestParams;
import com.vallero.jjzx.view.ExpandableLayout;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Row order is the order of the inherited items list, which addItem inserts into by position.
 */
public class ScoreDetailAdapter extends HeaderRecyclerAdapter<CollegeSection> {
    /**
     * Used for inflating rows, building the spacer view and as the Picasso context; the
     * constructor stores it as given.
     */
    private Context context;
    /**
     * Receives each tapped ad; stays null until setCallback runs.
     */
    private CollegeAdCallback collegeAdCallback;

    public ScoreDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * The section type doubles as the view type, so createItemViewHolder and bindItem must agree on
     * the same numbers 1 to 5.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    /**
     * Type 1 has no case here because the spacer row carries no data. The casts below rely on
     * createItemViewHolder having built the matching holder for the same type.
     */
    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, CollegeSection item) {
        // getItemViewType reads items again, so position and item must refer to the same entry of
        // items.
        int type = getItemViewType(position);
        CourseViewHolder courseViewHolder;

        switch (type) {
            case 3:
                courseViewHolder = (CourseViewHolder) holder;
                courseViewHolder.keyText.setText(item.getTitle());
                courseViewHolder.valueText.setText(item.getSubtitle());
                // Title and subtitle sit in the always-visible header, while the names list fills
                // the expandable body, which bindContent rebuilds on every bind.
                courseViewHolder.bindContent(item.getNames(), context);
                break;
            case 2:
            // Overview and user rows share one holder class and binding; they differ only in the
            // layout inflated for each type.
            case 4:
                ViewHolderInfo mViewHolderInfo = (ViewHolderInfo) holder;
                mViewHolderInfo.mKey.setText(item.getTitle());
                mViewHolderInfo.mValue.setText(item.getSubtitle());
                break;
            case 5:
                ViewHolderAd mViewHolderAd = (ViewHolderAd) holder;
                // Ads are used in list order: entry 0 fills slot 1 and entry 14 fills slot 15.
                List<CollegeAdsBean> data = item.getAds();
                // Every slot and both extra rows are turned back on first, since a reused holder
                // may still carry the hidden state of an earlier bind.
                mViewHolderAd.mLayoutItemSchool1.setVisibility(View.VISIBLE);
                mViewHolderAd.mLayoutItemSchool4.setVisibility(View.VISIBLE);
                mViewHolderAd.mLayoutItemSchool3.setVisibility(View.VISIBLE);
                mViewHolderAd.mLayoutItemSchool2.setVisibility(View.VISIBLE);
                mViewHolderAd.mLayoutItemSchool5.setVisibility(View.VISIBLE);
                mViewHolderAd.mLayoutItemSchool6.setVisibility(View.VISIBLE);
                mViewHolderAd.mLayoutItemSchool7.setVisibility(View.VISIBLE);
                mViewHolderAd.mLayoutItemSchool8.setVisibility(View.VISIBLE);
                mViewHolderAd.mLayoutItemSchool9.setVisibility(View.VISIBLE);
                mViewHolderAd.mLayoutItemSchool10.setVisibility(View.VISIBLE);
                mViewHolderAd.mLayoutItemSchool11.setVisibility(View.VISIBLE);
                mViewHolderAd.mLayoutItemSchool12.setVisibility(View.VISIBLE);
                mViewHolderAd.mLayoutItemSchool13.setVisibility(View.VISIBLE);
                mViewHolderAd.mLayoutItemSchool14.setVisibility(View.VISIBLE);
                mViewHolderAd.mLayoutItemSchool15.setVisibility(View.VISIBLE);

                mViewHolderAd.layoutSchool2.setVisibility(View.VISIBLE);
                mViewHolderAd.layoutSchool3.setVisibility(View.VISIBLE);
                // With 15 or more ads, no slot is hidden. Example: 7 ads give index 8, so slots 15
                // down to 8 become INVISIBLE. layoutSchool3 becomes GONE because 8 >= 5, and
                // layoutSchool2 stays because 8 < 10.
                if(data.size() < 15) {
                    // hide the unused slots, counting back from the last one
                    int index = 15 - data.size();
                    if(index >= 1) {
                        // INVISIBLE keeps the slot's space, so the remaining slots keep their
                        // positions instead of shifting to fill the gap.
                        mViewHolderAd.mLayoutItemSchool15.setVisibility(View.INVISIBLE);
                    }
                    if(index >= 2) {
                        mViewHolderAd.mLayoutItemSchool14.setVisibility(View.INVISIBLE);
                    }
                    if(index >= 3) {
                        mViewHolderAd.mLayoutItemSchool13.setVisibility(View.INVISIBLE);
                    }
                    if(index >= 4) {
                        mViewHolderAd.mLayoutItemSchool12.setVisibility(View.INVISIBLE);
                    }
                    if(index >= 5) {
                        mViewHolderAd.mLayoutItemSchool11.setVisibility(View.INVISIBLE);
                        // From five missing ads on, this whole container is removed with GONE and
                        // takes no space, so 10 or fewer ads leave it out.
                        mViewHolderAd.layoutSchool3.setVisibility(View.GONE);
                    }
                    if(index >= 6) {
                        mViewHolderAd.mLayoutItemSchool10.setVisibility(View.INVISIBLE);
                    }
                    if(index >= 7) {
                        mViewHolderAd.mLayoutItemSchool9.setVisibility(View.INVISIBLE);
                    }
                    if(index >= 8) {
                        mViewHolderAd.mLayoutItemSchool8.setVisibility(View.INVISIBLE);
                    }
                    if(index >= 9) {
                        mViewHolderAd.mLayoutItemSchool7.setVisibility(View.INVISIBLE);
                    }
                    if(index >= 10) {
                        mViewHolderAd.mLayoutItemSchool6.setVisibility(View.INVISIBLE);
                        // The same applies to layoutSchool2 once ten ads are missing, that is with
                        // 5 or fewer ads; both extra containers are then gone.
                        mViewHolderAd.layoutSchool2.setVisibility(View.GONE);
                    }
                    if(index >= 11) {
                        mViewHolderAd.mLayoutItemSchool5.setVisibility(View.INVISIBLE);
                    }
                    if(index >= 12) {
                        mViewHolderAd.mLayoutItemSchool4.setVisibility(View.INVISIBLE);
                    }
                    if(index >= 13) {
                        mViewHolderAd.mLayoutItemSchool3.setVisibility(View.INVISIBLE);
                    }
                    if(index >= 14) {
                        mViewHolderAd.mLayoutItemSchool2.setVisibility(View.INVISIBLE);
                    }
                    if(index >= 15) {
                        mViewHolderAd.mLayoutItemSchool1.setVisibility(View.INVISIBLE);
                    }
                }
                // Slot 1 is filled without a size check, so the ad list must hold at least one
                // entry or get(0) throws.
                CollegeAdsBean recom = data.get(0);
                // Picasso loads the icon asynchronously into the ImageView; a later load into the
                // same view replaces a pending one.
                Picasso.with(context).load(recom.getIcon()).into(mViewHolderAd.mRecommendImg1);
                mViewHolderAd.mRecommendTxt1.setText(recom.getName());

                // Each further slot is filled only if the list reaches it. Slots past the end keep
                // whatever image and text an earlier bind left, and are kept out of sight only by
                // the visibility pass above.
                if (data.size() > 1) {
                    recom = data.get(1);
                    Picasso.with(context).load(recom.getIcon()).into(mViewHolderAd.mRecommendImg2);
                    mViewHolderAd.mRecommendTxt2.setText(recom.getName());
                }
                if (data.size() > 2) {
                    recom = data.get(2);
                    Picasso.with(context).load(recom.getIcon()).into(mViewHolderAd.mRecommendImg3);
                    mViewHolderAd.mRecommendTxt3.setText(recom.getName());
                }
                if (data.size() > 3) {
                    recom = data.get(3);
                    Picasso.with(context).load(recom.getIcon()).into(mViewHolderAd.mRecommendImg4);
                    mViewHolderAd.mRecommendTxt4.setText(recom.getName());
                }
                if (data.size() > 4) {
                    recom = data.get(4);
                    Picasso.with(context).load(recom.getIcon()).into(mViewHolderAd.mRecommendImg5);
                    mViewHolderAd.mRecommendTxt5.setText(recom.getName());
                }
                if (data.size() > 5) {
                    recom = data.get(5);
                    Picasso.with(context).load(recom.getIcon()).into(mViewHolderAd.mRecommendImg6);
                    mViewHolderAd.mRecommendTxt6.setText(recom.getName());
                }
                if (data.size() > 6) {
                    recom = data.get(6);
                    Picasso.with(context).load(recom.getIcon()).into(mViewHolderAd.mRecommendImg7);
                    mViewHolderAd.mRecommendTxt7.setText(recom.getName());
                }
                if (data.size() > 7) {
                    recom = data.get(7);
                    Picasso.with(context).load(recom.getIcon()).into(mViewHolderAd.mRecommendImg8);
                    mViewHolderAd.mRecommendTxt8.setText(recom.getName());
                }
                if (data.size() > 8) {
                    recom = data.get(8);
                    Picasso.with(context).load(recom.getIcon()).into(mViewHolderAd.mRecommendImg9);
                    mViewHolderAd.mRecommendTxt9.setText(recom.getName());
                }
                if (data.size() > 9) {
                    recom = data.get(9);
                    Picasso.with(context).load(recom.getIcon()).into(mViewHolderAd.mRecommendImg10);
                    mViewHolderAd.mRecommendTxt10.setText(recom.getName());
                }
                if (data.size() > 10) {
                    recom = data.get(10);
                    Picasso.with(context).load(recom.getIcon()).into(mViewHolderAd.mRecommendImg11);
                    mViewHolderAd.mRecommendTxt11.setText(recom.getName());
                }
                if (data.size() > 11) {
                    recom = data.get(11);
                    Picasso.with(context).load(recom.getIcon()).into(mViewHolderAd.mRecommendImg12);
                    mViewHolderAd.mRecommendTxt12.setText(recom.getName());
                }
                if (data.size() > 12) {
                    recom = data.get(12);
                    Picasso.with(context).load(recom.getIcon()).into(mViewHolderAd.mRecommendImg13);
                    mViewHolderAd.mRecommendTxt13.setText(recom.getName());
                }
                if (data.size() > 13) {
                    recom = data.get(13);
                    Picasso.with(context).load(recom.getIcon()).into(mViewHolderAd.mRecommendImg14);
                    mViewHolderAd.mRecommendTxt14.setText(recom.getName());
                }
                // Entries past index 14 are never shown, since the row has exactly 15 slots.
                if (data.size() > 14) {
                    recom = data.get(14);
                    Picasso.with(context).load(recom.getIcon()).into(mViewHolderAd.mRecommendImg15);
                    mViewHolderAd.mRecommendTxt15.setText(recom.getName());
                }
                break;
        }
    }

    /**
     * Inserts at position i with List.add semantics: i may range from 0 to the current size, later
     * rows shift down by one, and no change notification is sent here.
     */
    public void addItem(CollegeSection item, int i) {
        items.add(i, item);
    }

    /**
     * Must be called before the user can tap an ad, because SchoolClickListener calls the callback
     * without a null check.
     */
    public void setCallback(CollegeAdCallback callback) {
        this.collegeAdCallback = callback;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int type) {
        View view;

        switch (type) {
            case 1:
                // spacer row
                view = new View(context);
                // Full width, with a height computed by DensityUtil.dp2px from 10.0F and the
                // context's resources. The spacer is built in code, so no layout file is inflated
                // for it.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(10.0F, context.getResources()));
                view.setLayoutParams(params);
                return new EmptyViewHolder(view);
            case 2:
                // Inflated against parent with attachToRoot false, so the layout's root attributes
                // are applied while RecyclerView does the attaching itself.
                view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.item_score_overview, parent, false);
                return new ViewHolderInfo(view);
            case 3:
            // default shares the course branch, so any type other than 1, 2, 4 and 5 gets a course
            // holder.
            default:
                view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.item_score_course, parent, false);
                return new CourseViewHolder(view);
            case 4:
                view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.item_score_user, parent, false);
                return new ViewHolderInfo(view);
            case 5:
                view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.item_recommend_ad, parent, false);
                return new ViewHolderAd(view);
        }
    }

    /**
     * Holds only the spacer view; bindItem leaves it untouched.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    class CourseViewHolder extends RecyclerView.ViewHolder {
        ExpandableLayout expandableLayout;

        View headerView;
        ImageView arrowImage;
        TextView keyText;
        TextView valueText;
        private LinearLayout contentLayout;

        CourseViewHolder(View itemView) {
            super(itemView);
            // Views are found with findViewById rather than ButterKnife. The header and content
            // layouts of the ExpandableLayout are searched separately, so key, value and
            // item_arrow are looked up only within the header.
            expandableLayout = (ExpandableLayout) itemView.findViewById(R.id.layout_course);
            headerView = expandableLayout.getHeaderLayout().findViewById(R.id.layout_head);
            keyText = (TextView) expandableLayout.getHeaderLayout().findViewById(R.id.key);
            valueText = (TextView) expandableLayout.getHeaderLayout().findViewById(R.id.value);
            arrowImage = (ImageView) expandableLayout.getHeaderLayout().findViewById(R.id.item_arrow);
            contentLayout = (LinearLayout) expandableLayout.getContentLayout().findViewById(R.id.content);
            // The listener is set once per holder. It only restyles the header and turns the
            // arrow, so it needs no per-item state when the holder is reused.
            expandableLayout.setListener(new ExpandableLayout.ExpandListener() {
                @Override
                public void onExpandChanged(boolean isExpand) {
                    if (isExpand) {
                        headerView.setBackgroundResource(R.color.page_background);
                        // rotation sets an absolute angle, so repeated toggles swing the arrow
                        // between 0 and 180 degrees over 150 ms instead of adding up.
                        arrowImage.animate().setDuration(150).rotation(180f);
                    } else {
                        headerView.setBackgroundResource(R.color.white);
                        arrowImage.animate().setDuration(150).rotation(0f);
                    }
                }
            });
        }

        /**
         * Builds one content row per name under contentLayout, or a single placeholder row with
         * fixed text when names is null or empty.
         */
        public void bindContent(List<String> names, Context c) {
            // Clearing first is required because holders are reused; without it, rows from an
            // earlier section would pile up beside the new ones.
            contentLayout.removeAllViews();

            if (names != null && names.size() > 0) {
                for (String name : names) {
                    // Inflated with no parent, so the row XML's root layout attributes are dropped
                    // and addView gives the row the container's default layout params.
                    View rootView = LayoutInflater.from(c.getApplicationContext()).inflate(R.layout.item_score_course_contenttem, null);
                    TextView mKey = (TextView) rootView.findViewById(R.id.key);
                    mKey.setText(name);
                    contentLayout.addView(rootView);
                }
            } else {
                View rootView = LayoutInflater.from(c.getApplicationContext()).inflate(R.layout.item_score_course_contenttem, null);
                TextView mKey = (TextView) rootView.findViewById(R.id.key);
                mKey.setText("无数据");
                contentLayout.addView(rootView);
            }
        }
    }

    class ViewHolderInfo extends RecyclerView.ViewHolder {

        /**
         * Filled by ButterKnife.bind through ScoreDetailAdapter$ViewHolderInfo_ViewBinding, so
         * these stay package-visible and are null after that binding's unbind.
         */
        TextView mKey;
        TextView mValue;

        ViewHolderInfo(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Fifteen numbered slots, each an icon, a name and a clickable container, plus two extra
     * containers that bindItem removes when few ads are present. All of these views come from
     * ButterKnife.bind.
     */
    class ViewHolderAd extends RecyclerView.ViewHolder {
        ImageView mRecommendImg1;
        TextView mRecommendTxt1;
        LinearLayout mLayoutItemSchool1;
        ImageView mRecommendImg2;
        TextView mRecommendTxt2;
        LinearLayout mLayoutItemSchool2;
        ImageView mRecommendImg3;
        TextView mRecommendTxt3;
        LinearLayout mLayoutItemSchool3;
        ImageView mRecommendImg4;
        TextView mRecommendTxt4;
        LinearLayout mLayoutItemSchool4;
        ImageView mRecommendImg5;
        TextView mRecommendTxt5;
        LinearLayout mLayoutItemSchool5;
        ImageView mRecommendImg6;
        TextView mRecommendTxt6;
        LinearLayout mLayoutItemSchool6;
        ImageView mRecommendImg7;
        TextView mRecommendTxt7;
        LinearLayout mLayoutItemSchool7;
        ImageView mRecommendImg8;
        TextView mRecommendTxt8;
        LinearLayout mLayoutItemSchool8;
        ImageView mRecommendImg9;
        TextView mRecommendTxt9;
        LinearLayout mLayoutItemSchool9;
        ImageView mRecommendImg10;
        TextView mRecommendTxt10;
        LinearLayout mLayoutItemSchool10;


        LinearLayout layoutSchool2;
        LinearLayout layoutSchool3;

        ImageView mRecommendImg11;
        TextView mRecommendTxt11;
        LinearLayout mLayoutItemSchool11;
        ImageView mRecommendImg12;
        TextView mRecommendTxt12;
        LinearLayout mLayoutItemSchool12;
        ImageView mRecommendImg13;
        TextView mRecommendTxt13;
        LinearLayout mLayoutItemSchool13;
        ImageView mRecommendImg14;
        TextView mRecommendTxt14;
        LinearLayout mLayoutItemSchool14;
        ImageView mRecommendImg15;
        TextView mRecommendTxt15;
        LinearLayout mLayoutItemSchool15;

        /**
         * Each listener carries a fixed zero-based slot index, so taps map to ads in the same
         * order bindItem fills the slots.
         */
        class SchoolClickListener implements View.OnClickListener {
            private int index;

            public SchoolClickListener(int index) {
                this.index = index;
            }

            @Override
            public void onClick(View v) {
                // The ad is looked up again at tap time rather than kept from bind. Hidden slots
                // are INVISIBLE or GONE and receive no taps, so only a visible slot reaches this
                // lookup.
                CollegeAdsBean ad = items.get(0).getAds().get(index);

                // Only the id, name and ad id are copied into the CollegeAd handed to the
                // callback; the icon is not passed on.
                CollegeAd mCollegeAd = new CollegeAd();
                mCollegeAd.setId(ad.getId());
                mCollegeAd.setName(ad.getName());
                mCollegeAd.setAdId(ad.getAd_id());
                collegeAdCallback.onCollegeAd(mCollegeAd);
                // The click log is uploaded after the callback returns, tagged Click and ad and
                // carrying the ad's id and name; an exception thrown by the callback would skip
                // it.
                DataHelper.uploadLog(
                        new RequestParams.Builder()
                                .setViewType("Click")
                                .setMainType("ad")
                                .setMainId(ad.getAd_id())
                                .setMainName(ad.getName())
                                .setMainArea("114")
                                .build()
                                .getParams()
                );
            }
        }

        ViewHolderAd(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Listeners are attached once, when the holder is created. Indices 0 to 14 pair slot 1
            // with ad entry 0, through slot 15 with entry 14.
            mLayoutItemSchool1.setOnClickListener(new SchoolClickListener(0));
            mLayoutItemSchool2.setOnClickListener(new SchoolClickListener(1));
            mLayoutItemSchool3.setOnClickListener(new SchoolClickListener(2));
            mLayoutItemSchool4.setOnClickListener(new SchoolClickListener(3));
            mLayoutItemSchool5.setOnClickListener(new SchoolClickListener(4));
            mLayoutItemSchool6.setOnClickListener(new SchoolClickListener(5));
            mLayoutItemSchool7.setOnClickListener(new SchoolClickListener(6));
            mLayoutItemSchool8.setOnClickListener(new SchoolClickListener(7));
            mLayoutItemSchool9.setOnClickListener(new SchoolClickListener(8));
            mLayoutItemSchool10.setOnClickListener(new SchoolClickListener(9));

            mLayoutItemSchool11.setOnClickListener(new SchoolClickListener(10));
            mLayoutItemSchool12.setOnClickListener(new SchoolClickListener(11));
            mLayoutItemSchool13.setOnClickListener(new SchoolClickListener(12));
            mLayoutItemSchool14.setOnClickListener(new SchoolClickListener(13));
            mLayoutItemSchool15.setOnClickListener(new SchoolClickListener(14));
        }
    }

}
