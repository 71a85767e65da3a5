/*
 * Runs the score-query screen: an exam-number or ID form, an ad banner, a grid of score types and
 * a two-tab grid of recommended colleges. onCreateView binds the views, builds them, then starts
 * the network loads on the io scheduler. Those callbacks do not touch views themselves; they store
 * the results in fields and post message 1 (recommended ads) or 2 (exam list) to the handler,
 * which updates the adapters and the spinner. The two exam-list requests are chained: the second
 * starts from the first one's onComplete and appends to the same list. A placeholder entry is then
 * put at index 0, which is why a search needs a spinner index of 1 or more.
 */
package com.vallero.jjzx.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.mspinner.MaterialSpinner;
import com.vallero.util.StringUtils;
import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapBaseApiListFunction;
import com.vallero.data.api.client.UnwrapResultFunction;
import com.vallero.data.api.result.AdsResBean;
import com.vallero.data.api.result.College;
import com.vallero.data.api.result.CollegeAd;
import com.vallero.data.api.result.CollegeAdsBean;
import com.vallero.data.api.result.ExamRes;
import com.vallero.data.api.result.ExamUrlBean;
import com.vallero.data.api.service.ConfigService;
import com.vallero.jjzx.R;
import com.vallero.jjzx.adapter.BannerAdapter;
import com.vallero.jjzx.adapter.CollegeAdsAdapter;
import com.vallero.jjzx.adapter.CollegeSection;
import com.vallero.jjzx.adapter.ConsultScoreAdapter;
import com.vallero.jjzx.di.component.ScoreGetComponentImpl;
import com.vallero.jjzx.di.module.ExamModule;
import com.vallero.jjzx.presenter.ExamPresenter;
import com.vallero.jjzx.bean.ConsultScore;
import com.vallero.jjzx.commen.CollegeAdCallback;
import com.vallero.jjzx.commen.StringTripleCallback;
import com.vallero.jjzx.ui.activity.home.ActivityCollegesShow;
import com.vallero.jjzx.ui.activity.home.ActivityExamQueryDetail;
import com.vallero.jjzx.ui.activity.scholl.ActivityCollegeDetail;
import com.vallero.jjzx.ui.activity.search.ActivityScoreDetail;
import com.vallero.jjzx.ui.base.BaseActivity;
import com.vallero.jjzx.util.DensityUtil;
import com.vallero.jjzx.view.AdViewPager;
import com.vallero.jjzx.view.popview.PopSelectCardType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Besides showing the screen, the fragment is the callback target for the exam presenter, the
 * banner adapter (onInfo and onCollegeAd) and the card-type popup.
 */
public class FragmentScoreGet extends Fragment implements ExamPresenter.ExamView, StringTripleCallback, CollegeAdCallback, PopSelectCardType.CardTypeListener {
    /**
     * These view fields are filled by FragmentScoreGet_ViewBinding during ButterKnife.bind and set
     * back to null by unbind in onDestroyView.
     */
    LinearLayout mSwitchIdtype;
    TextView     mTypeName;
    EditText     mEditExam;
    EditText     mEditId;
    Button       mBtnSearchScore;
    AdViewPager  mAdViewPager;
    GridView  mGrid;
    MagicIndicator mIndicator;

    GridView gridViewRecommand;

    MaterialSpinner mSpinner;

    /**
     * Injected in onCreate, so it exists before onCreateView, and stopped in onDestroyView.
     */
    @Inject
    ExamPresenter         presenter;
    Unbinder unbinder;

    private BannerAdapter         adViewPagerAdapter;

    /**
     * 0 means examinee code and 1 means exam id, as onCardTypeSelected applies them. Because it
     * starts at 0, picking type 0 first changes nothing.
     */
    private int             idType      = 0;
    private PopSelectCardType cardTypePop = null;

    /**
     * On message 1 this is replaced by whichever list of adsBean matches tabIndex.
     */
    private List<CollegeAdsBean> collegeAds = new ArrayList<>();
    /**
     * 0 selects adsBean's college_ads; any other value selects train_college_ads.
     */
    private int tabIndex = 0;
    private CollegeAdsAdapter recommendAdapter;

    private ConsultScoreAdapter scoreTypeAdapter;
    private List<ConsultScore>  consultScores = new ArrayList<>();
    private int[]               scoreTypePics = new int[]{
            R.mipmap.item_score_pic3
    };
    private List<Integer>       scorePicIds   = new ArrayList<Integer>();

    /**
     * Null until the first request's onNext. The second request appends to this same list, and
     * message 2 inserts the placeholder at index 0, so spinner positions index straight into it.
     */
    private List<ExamUrlBean> examUrls = null;
    private String selectedExamName;
    private String selectedExamKey;
    /**
     * Stays -1 until the spinner reports a selection; onViewClicked rejects any value below 1.
     */
    private int selectedExamIndex = -1;

    /**
     * Written on the io thread before message 1 is sent, and read only inside the handler.
     */
    private AdsResBean adsBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters here: views must be bound before initViews uses them, and initViews
        // creates scoreTypeAdapter, which initScoreTypes then fills.
        View rootView = inflater.inflate(R.layout.fragment_score_get, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        initScoreTypes();
        initIndicator();
        loadExamUrls();
        loadRecommendAds();
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the component with an ExamModule wrapping this fragment as the view, then injects
        // presenter into it.
        ScoreGetComponentImpl.builder().setModule(new ExamModule(this)).build().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        presenter.stop();
    }

    // 初始化界面
    private void initViews() {
        scoreTypeAdapter = new ConsultScoreAdapter(this.getActivity(), consultScores);
        mGrid.setAdapter(scoreTypeAdapter);
        mSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner materialSpinner, int position, long id, Object item) {
                // The spinner items are the ExamUrlBean list passed in through setExamUrls, so the
                // cast holds.
                ExamUrlBean bean = (ExamUrlBean) item;
                selectedExamName = bean.getCremark();
                selectedExamKey = bean.getCkey();
                selectedExamIndex = position;
                // Position 0 is the "-" placeholder, so it is not flagged here. Any later entry
                // whose key is "-" shows the prompt, but its index is still recorded.
                if ((position != 0) && (selectedExamKey.equals("-"))) {
                    showToast("请选择类别");
                }
            }
        });
        //修改文本框的值的时候触发该功能
        mEditExam.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 文本改变之前执行
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 文本改变的时候执行
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 文本改变之后执行
                updateSearchButton();
            }
        });
        //修改文本框的值的时候触发该功能
        mEditId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 文本改变之前执行
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 文本改变的时候执行
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 文本改变之后执行
                updateSearchButton();
            }
        });
        //弹出选择卡类型
        cardTypePop = new PopSelectCardType(getContext(), mSwitchIdtype, this);
        //初始化广告轮播
        //设置图片轮播
        float xx = DensityUtil.getScreenSize(this.getActivity()).getWidth() / 750F;
        int height = (int) (xx * 320);
        mAdViewPager.getLayoutParams().height = height;
        adViewPagerAdapter = new BannerAdapter(getContext(), this, "126");
        mAdViewPager.setAdapter(adViewPagerAdapter);
        mAdViewPager.setSlideAuto(true);
        recommendAdapter = new CollegeAdsAdapter(getActivity(), collegeAds);
        gridViewRecommand.setAdapter(recommendAdapter);
    }

    /**
     * Enables search only when both trimmed fields are non-empty and the ID field holds exactly 4
     * characters. For example, "12345" or "12 " leaves the button disabled.
     */
    private void updateSearchButton() {
        String exam = mEditExam.getText().toString().trim();
        String id = mEditId.getText().toString().trim();
        if (!StringUtils.isEmpty(exam)
                && !StringUtils.isEmpty(id) && id.length() == 4) {
            mBtnSearchScore.setEnabled(true);
        } else {
            mBtnSearchScore.setEnabled(false);
        }
    }

    /**
     * The handler is tied to the Looper of the thread that constructs the fragment. The network
     * callbacks run on an io thread, so they send messages here instead of touching views
     * directly.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 1:
                        // Chooses the list for the current tab and replaces the adapter's data.
                        if (tabIndex == 0) {
                            collegeAds = adsBean.getCollege_ads();
                        } else {
                            collegeAds = adsBean.getTrain_college_ads();
                        }
                        recommendAdapter.setCollegeAds(collegeAds);
                        recommendAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        // Runs after both exam lists have been merged. It adds the "请选择"
                        // placeholder at index 0, so the real entries start at position 1.
                        ExamUrlBean bean = new ExamUrlBean();
                        bean.setCkey("-");
                        bean.setCremark("请选择");
                        examUrls.add(0, bean);
                        setExamUrls(examUrls);
                        break;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return false;
        }
    });

    private void initScoreTypes() {
        // These images pair by index with the entries of R.array.list_scoretype. The string array
        // must have no more than these 7 entries, or get(i) throws.
        scorePicIds.add(R.mipmap.scoreget5);
        scorePicIds.add(R.mipmap.scoreget7);
        scorePicIds.add(R.mipmap.scoreget8);
        scorePicIds.add(R.mipmap.scoreget9);
        scorePicIds.add(R.mipmap.scoreget11);
        scorePicIds.add(R.mipmap.scoreget12);
        scorePicIds.add(R.mipmap.score13);

        ConsultScore scoreType;
        List<ConsultScore> list = new ArrayList<>();
        String[] array = getResources().getStringArray(R.array.list_scoretype);
        for (int i = 0; i < array.length; i++) {
            scoreType = new ConsultScore();
            scoreType.setConsultPic(scorePicIds.get(i));
            scoreType.setConsultType(array[i]);
            list.add(scoreType);
        }
        // Hands the adapter a newly built list rather than filling consultScores.
        scoreTypeAdapter.setScores(list);
    }

    private void loadRecommendAds() {

        String userToken = TokenStore.readToken();
        ApiClient.getInstance().getRetrofit()
                .create(ConfigService.class)
                .getScoreRecommendAds(userToken, "1", "1")
                .map(new UnwrapResultFunction())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Subscriber<AdsResBean>() {

            @Override
            public void onSubscribe(Subscription s) {
                // Requests every item at once, so the source is never held back.
                s.request(Long.MAX_VALUE);
            }

            @Override
            public void onNext(AdsResBean response) {
                System.out.println("***getScoreRecommendAds-->" + response.getCollege_ads().size());
                CollegeSection section = new CollegeSection(0, "", "", 5);
                section.setAds(response.getCollege_ads());
                // The response is stored before the message is sent, so the handler sees it when
                // it processes message 1.
                adsBean = response;

                handler.sendEmptyMessage(1);
            }

            @Override
            public void onError(Throwable t) {
                t.printStackTrace();
                System.out.println("***getScoreRecommendAds-->onError=" + t.getMessage());
            }

            @Override
            public void onComplete() {
                System.out.println("***getScoreRecommendAds-->onComplete");
            }
        });

    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the fixed number of titles across the navigator's width.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Two fixed tabs, matching the two tabIndex cases used in the handler.
                return 2;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(DensityUtil.dp2px(2.0f, getResources()));
                indicator.setLineWidth(DensityUtil.dp2px(10.0f, getResources()));
                indicator.setYOffset(DensityUtil.dp2px(5.0f, getResources()));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.main_color));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                final CommonPagerTitleView titleContainer = new CommonPagerTitleView(context);
                View view = LayoutInflater.from(context).inflate(R.layout.item_common_pager_title, null);
                final View indicatorView = view.findViewById(R.id.item_v_inditor);
                final TextView titleText = (TextView) view.findViewById(R.id.item_tv_title);

                if (position == 0) {
                    titleText.setText("本科院校");
                } else if (position == 1) {
                    titleText.setText("高职专科");
                }

                titleContainer.setContentView(view);
                titleContainer.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    // The selected title and its underline take main_color, and onDeselected sets
                    // them back to the light text color and transparent.
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.main_color));
                        indicatorView.setBackgroundColor(getResources().getColor(R.color.main_color));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.titile_lingt));
                        indicatorView.setBackgroundColor(getResources().getColor(R.color.transparency_color));
                    }
                });

                titleContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No ViewPager drives this indicator, so a click records the tab, moves
                        // the indicator by hand, then asks the handler to show that tab's list.
                        tabIndex = position;
                        mIndicator.onPageSelected(position);
                        mIndicator.onPageScrolled(position, 0.0f, 0);

                        handler.sendEmptyMessage(1);
                    }
                });

                return titleContainer;
            }
        });

        mIndicator.setNavigator(commonNavigator);
        // Starts on tab 0, which matches tabIndex's initial value.
        mIndicator.onPageSelected(0);
        mIndicator.onPageScrolled(0, 0.0f, 0);
    }

    // 点击事件
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.switch_idtype:
                cardTypePop.show();
                break;
            case R.id.btn_search_score:
                // Covers both -1 (nothing selected yet) and 0 (the placeholder).
                if (this.selectedExamIndex < 1) {
                    showToast("请选择类别");
                    return;
                }

                // The bean is taken from examUrls, the same list the spinner shows, so the index
                // lines up.
                ExamUrlBean bean = this.examUrls.get(this.selectedExamIndex);
                Intent xx = new Intent(getActivity(), ActivityExamQueryDetail.class);
                xx.putExtra("PUSHDATA", bean);
                startActivity(xx);
                break;
        }
    }

    @Override
    public void onCardTypeSelected(int selected) {
        // Picking the current type again does nothing. Otherwise the exam field is cleared, which
        // fires its watcher and disables search until new input arrives.
        if (idType == selected) {
            return;
        }
        idType = selected;
        // 清空
        mEditExam.setText("");
        switch (selected) {
            case 0:
                mTypeName.setText(R.string.examinee_code);
                mEditExam.setHint(R.string.exam_no_hint);
                break;
            case 1:
                mTypeName.setText(R.string.examid);
                mEditExam.setHint(R.string.examid_hint);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        ((BaseActivity) getActivity()).showLoading();
    }

    @Override
    public void hideLoading() {
        ((BaseActivity) getActivity()).hideLoading();
    }

    @Override
    public void showToast(String msg) {
        ((BaseActivity) getActivity()).showToast(msg);
    }

    /**
     * Presenter callback: opens the score detail screen with the result and the key that was
     * queried.
     */
    @Override
    public void showExam(ExamRes res, String key) {
        Intent xx = new Intent(getContext(), ActivityScoreDetail.class);
        xx.putExtra("RESDETAIL", res);
        xx.putExtra("CARNO", key);
        startActivity(xx);
    }

    @Override
    public void showCollegeAds(List<CollegeAdsBean> ads) {

    }

    @Override
    public void onCollegeAd(CollegeAd s) {
        StringUtils.isEmpty(s.getAdId());
        // Only the id and name are copied into the College that is passed to the detail screen.
        Intent xx = new Intent(this.getActivity(), ActivityCollegeDetail.class);
        College college = new College();
        college.setId(s.getId());
        college.setClg_name(s.getName());
        xx.putExtra("HELPCOLLEGE", college);
        startActivity(xx);
    }

    @Override
    public void onInfo(String id, String title, String url) {
        // Entries without a URL are ignored.
        if (url == null) return;

        Intent xx = new Intent(this.getActivity(), ActivityCollegesShow.class);
        xx.putExtra("COLLEGESTITLE", title);
        xx.putExtra("COLLEGESURL", url);
        startActivity(xx);
    }

    /**
     * The first of the two chained requests. If it errors, onComplete is not called, so the second
     * request never starts and the spinner stays empty.
     */
    private void loadExamUrls() {

        String userToken = TokenStore.readToken();
        ApiClient.getInstance().getRetrofit()
                .create(ConfigService.class)
                .getExamUrl(userToken)
                .map(new UnwrapBaseApiListFunction<ExamUrlBean>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Subscriber<List<ExamUrlBean>>() {

            @Override
            public void onSubscribe(Subscription s) {
                s.request(Long.MAX_VALUE);
            }

            @Override
            public void onNext(List<ExamUrlBean> response) {
                System.out.println("***getExamUrl-->" + response.get(0).getCkey());
                examUrls = response;
            }

            @Override
            public void onError(Throwable t) {
                t.printStackTrace();
                System.out.println("***getExamUrl-->onError=" + t.getMessage());
            }

            @Override
            public void onComplete() {
                System.out.println("***getExamUrl-->onComplete");
                // Starting the second request only after this completes means examUrls has already
                // been set when loadOtherExamUrls appends to it.
                loadOtherExamUrls();
            }
        });

    }

    private void loadOtherExamUrls() {

        String userToken = TokenStore.readToken();
        ApiClient.getInstance().getRetrofit()
                .create(ConfigService.class)
                .getOtherExamUrl(userToken)
                .map(new UnwrapBaseApiListFunction<ExamUrlBean>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Subscriber<List<ExamUrlBean>>() {

            @Override
            public void onSubscribe(Subscription s) {
                s.request(Long.MAX_VALUE);
            }

            @Override
            public void onNext(List<ExamUrlBean> response) {
                System.out.println("***getOtherExamUrl-->" + response.get(0).getCkey());
                // Appends to the list received from the first request.
                examUrls.addAll(response);

                handler.sendEmptyMessage(2);
            }

            @Override
            public void onError(Throwable t) {
                t.printStackTrace();
                System.out.println("***getOtherExamUrl-->onError=" + t.getMessage());
            }

            @Override
            public void onComplete() {
                System.out.println("***getOtherExamUrl-->onComplete");
            }
        });

    }

    /**
     * Does nothing for an empty list. Otherwise it replaces the spinner items and sets the current
     * selected index again, and prints any exception instead of throwing it.
     */
    public void setExamUrls(List<ExamUrlBean> list) {
        try {
            if (list.size() > 0) {
                mSpinner.setItems(list);
                mSpinner.setSelectedIndex(mSpinner.getSelectedIndex());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
