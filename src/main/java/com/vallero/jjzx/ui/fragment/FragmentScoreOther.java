/*
 * Lets the user pick an exam from a spinner and opens a detail screen for the chosen exam.
 * fetchExamUrls requests exam entries on the IO scheduler from an endpoint chosen by queryType,
 * stores them in examUrls and posts a Handler message; the handler then puts a "请选择" prompt entry
 * at index 0 and loads the list into the spinner. The spinner listener records the chosen
 * position, and onClick sends examUrls.get(selectedIndex) to ActivityExamQueryDetail. The injected
 * ConsultPresenter drives the ConsultView callbacks, which load consult types, append result
 * forms, or forward a result map as a sticky DataEvent. EventBus is registered in onCreate and
 * released by stop() or onDestroy.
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
import com.vallero.jjzx.di.component.ScoreOtherComponentImpl;
import com.vallero.jjzx.di.module.ConsultModule;
import com.vallero.jjzx.event.DataEvent;
import com.vallero.jjzx.event.MessageEvent;
import com.vallero.jjzx.event.StatusEvent;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.presenter.ConsultPresenter;
import com.vallero.jjzx.ui.activity.home.ActivityExamQueryDetail;
import com.vallero.jjzx.ui.activity.score.ScoreDetailActivity;
import com.vallero.jjzx.view.FormView;
import com.vallero.jjzx.view.ToastHelper;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * 其他成绩查询
 */

public class FragmentScoreOther extends Fragment implements View.OnClickListener, ConsultPresenter.ConsultView, BasePresenter {

    /**
     * Bound by FragmentScoreOther_ViewBinding in onCreateView and set to null again on unbind.
     */
    Button searchBtn;
    MaterialSpinner mSpinner;
    LinearLayout scoreLayout;

    /**
     * Filled by the component built in onCreate, with this fragment wrapped in a ConsultModule.
     */
    @Inject
    ConsultPresenter presenter;

    /**
     * Set only through newInstance; "gkcf" in any letter case picks getExamUrl, and any other
     * value picks getOtherExamUrl.
     */
    private String queryType = "";
    private String[] scoreTypeNames; //成绩类别
    private String selectedCategoryName; //所选类别名称
    private String selectedCategoryKey; //所选类别名称缩写
    Unbinder butterKnifeUnbinder;
    private View scoreView; //成绩显示视图
    /**
     * Set by showConsultTypes; the StatusEvent handler searches it by type id.
     */
    private List<ConsultTypeBean> consultTypes; //成绩类别
    private boolean initialized = true;
    /**
     * Null until the first response. After the Handler runs, it holds the prompt entry at index 0
     * followed by the fetched entries.
     */
    private List<ExamUrlBean> examUrls;
    /**
     * Keyed by the spinner's visible text, with each value mapping field description to field
     * name; only the first result for an exam name is stored.
     */
    private Map<String, Map<String, String>> resultCache = new HashMap<>();

    /**
     * Stays -1 until the user picks an item; onClick rejects any value below 1.
     */
    private int selectedIndex = -1; //当前Spinner的选项

    /**
     * queryType is kept only in a field, not in the arguments Bundle, so a fragment re-created by
     * the system through the no-argument constructor has an empty queryType.
     */
    static FragmentScoreOther newInstance(String type){
        FragmentScoreOther other = new FragmentScoreOther();
        other.queryType = type;
        return other;
    }

    /**
     * Handler(Callback) binds to the Looper of the thread that constructs the fragment, so results
     * posted from the IO thread reach the spinner on that thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // 1 is the only code sent, by fetchExamUrls; any other code does nothing.
            if(msg.what == 1){
                ExamUrlBean bean = new ExamUrlBean();
                bean.setCkey("-");
                bean.setCremark("请选择");
                // The list received from the network is changed in place. Inserting at 0 shifts
                // each fetched entry up by one, so spinner positions match examUrls indexes: a
                // fetched [A, B] becomes [prompt, A, B], and position 2 gives B in onClick.
                examUrls.add(0, bean);
                setExamUrls(examUrls);
            }
            // Returning false lets the Handler's own handleMessage run too; it is empty by
            // default.
            return false;
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result_other, container, false);
        // Binding has to come first, because bindListeners and setupSpinner both use the bound
        // views.
        this.butterKnifeUnbinder = ButterKnife.bind(this, view);
        bindListeners();
        setupSpinner();
        Log.i("lifecycle", "other onCreateView");
        return view;
    }

    /**
     * 加载成绩类别
     */
    private void loadScoreTypes() {
        // Reads the names from a string array resource; called once, from onCreate.
        scoreTypeNames = getResources().getStringArray(R.array.list_scoretype);
    }

    private void setupSpinner() {
        // When the view is rebuilt after examUrls has loaded, the stored list, which already holds
        // the prompt entry, is reused and no request is sent. Only the Handler adds the prompt, so
        // it is not added twice.
        if (examUrls != null && examUrls.size()> 0 ) {
            mSpinner.setItems(examUrls);
            // Copies the spinner's current position so onClick works on a rebuilt view without a
            // fresh selection.
            selectedIndex = mSpinner.getSelectedIndex();
            mSpinner.setSelectedIndex(mSpinner.getSelectedIndex());
        } else {
            fetchExamUrls();
        }
    }

    private void bindListeners() {
        searchBtn.setOnClickListener(this);
        mSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner materialSpinner, int i, long l, Object o) {
                // The cast assumes the spinner's items are ExamUrlBean objects.
                ExamUrlBean bean = (ExamUrlBean) o;
                selectedCategoryName = bean.getCremark();
                selectedCategoryKey = bean.getCkey();
                selectedIndex = i;
                // Position 0, the prompt, does not trigger the toast. Any later entry whose key is
                // "-" is treated as no choice and shows the prompt.
                if(i != 0 && selectedCategoryKey.equals("-")){
                    showToast("请选择类别");
                }

            }
        });
    }

    private void fetchExamUrls() {
        String token = TokenStore.readToken();
        Flowable flowable = null;
        // Both branches differ only in the service method called; the subscribers handle results
        // the same way.
        if ("gkcf".equalsIgnoreCase(queryType)) {
            flowable = ApiClient.getInstance()
                    .getRetrofit()
                    .create(ConfigService.class)
                    .getExamUrl(token)
                    .map(new UnwrapBaseApiListFunction())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io());
            Subscriber<List<ExamUrlBean>> subscriber = new Subscriber<List<ExamUrlBean>>(){

                @Override
                public void onSubscribe(Subscription s) {
                    // Requests unbounded demand, so each emitted list is delivered without further
                    // request calls.
                    s.request(Long.MAX_VALUE);
                }

                public void onExamUrls(List<ExamUrlBean> examExamUrlBeen) {
                    // Reads element 0 only when the list has one.
                    if (!examExamUrlBeen.isEmpty())
                        System.out.println("***getOtherExamUrl-->" + examExamUrlBeen.get(0).getCkey());
                    // Runs on the IO thread, so only the field is set here, and the spinner update
                    // is left to the Handler on the UI thread.
                    examUrls = examExamUrlBeen;
                    handler.sendEmptyMessage(1);
                }

                @Override
                public void onNext(List<ExamUrlBean> examExamUrlBeen) {
                    onExamUrls(examExamUrlBeen);
                }

                @Override
                public void onError(Throwable t) {
                    // Errors are only logged, and the spinner keeps whatever items it had.
                    t.printStackTrace();
                    System.out.println("***getOtherExamUrl-->onError=" + t.getMessage());
                }

                @Override
                public void onComplete() {
                    System.out.println("***getOtherExamUrl-->onComplete");
                }
            };
            flowable.subscribe(subscriber);

        } else {
            flowable = ApiClient.getInstance()
                    .getRetrofit()
                    .create(ConfigService.class)
                    .getOtherExamUrl(token)
                    .map(new UnwrapBaseApiListFunction())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io());
            Subscriber<List<ExamUrlBean>> subscriber = new Subscriber<List<ExamUrlBean>>(){

                @Override
                public void onSubscribe(Subscription s) {
                    s.request(Long.MAX_VALUE);
                }

                public void onExamUrls(List<ExamUrlBean> examExamUrlBeen) {
                    if (!examExamUrlBeen.isEmpty())
                        System.out.println("***getOtherExamUrl-->" + examExamUrlBeen.get(0).getCkey());
                    examUrls = examExamUrlBeen;
                    handler.sendEmptyMessage(1);
                }

                @Override
                public void onNext(List<ExamUrlBean> examExamUrlBeen) {
                    onExamUrls(examExamUrlBeen);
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
            };
            flowable.subscribe(subscriber);

        }
    }
    @Override
    public void stop() {
        // Unregisters without checking first; onDestroy checks isRegistered, so it does nothing if
        // this has already run.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showToast(String msg) {
        // Passes the application context rather than the activity; getActivity() must be non-null,
        // so the fragment has to be attached.
        ToastHelper.getInstance(getActivity().getApplicationContext()).showToast(msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any view exists. The StatusEvent handler touches the spinner only once
        // consultTypes is set, and showConsultTypes sets it after the spinner is bound.
        EventBus.getDefault().register(this);
        ScoreOtherComponentImpl.builder()
                .setModule(new ConsultModule(this))
                .build()
                .inject(this);
        Log.i("lifecycle", "other onCreate");
        // Runs after injection. It only reads resources, so it does not depend on the view.
        loadScoreTypes();
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        Log.i("lifecycle", "other onAttachFragment");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.i("lifecycle", "other onActivityCreated");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("lifecycle", "other onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("lifecycle", "other onPause");
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showConsultResult(ConsultResult resultBeen) {
        List<ConsultResult.ResultBean> results = resultBeen.getResult();
        // A null or empty result list leaves the layout unchanged.
        if (results != null && results.size() > 0) {
            Map<String, String> dataMap = new HashMap<>();
            String examname = mSpinner.getText().toString();
            for (ConsultResult.ResultBean bean : results) {
                // The description is the key and the field name the value; if a description
                // repeats, the last name wins.
                dataMap.put(bean.getFieldDescription(), bean.getFieldName());
            }
            // An exam name that is already cached keeps its first map, and later results for it
            // are not stored.
            if(!resultCache.containsKey(examname)){
                resultCache.put(examname, dataMap);
            }

            scoreView = FormView.getInstance(getActivity()).buildForm(dataMap);
            // A View can have only one parent, so the form is detached first; otherwise addView
            // would throw IllegalStateException. The cast assumes that parent is a LinearLayout.
            if (scoreView.getParent() != null)
                ((LinearLayout) scoreView.getParent()).removeView(scoreView);
            // Earlier forms are not removed, so each result is added below the previous ones.
            scoreLayout.addView(scoreView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            scoreLayout.invalidate();
        }

    }

    @Override
    public void showConsultTypes(List<ConsultTypeBean> consultTypes) {
        try {
            // An empty list leaves the spinner as it was. A null list throws inside the try and is
            // only logged.
            if (consultTypes.size() > 0) {
                mSpinner.setItems(consultTypes);
                this.consultTypes = consultTypes;
                // Re-applies the spinner's current position to the new items.
                mSpinner.setSelectedIndex(mSpinner.getSelectedIndex());

                for (ConsultTypeBean consultType : consultTypes) {
                    Log.d("score type", consultType.getTypeName() + ", " + consultType.getTypeId());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showConsultList(List<Map<String, String>> consultList) {
        // Only the first map is used, and an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        Map<String, String> dataMap = consultList.get(0);
        DataEvent data = new DataEvent();
        data.setMessage(selectedCategoryName);
        data.setData(dataMap);
        // Posted sticky so ScoreDetailActivity, started next, still receives it once it registers;
        // a plain post would reach only current subscribers.
        EventBus.getDefault().postSticky(data);
        Intent intent = new Intent(getActivity(), ScoreDetailActivity.class);
        startActivity(intent);
    }

    public void setExamUrls(List<ExamUrlBean> examUrls) {
        try {
            // Same guard as showConsultTypes: an empty list changes nothing, and a null list is
            // caught and logged.
            if (examUrls.size() > 0) {
                mSpinner.setItems(examUrls);
                mSpinner.setSelectedIndex(mSpinner.getSelectedIndex());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search_otherscore: {
                // Rejects both -1 (nothing picked yet) and 0 (the prompt entry), so only a fetched
                // entry reaches examUrls.get.
                if (selectedIndex < 1) {
                    showToast("请选择类别");
                    return;
                }
                // The index matches the spinner position because the prompt sits at index 0 in
                // both.
                ExamUrlBean bean = examUrls.get(selectedIndex);
                Intent intent = new Intent(getActivity(), ActivityExamQueryDetail.class);
                // The bean is passed whole as an extra, which the putExtra overload allows only
                // for Serializable or Parcelable values.
                intent.putExtra("PUSHDATA", bean);
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    public String toString() {
        // Returns Fragment's own toString unchanged.
        return super.toString();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Re-posts the code and message as a StatusEvent. This fragment also subscribes to
        // StatusEvent, so it receives its own re-post.
        EventBus.getDefault().post(new StatusEvent(event.getCode(), event.getMessage()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StatusEvent event) {
        if (consultTypes != null && consultTypes.size() > 0) {
            // Selects the first consult type whose id equals the event message and stops there. If
            // there is no match, or no types are loaded, the selection stays as it was.
            for (int i = 0; i < consultTypes.size(); i++)
                if (consultTypes.get(i).getTypeId().equals(event.getMessage())) {
                    mSpinner.setSelectedIndex(i);
                    return;
                }
        }
    }
}
