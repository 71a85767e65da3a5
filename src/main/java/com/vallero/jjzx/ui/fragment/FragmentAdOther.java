/*
 * Shows a spinner of consult types and, for the chosen type, builds an input form whose fields
 * come from the presenter, caching each form's field map by the spinner's displayed text. When the
 * search button is tapped, it reads each form field's EditText by tag and submits the values with
 * the selected type id. Results come back through the ConsultView callbacks, and showConsultList
 * passes the first result to ScoreDetailActivity through a sticky EventBus event. onCreate must
 * run before onCreateView, because the presenter that onCreateView relies on is created there. The
 * fragment stays registered on EventBus from onCreate until onDestroy or stop.
 */
package com.vallero.jjzx.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.mspinner.MaterialSpinner;
import com.vallero.data.api.result.ConsultResult;
import com.vallero.data.api.result.ConsultTypeBean;
import com.vallero.jjzx.R;
import com.vallero.jjzx.di.module.ConsultModule;
import com.vallero.jjzx.event.DataEvent;
import com.vallero.jjzx.event.MessageEvent;
import com.vallero.jjzx.event.StatusEvent;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.presenter.ConsultPresenter;
import com.vallero.jjzx.ui.activity.score.ScoreDetailActivity;
import com.vallero.jjzx.view.FormView;
import com.vallero.jjzx.view.ToastHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own click listener and as the presenter's view.
 */
public class FragmentAdOther extends Fragment implements View.OnClickListener, ConsultPresenter.ConsultView, BasePresenter {
    Unbinder unbinder;
    Button searchBtn;
    MaterialSpinner mSpinner;
    @Inject
    ConsultPresenter scorePresenter;
    LinearLayout mAdContainer;


    /**
     * Created on the first showLoading call and reused afterwards.
     */
    private Dialog loadingDialog;
    private String[] scoreTypeNames;
    private String selectedTypeName;
    /**
     * Updated on every spinner selection and sent with submitConsult, so the submission follows
     * the latest selection.
     */
    private String selectedTypeId;
    /**
     * Cached type list; it lets refreshSpinner refill the spinner without reloading when the view
     * is recreated.
     */
    private List<ConsultTypeBean> consultTypes;
    private View adView;

    /**
     * Not read anywhere in this class.
     */
    private boolean firstSelection = true;

    // spinner text -> (field description -> field name)
    private Map<String, Map<String, String>> adsByType = new HashMap<>();

    /**
     * Reads the string array resource into scoreTypeNames; nothing else in this class reads that
     * field.
     */
    private void loadScoreTypes() {
        scoreTypeNames = getResources().getStringArray(R.array.list_scoretype);
    }

    /**
     * Reuses the cached types if there are any. Otherwise it asks the presenter to load them, and
     * the showConsultTypes callback later fills the spinner and the cache.
     */
    private void refreshSpinner() {
        if (consultTypes != null && consultTypes.size() > 0) {
            mSpinner.setItems(consultTypes);
            int index = mSpinner.getSelectedIndex();
            // Setting the selection to its current value re-applies it after the items are
            // replaced.
            mSpinner.setSelectedIndex(mSpinner.getSelectedIndex());
        } else {
            scorePresenter.loadConsult("gkcf");
        }
    }

    private void bindListeners() {
        searchBtn.setOnClickListener(this);
        mSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner materialSpinner, int position, long id, Object item) {
                // Spinner items are ConsultTypeBean objects, as set by setItems in refreshSpinner
                // and showConsultTypes.
                ConsultTypeBean selectedvalue = (ConsultTypeBean) item;
                selectedTypeName = selectedvalue.getTypeName();
                selectedTypeId = selectedvalue.getTypeId();
                // Position 0 is ignored. The name and id above are still stored, so a later search
                // uses them.
                if (position != 0) {
                    // A type id of "-" marks an entry that is not a real type; choosing it shows a
                    // toast and leaves the current form in place.
                    if (selectedTypeId.equals("-")) {
                        showToast("请选择类别");
                        return;
                    }
                    // Removes the previous type's form before showing the next one.
                    while (mAdContainer.getChildCount()>0){
                        mAdContainer.removeViewAt(0);
                    }
                    mAdContainer.invalidate();
                    // The cache key is the spinner's displayed text, not the type id, so two
                    // entries with the same text share one form.
                    if (adsByType.containsKey(mSpinner.getText().toString())){
                        Map<String, String> ad = adsByType.get(mSpinner.getText().toString());
                        // Builds the form from the cached description-to-field-name map without a
                        // network call.
                        FormView adForm=FormView.getInstance(getActivity());
                        adView = adForm.buildForm(ad);
                        // addView throws if the view already has a parent, so the form is detached
                        // first. This cast assumes that parent is a LinearLayout.
                        if (adView.getParent() != null) {
                            ((LinearLayout) adView.getParent()).removeView(adView);
                        }
                        mAdContainer.addView(adView,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                        mAdContainer.invalidate();
                    }else {
                        // There is no cached form for this text. The fields are requested by type
                        // id, and showConsultResult builds and caches the form.
                        scorePresenter.loadConsultTypes(selectedvalue.getTypeId());
                    }

                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflate call passes false, so the view is not attached to container here; the
        // fragment manager attaches the returned view. Binding must come before bindListeners and
        // refreshSpinner, which use the bound views.
        View view = inflater.inflate(R.layout.fragment_result_other, container, false);
        unbinder = ButterKnife.bind(this, view);
        bindListeners();
        refreshSpinner();
        Log.i("lifecycle","other onCreateView");
        return view;
    }

    /**
     * Unregisters from EventBus early; onDestroy checks isRegistered so it does not unregister
     * twice.
     */
    @Override
    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here, before any view exists, means events can arrive while mSpinner is
        // still null; the StatusEvent handler uses mSpinner only once consultTypes is non-empty.
        EventBus.getDefault().register(this);
        // The presenter that refreshSpinner, the spinner and the search button use.
        ConsultModule module = new ConsultModule(this);
        scorePresenter = module.providePresenter(this, module.provideRepository());
        Log.i("lifecycle","other onCreate");
        loadScoreTypes();


    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        Log.i("lifecycle","other onAttachFragment");
    }

    /**
     * Turns the result rows into a map from field description to field name, caches it for the
     * current spinner text, and shows it as a form.
     */
    @Override
    public void showConsultResult(ConsultResult consultResult) {
        final List<ConsultResult.ResultBean> r = consultResult.getResult();
        if (r != null && r.size() > 0) {
            // Rows with the same description overwrite each other, so the last row wins. For
            // example, two rows described "Name", with field names a and b, keep only "Name"
            // mapped to b.
            Map<String, String> formResult = new HashMap<>();
            String currentAd=mSpinner.getText().toString();
            for (ConsultResult.ResultBean ad : r) {
                formResult.put(ad.getFieldDescription(), ad.getFieldName());
            }

            // Only the first result for a given spinner text is cached, and later results for the
            // same text do not replace it.
            if (!adsByType.containsKey(currentAd)){
                adsByType.put(currentAd,formResult);
            }
            FormView form=FormView.getInstance(getActivity());
            adView = form.buildForm(formResult);
            // Detaches the built view from any earlier parent for the same reason as in the
            // selection listener.
            if (adView.getParent() != null) {
                ((LinearLayout) adView.getParent()).removeView(adView);
            }
            // Unlike the selection listener, this path does not clear mAdContainer first.
            mAdContainer.addView(adView,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            mAdContainer.invalidate();
        }
    }

    /**
     * Replaces the spinner items and caches the list only when it is non-empty; an empty list
     * leaves the previous items. A null list throws inside the try, and the exception is only
     * printed.
     */
    @Override
    public void showConsultTypes(List<ConsultTypeBean> typeBeans) {
        try {
            if (typeBeans.size() > 0) {
                mSpinner.setItems(typeBeans);
                consultTypes = typeBeans;
                mSpinner.setSelectedIndex(mSpinner.getSelectedIndex());
                for (ConsultTypeBean type : consultTypes) {
                    Log.d("score type", type.getTypeName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first map in the list is used. The sticky post keeps the event available after it
     * is sent, so ScoreDetailActivity can receive it when it registers after starting.
     */
    @Override
    public void showConsultList(List<Map<String, String>> consultResultList) {
        Map<String, String> result = consultResultList.get(0);
        DataEvent event = new DataEvent();
        event.setMessage(selectedTypeName);
        event.setData(result);
        EventBus.getDefault().postSticky(event);
        Intent intent = new Intent(getActivity(), ScoreDetailActivity.class);
        startActivity(intent);
    }

    @Override
    public void showToast(String message) {
        // Uses the application context, so the toast helper does not hold this fragment's
        // activity.
        ToastHelper.getInstance(getActivity().getApplicationContext()).showToast(message);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.i("lifecycle","other onActivityCreated");
    }

    /**
     * The dialog is built once. The decor view is passed as parent only so the inflated layout
     * gets proper layout params; the false flag keeps the view unattached to it.
     */
    @Override
    public void showLoading() {
        if (null == loadingDialog) {
            ViewGroup root = (ViewGroup) getActivity().getWindow().getDecorView();
            View dialogView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.dialog_loading_proess, root, false);
            loadingDialog = new Dialog(getActivity(), R.style.CustomDialogStyle);
            loadingDialog.setContentView(dialogView);
            // Clearing FLAG_DIM_BEHIND keeps the screen behind the dialog undimmed. Together with
            // setCanceledOnTouchOutside(false), a touch outside the dialog does not dismiss it.
            loadingDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            loadingDialog.setCanceledOnTouchOutside(false);
        }

        // The isShowing check lets repeated calls reuse the single visible dialog.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    /**
     * Handles only the search button.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search_otherad:
                // A null map means no form has been built for the current spinner text yet, so a
                // prompt is shown and nothing is submitted.
                Map<String, String> adsColumns=adsByType.get(mSpinner.getText().toString());
                if (adsColumns==null){
                    showToast("请输入查询信息");
                    break;
                }
                // Map entries go from description to field name. Each field name is also the tag
                // of its EditText in the form.
                Iterator it =adsColumns.entrySet().iterator();//获得map的Iterator
                Map<String,String> otherAdInfo=new HashMap<>();
                while (it.hasNext()){
                    Map.Entry entry = (Map.Entry) it.next();
                    //通过字段名找到对应的输入框
                    EditText valueV=(EditText) mAdContainer.findViewWithTag(entry.getValue());
                    // Collects the trimmed input under its field name. For example, an entry "Card
                    // number" mapped to "card_no" with input " 123 " adds "card_no" mapped to
                    // "123".
                    String value=valueV.getText().toString().trim();
                    otherAdInfo.put((String) entry.getValue(),value);
                }
                // Submits with the type id of the most recent spinner selection.
                scorePresenter.submitConsult(otherAdInfo,selectedTypeId);
                break;
        }
    }
    /**
     * Re-posts each MessageEvent as a StatusEvent with the same code and message. Because this
     * fragment is registered, its own StatusEvent handler below receives the re-post along with
     * any other subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        StatusEvent event = new StatusEvent(messageEvent.getCode(), messageEvent.getMessage());
        EventBus.getDefault().post(event);
    }

    /**
     * Selects the first cached type whose id equals the event's message. It does nothing if no
     * types are loaded or none match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StatusEvent statusEvent) {
        if (null != consultTypes && consultTypes.size()>0){
            for (int i =0; i< consultTypes.size();i++){
                if (consultTypes.get(i).getTypeId().equals(statusEvent.getMessage())){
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
    public String toString() {
        return super.toString();
    }
}
