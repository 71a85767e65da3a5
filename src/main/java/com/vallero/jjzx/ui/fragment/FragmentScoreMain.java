/*
 * Fragment that lets the user pick an exam entry from a spinner and open its query page, and that
 * also renders score results and forwards consult data to a detail screen. When the view is
 * created, the spinner is filled from examUrls if it is already loaded; otherwise two chained
 * network calls fill it, their results are merged on an io thread, and the handler then prepends a
 * placeholder and refreshes the spinner. The item listener records the chosen position, name and
 * key, and the search button uses that position as an index into examUrls. Presenter callbacks
 * either build a form into scoreLayout or post a sticky DataEvent before starting
 * ScoreDetailActivity. EventBus events received between onCreate and onDestroy (or stop) can move
 * the spinner selection.
 */
package com.vallero.jjzx.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.mspinner.MaterialSpinner;
import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapBaseApiListFunction;
import com.vallero.data.api.result.ConsultResult;
import com.vallero.data.api.result.ConsultTypeBean;
import com.vallero.data.api.result.ExamUrlBean;
import com.vallero.data.api.service.ConfigService;
import com.vallero.jjzx.R;
import com.vallero.jjzx.event.DataEvent;
import com.vallero.jjzx.event.MessageEvent;
import com.vallero.jjzx.event.StatusEvent;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.presenter.ConsultPresenter;
import com.vallero.jjzx.ui.activity.home.ActivityExamQueryDetail;
import com.vallero.jjzx.ui.activity.score.ScoreDetailActivity;
import com.vallero.jjzx.view.FormView;
import com.vallero.jjzx.view.ToastHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class FragmentScoreMain extends Fragment
        implements View.OnClickListener, ConsultPresenter.ConsultView, BasePresenter {

    private View scoreView;

    private boolean isFirst = true;

    /**
     * Filled from a string-array resource in onCreate, before any view exists.
     */
    private String[] scoreTypes;

    /**
     * Result maps keyed by the spinner's displayed text; only the first result stored for a given
     * text is kept.
     */
    private Map<String, Map<String, String>> scoreCache = new HashMap<>();

    private List<ConsultTypeBean> consultTypes;

    /**
     * Replaced by the first request and appended to by the second, so its indices line up with
     * spinner positions once the placeholder is inserted at 0.
     */
    private List<ExamUrlBean> examUrls;
    private String selectedExamName;
    private String selectedExamKey;
    private String pendingKey = "";
    /**
     * -1 means nothing chosen yet; onClick treats anything below 1 as no choice, because position
     * 0 is the placeholder.
     */
    private int selectedIndex = -1;

    Unbinder unbinder;

    @Inject
    ConsultPresenter presenter;

    /**
     * Package-private so FragmentScoreMain_ViewBinding in the same package can assign these views.
     */
    Button searchBtn;

    MaterialSpinner mSpinner;

    LinearLayout scoreLayout;

    /**
     * Created without an explicit Looper, so it is bound to the thread that constructs the
     * fragment; messages from the io-thread subscriber are handled there, not on the network
     * thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Sent once the second URL list has been appended: inserts a "-" keyed placeholder
                // at index 0, shifting every real entry up by one, then pushes the list into the
                // spinner.
                case 1:
                    ExamUrlBean bean = new ExamUrlBean();
                    bean.setCkey("-");
                    bean.setCremark("请选择");
                    examUrls.add(0,bean);
                    refreshSpinner(examUrls);
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

    private void loadScoreTypes(){
        scoreTypes = getResources().getStringArray(R.array.list_scoretype);
    }

    private void setupSpinner(){

        // Reuses the list when the fragment instance outlives its view, so the network calls only
        // run while examUrls is null or empty.
        if (examUrls != null && examUrls.size() > 0) {
            mSpinner.setItems(examUrls);
            selectedIndex = mSpinner.getSelectedIndex();
            // Reapplies the current selection after setItems so selectedIndex and the spinner
            // agree.
            mSpinner.setSelectedIndex(mSpinner.getSelectedIndex());
        }
        else{
            loadExamUrls();
        }
    }

    private void bindListeners(){

        searchBtn.setOnClickListener(this);

        mSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // Items may also be ConsultTypeBean when showConsultTypes has filled the spinner;
                // those are ignored here.
                if (!(item instanceof ExamUrlBean)) {
                    return;
                }
                ExamUrlBean bean = (ExamUrlBean) item;
                selectedExamName = bean.getCremark();
                selectedExamKey = bean.getCkey();
                selectedIndex = position;
                // Position 0 is the expected placeholder; a "-" key at any other position also
                // counts as no real choice and triggers the prompt.
                if(position != 0 && selectedExamKey.equals("-")){
                    showToast("请选择类别");
                }
            }
        });
    }

    private void loadExamUrls(){
        //加载考试查询url
        final String token = TokenStore.readToken();
        ApiClient apiClient = ApiClient.getInstance();
        // No observeOn is applied, so every callback below runs on an io thread; UI work is
        // therefore routed through the handler.
        apiClient.getRetrofit()
                .create(ConfigService.class)
                .getAdmissionsUrl(token)
                .map(new UnwrapBaseApiListFunction())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Subscriber<List<ExamUrlBean>>() {

                    @Override
                    public void onSubscribe(Subscription s) {
                        // Requests an unbounded number of items, since the whole list arrives as
                        // emitted values rather than in pages.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(List<ExamUrlBean> examUrlBeen) {
                        if (!examUrlBeen.isEmpty())
                            System.out.println("***getExamUrl-->" + examUrlBeen.get(0).getCkey());
                        // Replaces any earlier list rather than merging into it.
                        FragmentScoreMain.this.examUrls = examUrlBeen;
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        System.out.println("***getExamUrl-->" + "onError=" + t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("***getExamUrl-->" + "onComplete");
                        // The second request starts only after the first completes; if the first
                        // fails, onError ends the chain, no handler message is sent and the
                        // spinner keeps its previous items.
                        loadOtherExamUrls();
                    }
                });

    }

    private void loadOtherExamUrls(){
        final String token = TokenStore.readToken();
        ApiClient apiClient = ApiClient.getInstance();
        apiClient.getRetrofit()
                .create(ConfigService.class)
                .getOtherAdmissionsUrl(token)
                .map(new UnwrapBaseApiListFunction())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Subscriber<List<ExamUrlBean>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(List<ExamUrlBean> examUrlBeen) {
                        if (!examUrlBeen.isEmpty())
                            System.out.println("***getOtherExamUrl-->" + examUrlBeen.get(0).getCkey());
                        // Appends to the list set by loadExamUrls, so the spinner shows the first
                        // request's entries before this one's.
                        FragmentScoreMain.this.examUrls.addAll(examUrlBeen);
                        // Hands the merged list to the handler, which owns the placeholder
                        // insertion and the spinner update.
                        handler.sendEmptyMessage(1);
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        System.out.println("***getOtherExamUrl-->" + "onError=" + t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("***getOtherExamUrl-->" + "onComplete");
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result_main, container, false);
        // Binding must come first: bindListeners and setupSpinner use searchBtn and mSpinner,
        // which are null until ButterKnife assigns them.
        unbinder = ButterKnife.bind(this, view);
        //注册点击事件
        bindListeners();
        //设置成绩类别Spinner
        setupSpinner();

        Log.i("lifecycle","other onCreateView");
        return view;
    }

    @Override
    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy or stop, so events are delivered even while the
        // view is destroyed.
        EventBus.getDefault().register(this);

        Log.i("lifecycle","other onCreate");

        loadScoreTypes();
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);

        Log.i("lifecycle","other onAttachFragment");
    }

    @Override
    public void showConsultResult(ConsultResult consultResult) {
        List<ConsultResult.ResultBean> scores = consultResult.getResult();
        // A null or empty result leaves the current form and the cache untouched.
        if (scores != null && scores.size() > 0) {
            //添加缓存
            Map<String, String> cache = new HashMap<String, String>();
            String key = mSpinner.getText().toString();
            for (ConsultResult.ResultBean score : scores) {
                // Keys are field descriptions, so two results with the same description collapse
                // into one entry and the later one wins.
                cache.put(score.getFieldDescription(), score.getFieldName());
            }
            if (!scoreCache.containsKey(key)) {
                scoreCache.put(key, cache);
            }
            scoreView = FormView.getInstance(getActivity()).buildForm(cache);
            // FormView may hand back a view that is still attached elsewhere; a View can have only
            // one parent, so it is detached before addView.
            if (scoreView.getParent() != null)
                ((LinearLayout) (scoreView.getParent())).removeView(scoreView);
            scoreLayout.addView(scoreView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            scoreLayout.invalidate();
        }

    }

    @Override
    public void showConsultTypes(List<ConsultTypeBean> scoreTypes) {
        try {
            // An empty list keeps the existing spinner items; any exception, including a null
            // list, is printed and swallowed.
            if (scoreTypes.size() > 0) {
                mSpinner.setItems(scoreTypes);
                consultTypes = scoreTypes;
                mSpinner.setSelectedIndex(mSpinner.getSelectedIndex());
                for (ConsultTypeBean type : consultTypes) {
                    Log.d("score type", type.getTypeName() + ", " + type.getTypeId());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showConsultList(List<Map<String, String>> data) {
        // Only the first map is used, so data must hold at least one element or get(0) throws.
        Map<String, String> consults = data.get(0);

        DataEvent dotEvent = new DataEvent();
        dotEvent.setMessage(selectedExamName);
        dotEvent.setData(consults);
        // Posted as sticky so ScoreDetailActivity, which registers after this post, still receives
        // the data.
        EventBus.getDefault().postSticky(dotEvent);

        Intent intent = new Intent(getActivity(), ScoreDetailActivity.class);
        startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String message) {
        // Uses the application context so the toast does not hold a reference to the activity.
        ToastHelper.getInstance(getActivity().getApplicationContext()).showToast(message);
    }

    public void refreshSpinner(List<ExamUrlBean> examUrls) {
        try {
            if (examUrls.size() > 0) {
                mSpinner.setItems(examUrls);
                mSpinner.setSelectedIndex(mSpinner.getSelectedIndex());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Log.i("lifecycle","other onActivityCreated");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_search_otherscore) {
            // Example: with items [placeholder, A, B], choosing B sets selectedIndex to 2 and
            // examUrls.get(2) is B; index 0 or -1 only shows the prompt.
            if (selectedIndex < 1) {
                showToast("请选择类别");
                return;
            }
            ExamUrlBean bean = examUrls.get(selectedIndex);
            Intent intent = new Intent(getActivity(), ActivityExamQueryDetail.class);
            intent.putExtra("PUSHDATA", bean);
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        // Re-posts the code and message as a StatusEvent, which this fragment's own StatusEvent
        // handler then receives on the main thread.
        EventBus.getDefault().post(new StatusEvent(messageEvent.getCode(), messageEvent.getMessage()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StatusEvent statusEvent) {
        // Selects the first consult type whose typeId equals the event message; if none match, the
        // selection stays as it is.
        if (consultTypes != null && consultTypes.size() > 0) {
            for (int i = 0; i < consultTypes.size(); i++) {
                if (consultTypes.get(i).getTypeId().equals(statusEvent.getMessage())) {
                    mSpinner.setSelectedIndex(i);
                    return;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.i("lifecycle","other onResume");
    }

    @Override
    public void onPause() {
        super.onPause();

        Log.i("lifecycle","other onPause");
    }

    @Override
    public void onDestroy() {
        // The check keeps this from unregistering twice after stop() has already run.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
