/*
 * Runs the score-query page: an auto-sliding banner, a grid of consult entries built from a string
 * array and five images, two input fields and a search button. Typing in either field re-checks
 * whether a search is allowed. The card-type popup switches the label and hint of the first field.
 * A search tap opens ActivityExamQueryDetail with the first exam URL fetched when the view was
 * built. Dagger injects the presenter in onCreate; loading and toast calls go to the host
 * activity, and banner taps open ActivityCollegesShow.
 */
package com.vallero.jjzx.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.vallero.repository.AdsRepository;
import com.vallero.util.StringUtils;
import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapBaseApiListFunction;
import com.vallero.data.api.result.AdmInfo;
import com.vallero.data.api.result.AdsBean;
import com.vallero.data.api.result.BannerAdsBean;
import com.vallero.data.api.result.ExamUrlBean;
import com.vallero.data.api.service.ConfigService;
import com.vallero.jjzx.R;
import com.vallero.jjzx.adapter.BannerAdapter;
import com.vallero.jjzx.adapter.ConsultScoreAdapter;
import com.vallero.jjzx.bean.ConsultScore;
import com.vallero.jjzx.commen.BaseSubscriber;
import com.vallero.jjzx.commen.StringTripleCallback;
import com.vallero.jjzx.di.component.DaggerAdComponent;
import com.vallero.jjzx.di.module.AdModule;
import com.vallero.jjzx.presenter.AdmPresenter;
import com.vallero.jjzx.ui.activity.home.ActivityCollegesShow;
import com.vallero.jjzx.ui.activity.home.ActivityExamQueryDetail;
import com.vallero.jjzx.ui.activity.search.ActivityAdDetail;
import com.vallero.jjzx.ui.base.LoadingView;
import com.vallero.jjzx.util.DensityUtil;
import com.vallero.jjzx.view.AdViewPager;
import com.vallero.jjzx.view.popview.PopSelectCardType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class FragmentAdGet extends Fragment implements AdmPresenter.AdmView, StringTripleCallback, PopSelectCardType.CardTypeListener {
    LinearLayout mSwitchIdtype;
    TextView mTypeName;
    EditText mEditExam;
    EditText mEditId;
    GridView mGrid;
    Button mBtnSearchScore;
    AdViewPager mAdViewPager;
    Unbinder unbinder;
    @Inject
    AdmPresenter presenter;
    private BannerAdapter adViewPagerAdapter;
    private ConsultScoreAdapter consultAdapter;
    private List<ConsultScore> consultScores = new ArrayList<>();
    /**
     * Five image ids, paired with the consult types by position in initConsultItems.
     */
    private List<Integer> picResIds = new ArrayList<>();
    private PopSelectCardType popSelector;
    /**
     * Starts at 0, so choosing position 0 before any other choice changes nothing.
     */
    private int currentType;
    /**
     * Stays null until the exam URL request delivers; search taps are ignored while it is null or
     * empty.
     */
    private List<ExamUrlBean> examUrls;

    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 1:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

    });


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_ad_get, container,false);
        unbinder =ButterKnife.bind(this,v);
        // initViews must run first: it creates consultAdapter, which initConsultItems fills, and
        // the popup that onViewClicked shows.
        initViews();
        initConsultItems();
        initAds();
        loadExamUrls();
        return v;
    }

    private void initViews() {
        consultAdapter = new ConsultScoreAdapter(getActivity(), consultScores);
        mGrid.setAdapter(consultAdapter);
        mEditExam.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers run the same check after every edit, so the button state follows
                // the current contents of both fields.
                updateSearchButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        mEditId.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSearchButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        popSelector = new PopSelectCardType(getContext(), mSwitchIdtype, this);
    }

    private void updateSearchButton() {
        String exNo = mEditExam.getText().toString().trim();
        String idNo = mEditId.getText().toString().trim();

        boolean eb = StringUtils.isEmpty(exNo);
        boolean le = StringUtils.isEmpty(idNo);

        // The button is enabled only when both trimmed fields are non-empty and the second has
        // exactly four characters. For example, exam "A001" with id "12345" stays disabled, while
        // id "1234" enables it.
        if (eb||le||idNo.length()!=4) {

            mBtnSearchScore.setEnabled(false);
        } else {
            mBtnSearchScore.setEnabled(true);
        }
    }

    private void initAds() {
        // banner keeps a 750:320 aspect ratio
        int screenWidth = DensityUtil.getInstance(getActivity()).getScreenWidth();
        // For example, a 720 px wide screen gives 720 / 750 * 320 = 307.2, which truncates to a
        // height of 307 px.
        int height = (int) (screenWidth / 750f * 320);
        mAdViewPager.getLayoutParams().height = height;

        adViewPagerAdapter = new BannerAdapter(getContext(), this, "126");
        mAdViewPager.setAdapter(adViewPagerAdapter);
        mAdViewPager.setSlideAuto(true);


        // Results are observed on the main thread, so the adapter is updated directly. Banners are
        // shown only for a non-null, non-empty list; otherwise the pager is left as it was.
        new AdsRepository().getAdsBean()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AdsBean>(this, null, true) {
                    @Override
                    protected void onSuccess(AdsBean retBean) {
                        List<BannerAdsBean> banners = retBean.getBanner_ads();
                        if (banners != null && banners.size() > 0) {
                            showBanners(banners);
                        }
                    }
                });
    }

    private void initConsultItems() {
        picResIds.add(R.mipmap.scoreget6);
        picResIds.add(R.mipmap.scoreget4);
        picResIds.add(R.mipmap.scoreget2);
        picResIds.add(R.mipmap.scoreget3);
        picResIds.add(R.mipmap.scoreget1);


        List<ConsultScore> scores = new ArrayList<>();
        String[] list = getResources().getStringArray(R.array.list_adtype);
        // Pairs the i-th string from list_adtype with the i-th image, so the array may hold at
        // most five entries before picResIds.get fails.
        for (int i = 0; i < list.length; i++) {
            ConsultScore item = new ConsultScore();
            item.setConsultPic(picResIds.get(i));
            item.setConsultType(list[i]);
            scores.add(item);
        }

        // Hands the adapter the newly built list rather than adding to consultScores.
        consultAdapter.setScores(scores);

    }

    private void loadExamUrls() {
        String passKey = TokenStore.readToken();
        // Nothing moves the result back to the main thread, so onNext assigns examUrls on the IO
        // thread; only a later search tap reads it. Only the first entry's key is logged.
        ApiClient.getInstance().getRetrofit().create(ConfigService.class).getExamUrl(passKey)
                .map(new UnwrapBaseApiListFunction<ExamUrlBean>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Subscriber<List<ExamUrlBean>>() {

                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(List<ExamUrlBean> s) {
                        if (!s.isEmpty()) {
                            System.out.println("***getExamUrl-->" + s.get(0).getCkey());
                        }
                        examUrls = s;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure examUrls stays null, and search taps do nothing.
                        e.printStackTrace();
                        System.out.println("***getExamUrl-->onError=" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("***getExamUrl-->onComplete");
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before onCreateView, so presenter is set by the time the
        // views exist. AdModule receives this fragment as the view.
        DaggerAdComponent.builder()
                .adModule(new AdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onInfo(String ctype, String title, String url) {
        if (url == null) return;
        Intent intent = new Intent(getActivity(), ActivityCollegesShow.class);
        intent.putExtra("COLLEGESTITLE", title);
        intent.putExtra("COLLEGESURL", url);
        startActivity(intent);
    }

    @Override
    public void showAdm(List<AdmInfo> data) {
        Intent intent = new Intent(getContext(), ActivityAdDetail.class);
        // The extra is added only for a non-empty list, and the cast requires data to be an
        // ArrayList.
        if (data.size() > 0)
            intent.putParcelableArrayListExtra("ADDETAIL", (ArrayList<? extends Parcelable>) data);
        startActivity(intent);
    }

    /**
     * The host activity must implement LoadingView; otherwise this cast and the ones in
     * showLoading and hideLoading throw ClassCastException.
     */
    @Override
    public void showToast(String msg) {
        ((LoadingView) getActivity()).showToast(msg);
    }

    @Override
    public void onCardTypeSelected(int position) {
        // Choosing the current type again does nothing. Otherwise the first field is cleared,
        // which also re-runs the button check through its watcher. Positions other than 0 and 1
        // only clear the field.
        if (currentType != position) {
            currentType = position;
            mEditExam.setText("");
            switch (position) {
                case 0:
                    mTypeName.setText(R.string.examinee_code);
                    mEditExam.setHint(R.string.exam_no_hint);
                    break;
                case 1:
                    mTypeName.setText(R.string.examid);
                    mEditExam.setHint(R.string.examid_hint);
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        presenter.stop();
    }

    @Override
    public void showLoading() {
        ((LoadingView) getActivity()).showLoading();
    }

    @Override
    public void hideLoading() {
        ((LoadingView) getActivity()).hideLoading();
    }

    private void showBanners(List<BannerAdsBean> banners) {
        adViewPagerAdapter.setBanners(banners);
    }


    public void onViewClicked(View view) {
        // Dispatches by view id: the type switch opens the card-type popup, and the search button
        // opens the detail screen.
        switch (view.getId()) {
            case R.id.switch_idtype:
                popSelector.show();
                break;
            case R.id.btn_search_score:
                if (examUrls != null && examUrls.size() > 0) {
                    // Only the first ExamUrlBean is passed on, as the PUSHDATA extra.
                    ExamUrlBean urlBean = examUrls.get(0);

                    Intent intent = new Intent(getActivity(), ActivityExamQueryDetail.class);
                    intent.putExtra("PUSHDATA", urlBean);
                    startActivity(intent);
                }
                break;
        }
    }
}
