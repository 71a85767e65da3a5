/*
 * Fills eight fields of a RecruitInfoAdapter.ViewHolder from an item_infomation row, and unbind()
 * clears them and throws on a second call. Each lookup is required, so a layout that lacks any of
 * these ids fails when the holder is created.
 */
package com.vallero.jjzx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.vallero.jjzx.R;

public class RecruitInfoAdapter$ViewHolder_ViewBinding<T extends RecruitInfoAdapter.ViewHolder> implements Unbinder  {
  protected T target;

  public RecruitInfoAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvAd = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'mIvAd'", ImageView.class);
    target.mDynamicTitile = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.dynamic_titile, "field 'mDynamicTitile'", TextView.class);
    target.mTypeIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.type_icon, "field 'mTypeIcon'", ImageView.class);
    target.mDynamicCount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.dynamic_count, "field 'mDynamicCount'", TextView.class);
    target.mDynamicFrom = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.dynamic_from, "field 'mDynamicFrom'", TextView.class);
    // mInfoType is the badge that bindItem shows only for entries with at least 10000 views.
    target.mInfoType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_info_type, "field 'mInfoType'", TextView.class);
    // mHolderview and rootView are plain Views. The adapter only toggles the first one's
    // visibility and sets a click listener on the second.
    target.mHolderview = butterknife.internal.Utils.findRequiredView(source, R.id.holderview, "field 'mHolderview'");
    target.rootView = butterknife.internal.Utils.findRequiredView(source, R.id.root, "field 'rootView'");
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvAd = null;
    target.mDynamicTitile = null;
    target.mTypeIcon = null;
    target.mDynamicCount = null;
    target.mDynamicFrom = null;
    target.mInfoType = null;
    target.mHolderview = null;
    target.rootView = null;

    this.target = null;
  }
}
