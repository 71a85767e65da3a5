/*
 * Binds the score fragment's header views by id and routes clicks to the fragment's methods. The
 * subject, year, batch and province views call their show dialogs, and the measure button calls
 * measure. The constructor runs from ButterKnife.bind in FragmentHelpScore.setupList. Each
 * required lookup throws if its id is missing from the header or has the wrong type. The clickable
 * views are also kept here so that unbind can detach their listeners and clear every field it set
 * on the fragment.
 */
package com.vallero.jjzx.ui.fragment.helper;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;
import com.vallero.jjzx.view.AmountView;

public class FragmentHelpScore_ViewBinding<T extends FragmentHelpScore> implements Unbinder {
  protected T target;

  private View keleiView;

  private View helpYearView;

  private View helpPiciView;

  private View helpShengView;

  private View btnMeasureView;

  /**
   * The target is final so the anonymous click listeners can call back into the fragment.
   */
  public FragmentHelpScore_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mMathfloat = Utils.findRequiredViewAsType(source, R.id.mathfloat, "field 'mMathfloat'", AmountView.class);
    target.mEditScore = Utils.findRequiredViewAsType(source, R.id.edit_score, "field 'mEditScore'", EditText.class);
    // Each clickable view serves as both a field and a click source, so it is looked up once and
    // then cast. The description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.kelei, "field 'mKelei' and method 'showKelei'");
    target.mKelei = Utils.castView(view, R.id.kelei, "field 'mKelei'", TextView.class);
    keleiView = view;
    // ButterKnife's debouncing listener ignores a quick second click while one is being handled,
    // so a double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showKelei();
      }
    });
    view = Utils.findRequiredView(source, R.id.help_year, "field 'mHelpYear' and method 'showYear'");
    target.mHelpYear = Utils.castView(view, R.id.help_year, "field 'mHelpYear'", TextView.class);
    helpYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showYear();
      }
    });
    view = Utils.findRequiredView(source, R.id.help_pici, "field 'mHelpPici' and method 'showPici'");
    target.mHelpPici = Utils.castView(view, R.id.help_pici, "field 'mHelpPici'", TextView.class);
    helpPiciView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPici();
      }
    });
    view = Utils.findRequiredView(source, R.id.help_sheng, "field 'mHelpSheng' and method 'showSheng'");
    target.mHelpSheng = Utils.castView(view, R.id.help_sheng, "field 'mHelpSheng'", TextView.class);
    helpShengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showSheng();
      }
    });
    target.mEditSchool = Utils.findRequiredViewAsType(source, R.id.edit_school, "field 'mEditSchool'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_measure, "field 'mBtnMeasure' and method 'measure'");
    target.mBtnMeasure = Utils.castView(view, R.id.btn_measure, "field 'mBtnMeasure'", Button.class);
    btnMeasureView = view;
    // The measure click still fires while the button is disabled, because a disabled view receives
    // no clicks; the fragment controls this through setEnabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.measure();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMathfloat = null;
    target.mEditScore = null;
    target.mKelei = null;
    target.mHelpYear = null;
    target.mHelpPici = null;
    target.mHelpSheng = null;
    target.mEditSchool = null;
    target.mBtnMeasure = null;

    // Clearing the listeners drops the references they hold to the fragment, so the views no
    // longer keep it reachable.
    keleiView.setOnClickListener(null);
    keleiView = null;
    helpYearView.setOnClickListener(null);
    helpYearView = null;
    helpPiciView.setOnClickListener(null);
    helpPiciView = null;
    helpShengView.setOnClickListener(null);
    helpShengView = null;
    btnMeasureView.setOnClickListener(null);
    btnMeasureView = null;

    this.target = null;
  }
}
