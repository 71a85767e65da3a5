package com.vallero.jjzx.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.vallero.jjzx.R;

/**
 * Fields set here must match UserLqAdapter.ViewHolder by name; unbind() nulls them and drops the
 * target.
 */
public class UserLqAdapter$ViewHolder_ViewBinding<T extends UserLqAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public UserLqAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mLqName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bind_lq_name, "field 'mLqName'", TextView.class);
    target.mStuCard = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_stu_card, "field 'mStuCard'", TextView.class);
    target.mStuNo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_stu_no, "field 'mStuNo'", TextView.class);
    target.mBtnSerachLq = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_search_lq, "field 'mBtnSerachLq'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only the first unbind() succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLqName = null;
    target.mStuCard = null;
    target.mStuNo = null;
    target.mBtnSerachLq = null;

    this.target = null;
  }
}
