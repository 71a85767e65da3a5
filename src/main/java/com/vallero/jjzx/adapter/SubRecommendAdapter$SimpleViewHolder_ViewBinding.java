/*
 * Wires a SubRecommendAdapter.SimpleViewHolder to its row layout, which holds four ad slots. For
 * each slot the constructor finds an image, a caption and a LinearLayout by id, and stores all
 * twelve in the holder. unbind nulls the same twelve fields and then the target, so a second call
 * throws.
 */
package com.vallero.jjzx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class SubRecommendAdapter$SimpleViewHolder_ViewBinding<T extends SubRecommendAdapter.SimpleViewHolder> implements Unbinder {
  protected T target;

  public SubRecommendAdapter$SimpleViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Slot numbers in the ids match the field suffixes: recommend_img_1 and recommend_txt_1 form
    // slot 1, which bindItems fills from ads index position * 4.
    target.mRecommendImg1 = Utils.findRequiredViewAsType(source, R.id.recommend_img_1, "field 'mRecommendImg1'", ImageView.class);
    target.mRecommendTxt1 = Utils.findRequiredViewAsType(source, R.id.recommend_txt_1, "field 'mRecommendTxt1'", TextView.class);
    target.mRecommendImg2 = Utils.findRequiredViewAsType(source, R.id.recommend_img_2, "field 'mRecommendImg2'", ImageView.class);
    target.mRecommendTxt2 = Utils.findRequiredViewAsType(source, R.id.recommend_txt_2, "field 'mRecommendTxt2'", TextView.class);
    target.mRecommendImg3 = Utils.findRequiredViewAsType(source, R.id.recommend_img_3, "field 'mRecommendImg3'", ImageView.class);
    target.mRecommendTxt3 = Utils.findRequiredViewAsType(source, R.id.recommend_txt_3, "field 'mRecommendTxt3'", TextView.class);
    target.mRecommendImg4 = Utils.findRequiredViewAsType(source, R.id.recommend_img_4, "field 'mRecommendImg4'", ImageView.class);
    target.mRecommendTxt4 = Utils.findRequiredViewAsType(source, R.id.recommend_txt_4, "field 'mRecommendTxt4'", TextView.class);
    // The per-slot containers are bound along with the images and captions. A missing id makes the
    // lookup throw with the quoted field name.
    target.mLayoutItemSchool1 = Utils.findRequiredViewAsType(source, R.id.layout_item_school1, "field 'mLayoutItemSchool1'", LinearLayout.class);
    target.mLayoutItemSchool2 = Utils.findRequiredViewAsType(source, R.id.layout_item_school2, "field 'mLayoutItemSchool2'", LinearLayout.class);
    target.mLayoutItemSchool3 = Utils.findRequiredViewAsType(source, R.id.layout_item_school3, "field 'mLayoutItemSchool3'", LinearLayout.class);
    target.mLayoutItemSchool4 = Utils.findRequiredViewAsType(source, R.id.layout_item_school4, "field 'mLayoutItemSchool4'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this check is what makes a repeat call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecommendImg1 = null;
    target.mRecommendTxt1 = null;
    target.mRecommendImg2 = null;
    target.mRecommendTxt2 = null;
    target.mRecommendImg3 = null;
    target.mRecommendTxt3 = null;
    target.mRecommendImg4 = null;
    target.mRecommendTxt4 = null;
    target.mLayoutItemSchool1 = null;
    target.mLayoutItemSchool2 = null;
    target.mLayoutItemSchool3 = null;
    target.mLayoutItemSchool4 = null;

    this.target = null;
  }
}
