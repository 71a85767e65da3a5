/*
 * A form that sends two text inputs to FeedbackPresenter. The bind button starts disabled. After
 * every text change in either field, updateBindButton re-decides whether the button is enabled.
 * The click, wired in ActivityNewBind_ViewBinding, calls onViewClicked, which submits the trimmed
 * values. On success, onSubmitted shows a toast and posts a BindUserEvent on EventBus. It then
 * opens ActivityBindUser if the screen was started with FROMORDER true, and finally leaves.
 */
package com.vallero.jjzx.ui.activity.usercent;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.vallero.util.StringUtils;
import com.vallero.jjzx.R;
import com.vallero.jjzx.di.component.BindComponentImpl;
import com.vallero.jjzx.di.module.ValidationModule;
import com.vallero.jjzx.event.BindUserEvent;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.presenter.FeedbackPresenter;
import com.vallero.jjzx.ui.base.BaseActivityLignt;
import com.vallero.jjzx.util.IdValidator;

import javax.inject.Inject;

public class ActivityNewBind extends BaseActivityLignt implements FeedbackPresenter.FeedbackView {
    @Inject
    FeedbackPresenter presenter;
    EditText mEditExam;
    EditText mEditId;
    Button mBtnBind;
    /**
     * Read from the FROMORDER extra, defaulting to false. It decides whether onSubmitted opens
     * ActivityBindUser.
     */
    private boolean fromOrder;

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newbind);
        ButterKnife.bind(this);
        setTitle(getString(R.string.bing_studeng));
        initLeftButton();
        // Runs before injection and before the listeners, so fromOrder is set before any callback
        // can use it.
        readIntentExtras();
        BindComponentImpl.builder()
                .setModule(new ValidationModule(this))
                .build()
                .inject(this);
        bindTextListeners();
    }

    private void readIntentExtras() {
        fromOrder = getIntent().getBooleanExtra("FROMORDER", false);
    }

    private void bindTextListeners() {
        // The button stays disabled until afterTextChanged in either field runs updateBindButton.
        mBtnBind.setEnabled(false);
        mEditExam.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged acts; the other two callbacks are empty.
                updateBindButton();
            }
        });
        mEditId.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateBindButton();
            }
        });
    }

    /**
     * Enables binding only when both trimmed fields are non-empty and the id field holds a valid
     * card number. Whitespace-only input counts as empty.
     */
    private void updateBindButton() {

        String username = mEditExam.getText().toString().trim();
        String pwd = mEditId.getText().toString().trim();

        // The && chain short-circuits. With exam "A" and id "  ", pwd trims to empty, so the
        // button is disabled and IdValidator is never called.
        boolean enabled = !StringUtils.isEmpty(username) && !StringUtils.isEmpty(pwd) && IdValidator.validate(pwd);
        mBtnBind.setEnabled(enabled);
    }

    @Override
    public void onSubmitted() {

        showToast(getString(R.string.bindsuccess));
        // Posted before navigation, so EventBus subscribers hear of the binding even if this
        // screen then closes.
        org.greenrobot.eventbus.EventBus.getDefault().post(new BindUserEvent());
        if (fromOrder) {
            startActivity(new Intent(this, ActivityBindUser.class));
        }
        // Runs in both cases, so this screen always closes after a successful submit, whether or
        // not ActivityBindUser was opened.
        onBackPressed();
    }

    /**
     * Called by the binding's debounced click listener.
     */
    public void onViewClicked() {
        String orderNo = mEditExam.getText().toString().trim();
        String mCardNo = mEditId.getText().toString().trim();
        // The id text goes as the first argument and the exam text as the second.
        presenter.submitFeedback(mCardNo, orderNo);
    }
}
