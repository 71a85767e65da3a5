/*
 * Wires the views of one ad-grid row holder for ButterKnife. The constructor looks up fifteen
 * numbered image, text and container views, plus two extra LinearLayouts, in the inflated row. It
 * stores each one straight into the holder's package-visible fields, and unbind later nulls every
 * one of those fields. The binding keeps the holder in target between those two calls, and unbind
 * may succeed only once. ButterKnife.bind locates this class from the holder's binary class name
 * plus the _ViewBinding suffix, so the class name has to follow the holder's nesting inside
 * ScoreDetailAdapter.
 */
package com.vallero.jjzx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

/**
 * The bound T lets the same binding serve ViewHolderAd or any subclass of it, while every field
 * write below only touches members declared on ViewHolderAd itself.
 */
public class ScoreDetailAdapter$ViewHolderAd_ViewBinding<T extends ScoreDetailAdapter.ViewHolderAd> implements Unbinder {
    /**
     * Holds the bound holder from construction until unbind; null afterwards marks the bindings as
     * already cleared.
     */
    protected T target;

    /**
     * Must be given the root view of the ad row layout, since every lookup is required: a missing
     * id or a view of another class makes findRequiredViewAsType throw, with the quoted field name
     * in its message, and the holder is left with only the fields assigned before that point.
     */
    public ScoreDetailAdapter$ViewHolderAd_ViewBinding(T target, View source) {
        this.target = target;

        // Each slot is three views sharing one number: the icon, the name label, and the container
        // that bindItem hides and that carries the click listener. Ids and field names must stay
        // paired as written, or bindItem fills the wrong view.
        target.mRecommendImg1 = Utils.findRequiredViewAsType(source, R.id.recommend_img_1, "field 'mRecommendImg1'", ImageView.class);
        target.mRecommendTxt1 = Utils.findRequiredViewAsType(source, R.id.recommend_txt_1, "field 'mRecommendTxt1'", TextView.class);
        target.mLayoutItemSchool1 = Utils.findRequiredViewAsType(source, R.id.layout_item_school1, "field 'mLayoutItemSchool1'", LinearLayout.class);
        target.mRecommendImg2 = Utils.findRequiredViewAsType(source, R.id.recommend_img_2, "field 'mRecommendImg2'", ImageView.class);
        target.mRecommendTxt2 = Utils.findRequiredViewAsType(source, R.id.recommend_txt_2, "field 'mRecommendTxt2'", TextView.class);
        target.mLayoutItemSchool2 = Utils.findRequiredViewAsType(source, R.id.layout_item_school2, "field 'mLayoutItemSchool2'", LinearLayout.class);
        target.mRecommendImg3 = Utils.findRequiredViewAsType(source, R.id.recommend_img_3, "field 'mRecommendImg3'", ImageView.class);
        target.mRecommendTxt3 = Utils.findRequiredViewAsType(source, R.id.recommend_txt_3, "field 'mRecommendTxt3'", TextView.class);
        target.mLayoutItemSchool3 = Utils.findRequiredViewAsType(source, R.id.layout_item_school3, "field 'mLayoutItemSchool3'", LinearLayout.class);
        target.mRecommendImg4 = Utils.findRequiredViewAsType(source, R.id.recommend_img_4, "field 'mRecommendImg4'", ImageView.class);
        target.mRecommendTxt4 = Utils.findRequiredViewAsType(source, R.id.recommend_txt_4, "field 'mRecommendTxt4'", TextView.class);
        target.mLayoutItemSchool4 = Utils.findRequiredViewAsType(source, R.id.layout_item_school4, "field 'mLayoutItemSchool4'", LinearLayout.class);
        target.mRecommendImg5 = Utils.findRequiredViewAsType(source, R.id.recommend_img_5, "field 'mRecommendImg5'", ImageView.class);
        target.mRecommendTxt5 = Utils.findRequiredViewAsType(source, R.id.recommend_txt_5, "field 'mRecommendTxt5'", TextView.class);
        target.mLayoutItemSchool5 = Utils.findRequiredViewAsType(source, R.id.layout_item_school5, "field 'mLayoutItemSchool5'", LinearLayout.class);
        target.mRecommendImg6 = Utils.findRequiredViewAsType(source, R.id.recommend_img_6, "field 'mRecommendImg6'", ImageView.class);
        target.mRecommendTxt6 = Utils.findRequiredViewAsType(source, R.id.recommend_txt_6, "field 'mRecommendTxt6'", TextView.class);
        target.mLayoutItemSchool6 = Utils.findRequiredViewAsType(source, R.id.layout_item_school6, "field 'mLayoutItemSchool6'", LinearLayout.class);
        target.mRecommendImg7 = Utils.findRequiredViewAsType(source, R.id.recommend_img_7, "field 'mRecommendImg7'", ImageView.class);
        target.mRecommendTxt7 = Utils.findRequiredViewAsType(source, R.id.recommend_txt_7, "field 'mRecommendTxt7'", TextView.class);
        target.mLayoutItemSchool7 = Utils.findRequiredViewAsType(source, R.id.layout_item_school7, "field 'mLayoutItemSchool7'", LinearLayout.class);
        target.mRecommendImg8 = Utils.findRequiredViewAsType(source, R.id.recommend_img_8, "field 'mRecommendImg8'", ImageView.class);
        target.mRecommendTxt8 = Utils.findRequiredViewAsType(source, R.id.recommend_txt_8, "field 'mRecommendTxt8'", TextView.class);
        target.mLayoutItemSchool8 = Utils.findRequiredViewAsType(source, R.id.layout_item_school8, "field 'mLayoutItemSchool8'", LinearLayout.class);
        target.mRecommendImg9 = Utils.findRequiredViewAsType(source, R.id.recommend_img_9, "field 'mRecommendImg9'", ImageView.class);
        target.mRecommendTxt9 = Utils.findRequiredViewAsType(source, R.id.recommend_txt_9, "field 'mRecommendTxt9'", TextView.class);
        target.mLayoutItemSchool9 = Utils.findRequiredViewAsType(source, R.id.layout_item_school9, "field 'mLayoutItemSchool9'", LinearLayout.class);
        target.mRecommendImg10 = Utils.findRequiredViewAsType(source, R.id.recommend_img_10, "field 'mRecommendImg10'", ImageView.class);
        target.mRecommendTxt10 = Utils.findRequiredViewAsType(source, R.id.recommend_txt_10, "field 'mRecommendTxt10'", TextView.class);
        target.mLayoutItemSchool10 = Utils.findRequiredViewAsType(source, R.id.layout_item_school10, "field 'mLayoutItemSchool10'", LinearLayout.class);
        // The two extra containers are looked up between slot 10 and slot 11, in the holder's
        // field order. bindItem sets them GONE when the ad list is short, so they must exist in
        // every row layout this binding is used with.
        target.layoutSchool2 = Utils.findRequiredViewAsType(source, R.id.layout_school2, "field 'layoutSchool2'", LinearLayout.class);
        target.layoutSchool3 = Utils.findRequiredViewAsType(source, R.id.layout_school3, "field 'layoutSchool3'", LinearLayout.class);
        target.mRecommendImg11 = Utils.findRequiredViewAsType(source, R.id.recommend_img_11, "field 'mRecommendImg11'", ImageView.class);
        target.mRecommendTxt11 = Utils.findRequiredViewAsType(source, R.id.recommend_txt_11, "field 'mRecommendTxt11'", TextView.class);
        target.mLayoutItemSchool11 = Utils.findRequiredViewAsType(source, R.id.layout_item_school11, "field 'mLayoutItemSchool11'", LinearLayout.class);
        target.mRecommendImg12 = Utils.findRequiredViewAsType(source, R.id.recommend_img_12, "field 'mRecommendImg12'", ImageView.class);
        target.mRecommendTxt12 = Utils.findRequiredViewAsType(source, R.id.recommend_txt_12, "field 'mRecommendTxt12'", TextView.class);
        target.mLayoutItemSchool12 = Utils.findRequiredViewAsType(source, R.id.layout_item_school12, "field 'mLayoutItemSchool12'", LinearLayout.class);
        target.mRecommendImg13 = Utils.findRequiredViewAsType(source, R.id.recommend_img_13, "field 'mRecommendImg13'", ImageView.class);
        target.mRecommendTxt13 = Utils.findRequiredViewAsType(source, R.id.recommend_txt_13, "field 'mRecommendTxt13'", TextView.class);
        target.mLayoutItemSchool13 = Utils.findRequiredViewAsType(source, R.id.layout_item_school13, "field 'mLayoutItemSchool13'", LinearLayout.class);
        target.mRecommendImg14 = Utils.findRequiredViewAsType(source, R.id.recommend_img_14, "field 'mRecommendImg14'", ImageView.class);
        target.mRecommendTxt14 = Utils.findRequiredViewAsType(source, R.id.recommend_txt_14, "field 'mRecommendTxt14'", TextView.class);
        target.mLayoutItemSchool14 = Utils.findRequiredViewAsType(source, R.id.layout_item_school14, "field 'mLayoutItemSchool14'", LinearLayout.class);
        target.mRecommendImg15 = Utils.findRequiredViewAsType(source, R.id.recommend_img_15, "field 'mRecommendImg15'", ImageView.class);
        target.mRecommendTxt15 = Utils.findRequiredViewAsType(source, R.id.recommend_txt_15, "field 'mRecommendTxt15'", TextView.class);
        target.mLayoutItemSchool15 = Utils.findRequiredViewAsType(source, R.id.layout_item_school15, "field 'mLayoutItemSchool15'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws IllegalStateException, so each
        // binding may be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling each field drops the holder's references to the row's views. After this the
        // holder's view fields are null and must not be used until the holder is bound again.
        target.mRecommendImg1 = null;
        target.mRecommendTxt1 = null;
        target.mLayoutItemSchool1 = null;
        target.mRecommendImg2 = null;
        target.mRecommendTxt2 = null;
        target.mLayoutItemSchool2 = null;
        target.mRecommendImg3 = null;
        target.mRecommendTxt3 = null;
        target.mLayoutItemSchool3 = null;
        target.mRecommendImg4 = null;
        target.mRecommendTxt4 = null;
        target.mLayoutItemSchool4 = null;
        target.mRecommendImg5 = null;
        target.mRecommendTxt5 = null;
        target.mLayoutItemSchool5 = null;
        target.mRecommendImg6 = null;
        target.mRecommendTxt6 = null;
        target.mLayoutItemSchool6 = null;
        target.mRecommendImg7 = null;
        target.mRecommendTxt7 = null;
        target.mLayoutItemSchool7 = null;
        target.mRecommendImg8 = null;
        target.mRecommendTxt8 = null;
        target.mLayoutItemSchool8 = null;
        target.mRecommendImg9 = null;
        target.mRecommendTxt9 = null;
        target.mLayoutItemSchool9 = null;
        target.mRecommendImg10 = null;
        target.mRecommendTxt10 = null;
        target.mLayoutItemSchool10 = null;
        // The two extra containers are cleared at the same point they were bound, between slots 10
        // and 11, so the two lists stay easy to compare.
        target.layoutSchool2 = null;
        target.layoutSchool3 = null;
        target.mRecommendImg11 = null;
        target.mRecommendTxt11 = null;
        target.mLayoutItemSchool11 = null;
        target.mRecommendImg12 = null;
        target.mRecommendTxt12 = null;
        target.mLayoutItemSchool12 = null;
        target.mRecommendImg13 = null;
        target.mRecommendTxt13 = null;
        target.mLayoutItemSchool13 = null;
        target.mRecommendImg14 = null;
        target.mRecommendTxt14 = null;
        target.mLayoutItemSchool14 = null;
        target.mRecommendImg15 = null;
        target.mRecommendTxt15 = null;
        target.mLayoutItemSchool15 = null;

        // Clearing target releases the holder from this binding and makes any further unbind call
        // fail the check at the top.
        this.target = null;
    }
}
