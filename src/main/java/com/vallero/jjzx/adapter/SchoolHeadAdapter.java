/*
 * Renders the single header row of a vlayout list: an auto-sliding banner pager above a search
 * box. The banner adapter is created once in the constructor and fed later through setBanners, so
 * banner data can arrive before or after the row is bound. On each bind the pager is resized to
 * the screen width and attached to the banner adapter if needed. The search box is also wired
 * there, so that its button reports a keyword through the AdViewCallback's showMessage.
 */
package com.vallero.jjzx.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.vallero.data.api.result.BannerAdsBean;
import com.vallero.jjzx.R;
import com.vallero.jjzx.commen.AdViewCallback;
import com.vallero.jjzx.util.DensityUtil;
import com.vallero.jjzx.view.AdViewPager;

import java.util.List;

public class SchoolHeadAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private Activity          activity;
    private LayoutHelper      layoutHelper;
    private BannerAdapter     bannerAdapter;
    private AdViewCallback   listener;
    public SchoolHeadAdapter(Activity context, LayoutHelper layoutHelper, AdViewCallback listener) {
        this.activity = context;
        this.layoutHelper = layoutHelper;
        this.listener = listener;
        this.bannerAdapter   = new BannerAdapter(activity, listener, "128");
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity.getApplicationContext());
        View view                 = inflater.inflate(R.layout.layout_school_head, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = ((ViewHolder) holder);
        this.adViewPager = viewHolder.adview;

        // Banner height follows the screen width at a 750:320 ratio
        int targetHeight =  (int) (DensityUtil.getInstance(activity).getScreenWidth() / 750.0F * 320.0F);
        // For a screen width of 1080: 1080 / 750 * 320 = 460.8, truncated to 460.
        adViewPager.getLayoutParams().height = targetHeight;

        // Skips setAdapter when the banner adapter reports it is already attached, so a rebind
        // does not hand the pager the same adapter again.
        if(!bannerAdapter.isAttached()){

            adViewPager.setAdapter(bannerAdapter);
        }
        adViewPager.setSlideAuto(true);

        viewHolder.mEditSearch.setHintTextColor(activity.getResources().getColor(R.color.help_txt_color));

        bindSearchBox(viewHolder);


    }

    private AdViewPager  adViewPager;
    /**
     * The keyword last sent to the listener. It starts empty, so the search button stays disabled
     * until non-blank text is typed.
     */
    private String committedKeyword = "";
    /**
     * The trimmed text of the field after its latest change; it is committed only when the button
     * is clicked.
     */
    private String pendingKeyword = "";

    private void bindSearchBox(final ViewHolder viewHolder) {
        viewHolder.mTextSearch.setEnabled(false);
        viewHolder.mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String currentInput = s.toString().trim();

                // Enabled only while the trimmed input differs from the committed keyword: with
                // "math" committed, typing "math " leaves it disabled because trimming gives
                // "math" again.
                viewHolder.mTextSearch.setEnabled(!currentInput.equals(committedKeyword));
                pendingKeyword = currentInput;
            }
        });
        viewHolder.mTextSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commits before notifying, so the next edit is compared against the keyword just
                // sent.
                committedKeyword = pendingKeyword;
                listener.showMessage(committedKeyword);
            }
        });

    }

    List<BannerAdsBean> banners;
    public void setBanners(List<BannerAdsBean> banners){
        // Forwards the list to the banner adapter, which the constructor always creates.
        if(bannerAdapter != null){

            bannerAdapter.setBanners(banners);
        }
        this.banners = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ad_view_pager)
        AdViewPager adview;

        @BindView(R.id.edit_search)
        EditText mEditSearch;
        @BindView(R.id.text_search)
        TextView mTextSearch;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
