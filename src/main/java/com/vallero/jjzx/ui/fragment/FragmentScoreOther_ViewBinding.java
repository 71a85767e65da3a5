/*
 * Binds the search button, exam spinner and score container of a FragmentScoreOther from its
 * inflated view, and clears them again on unbind. Each lookup uses findRequiredViewAsType, which
 * throws if the id is missing or the view has another type, so the layout must contain all three
 * views.
 */
package com.vallero.jjzx.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.mspinner.MaterialSpinner;
import com.vallero.jjzx.R;

public class FragmentScoreOther_ViewBinding<T extends FragmentScoreOther> implements Unbinder {
  protected T target;

  public FragmentScoreOther_ViewBinding(T target, View source) {
    this.target = target;

    // The description string, such as "field 'searchBtn'", names the field in the error message if
    // the lookup fails.
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.btn_search_otherscore, "field 'searchBtn'", Button.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.exam_type, "field 'mSpinner'", MaterialSpinner.class);
    target.scoreLayout = Utils.findRequiredViewAsType(source, R.id.score_rootcontainer, "field 'scoreLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchBtn = null;
    target.mSpinner = null;
    target.scoreLayout = null;

    // Dropping the target releases this binding's reference to the fragment.
    this.target = null;
  }
}
