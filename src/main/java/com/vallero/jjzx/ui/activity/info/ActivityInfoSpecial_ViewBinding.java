/*
 * Binds ActivityInfoSpecial's four header views by id from a given source view, which is the
 * inflated header passed in initView. unbind clears those fields and releases the target, so the
 * binding can be used once.
 */
package com.vallero.jjzx.ui.activity.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class ActivityInfoSpecial_ViewBinding<T extends ActivityInfoSpecial> implements Unbinder {
  protected T target;

  public ActivityInfoSpecial_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted field name is used in that error message.
    target.mImgSpecial = Utils.findRequiredViewAsType(source, R.id.img_special, "field 'mImgSpecial'", ImageView.class);
    target.mSpecialRoundup = Utils.findRequiredViewAsType(source, R.id.special_roundup, "field 'mSpecialRoundup'", TextView.class);
    target.mSpecialTitle = Utils.findRequiredViewAsType(source, R.id.special_title, "field 'mSpecialTitle'", TextView.class);
    // mSpecialInfo is bound like the others even though the activity itself never reads it.
    target.mSpecialInfo = Utils.findRequiredViewAsType(source, R.id.special_info, "field 'mSpecialInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgSpecial = null;
    target.mSpecialRoundup = null;
    target.mSpecialTitle = null;
    target.mSpecialInfo = null;

    // Dropping the reference lets the activity be collected and marks this binding as used up.
    this.target = null;
  }
}
