/*
 * A feedback form with a phone field and an advice field. The submit button starts disabled, and
 * after every text change updateSubmitButton enables it only when both trimmed texts are
 * non-empty. The submit click, bound in ActivityOpinion_ViewBinding, calls subMit, which passes
 * both texts to RegisterPresenter.register. When onRegistered reports success, the fields are
 * cleared, and through the same watchers that disables submit again.
 */
package com.vallero.jjzx.ui.activity.usercent;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.vallero.util.StringUtils;
import com.vallero.jjzx.R;
import com.vallero.jjzx.di.component.OpinionComponentImpl;
import com.vallero.jjzx.di.module.WriterModule;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.presenter.RegisterPresenter;
import com.vallero.jjzx.ui.base.BaseActivityLignt;

import javax.inject.Inject;

/**
 * 
 * 意见
 * 
 */
public class ActivityOpinion extends BaseActivityLignt implements
    RegisterPresenter.RegisterView {

  /**
   * Injected by OpinionComponentImpl at the end of onCreate. Only subMit uses it.
   */
  @Inject
  RegisterPresenter presenter;
  EditText mEditPhone;
  EditText mEditAdvice;
  Button mBtnSubmit;

  @Override
  protected BasePresenter getPresenter() {
    return presenter;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_opinion);
      // Must precede initViews, which dereferences all three bound views.
      ButterKnife.bind(this);
    setTitle(getString(R.string.opinion));
    initLeftButton();

    initViews();

    OpinionComponentImpl.builder()
        .setModule(new WriterModule(this))
        .build()
        .inject(ActivityOpinion.this);

  }

  private void initViews() {

    // Disabled until a text change in either field runs updateSubmitButton.
    mBtnSubmit.setEnabled(false);


    mEditPhone.addTextChangedListener(new TextWatcher() {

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
        updateSubmitButton();
      }
    });

    mEditAdvice.addTextChangedListener(new TextWatcher() {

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
        updateSubmitButton();
      }
    });
  }

  private void updateSubmitButton() {

    String username = mEditPhone.getText().toString().trim();
    String pwd = mEditAdvice.getText().toString().trim();

    // Whitespace-only input counts as empty: "  " trims to "" and keeps the button disabled.
    boolean enabled = !StringUtils.isEmpty(username) && !StringUtils.isEmpty(pwd);
    mBtnSubmit.setEnabled(enabled);
  }

  /**
   * Invoked by the binding's debounced click listener on the submit button.
   */
  void subMit() {
    String username = mEditPhone.getText().toString().trim();
    String pwd = mEditAdvice.getText().toString().trim();
    presenter.register(username, pwd);
  }



  @Override
  public void onRegistered() {
    showToast(getString(R.string.tks_opinion));
    // Each setText("") fires afterTextChanged, so after both calls updateSubmitButton sees two
    // empty fields and disables submit.
    mEditPhone.setText("");
    mEditAdvice.setText("");
  }
}
