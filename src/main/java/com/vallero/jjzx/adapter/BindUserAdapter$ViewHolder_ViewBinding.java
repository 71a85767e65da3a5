/*
 * Binds one student row's views to the holder's fields and wires the delete button to the holder's
 * unbindstudeng handler; unbind reverses both. The constructor must run against the inflated row
 * before the holder's fields are read, and unbind may be called only once.
 */
package com.vallero.jjzx.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;
import com.vallero.jjzx.view.togglebutton.ToggleButton;

public class BindUserAdapter$ViewHolder_ViewBinding<T extends BindUserAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept separately because unbind nulls the holder's field before it detaches the click listener.
   */
  private View deleteButton;

  public BindUserAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.mBingName = Utils.findRequiredViewAsType(source, R.id.bing_name, "field 'mBingName'", TextView.class);
    View deleteButton;
    target.mButtonDelete = Utils.castView(deleteButton = Utils.findRequiredView(source, R.id.button_delete, "field 'mButtonDelete' and method 'unbindstudeng'"), R.id.button_delete, "field 'mButtonDelete'", TextView.class);
    this.deleteButton = deleteButton;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap calls
    // unbindstudeng once.
    deleteButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.unbindstudeng();
      }
    });
    target.mTxtExamineeCode = Utils.findRequiredViewAsType(source, R.id.txt_examinee_code, "field 'mTxtExamineeCode'", TextView.class);
    target.mPushLayout = Utils.findRequiredView(source, R.id.layout_push_setting, "field 'mPushLayout'");
    target.mToggleAch = Utils.findRequiredViewAsType(source, R.id.toggle_ach, "field 'mToggleAch'", ToggleButton.class);
    target.mToggleAdm = Utils.findRequiredViewAsType(source, R.id.toggle_adm, "field 'mToggleAdm'", ToggleButton.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Checked before anything is cleared, so a second call fails here instead of on the
    // already-null button.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBingName = null;
    target.mButtonDelete = null;
    target.mTxtExamineeCode = null;
    target.mPushLayout = null;
    target.mToggleAch = null;
    target.mToggleAdm = null;

    this.deleteButton.setOnClickListener(null);
    this.deleteButton = null;

    this.target = null;
  }
}
