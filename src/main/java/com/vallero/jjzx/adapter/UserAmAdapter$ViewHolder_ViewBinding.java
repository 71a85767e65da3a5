package com.vallero.jjzx.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.vallero.jjzx.R;

/**
 * Fills the ViewHolder fields from the row view by id and clears them in unbind(); each field assigned
 * here must exist in UserAmAdapter.ViewHolder under the same name.
 */
public class UserAmAdapter$ViewHolder_ViewBinding<T extends UserAmAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public UserAmAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mBingName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bing_name, "field 'mBingName'", TextView.class);
    target.mTxtIdCode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_id_code, "field 'mTxtIdCode'", TextView.class);
    target.mTxtExamineeCode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_examinee_code, "field 'mTxtExamineeCode'", TextView.class);
    target.mBtnSearchScore = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_search_score, "field 'mBtnSearchScore'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind() works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBingName = null;
    target.mTxtIdCode = null;
    target.mTxtExamineeCode = null;
    target.mBtnSearchScore = null;

    this.target = null;
  }
}
