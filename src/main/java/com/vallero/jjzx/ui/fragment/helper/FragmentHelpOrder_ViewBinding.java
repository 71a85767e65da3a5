/*
 * Links the header views of FragmentHelpOrder to its fields and click methods. The constructor
 * looks up each required id in the source view and casts it into the target field. It attaches
 * debouncing click listeners that open the kelei, year, pici and sheng dialogs or run measure.
 * unbind clears the fields and listeners and can run once, and this binding is the Unbinder the
 * fragment keeps.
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

public class FragmentHelpOrder_ViewBinding<T extends FragmentHelpOrder> implements Unbinder {
  protected T target;

  /**
   * One reference is kept per clickable view, so unbind can remove its listener after the matching
   * target field has been cleared.
   */
  private View keleiView;

  private View yearView;

  private View piciView;

  private View shengView;

  private View measureView;

  public FragmentHelpOrder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // mMathfloat, mEditScore and mEditSchool are field-only bindings: they are looked up and cast
    // but get no click listener.
    target.mMathfloat = Utils.findRequiredViewAsType(source, R.id.mathfloat, "field 'mMathfloat'", AmountView.class);
    target.mEditScore = Utils.findRequiredViewAsType(source, R.id.edit_score, "field 'mEditScore'", EditText.class);
    // findRequiredView throws if the id is absent from the header, and the message names both the
    // field and the method bound to it.
    view = Utils.findRequiredView(source, R.id.kelei, "field 'mKelei' and method 'showKelei'");
    target.mKelei = Utils.castView(view, R.id.kelei, "field 'mKelei'", TextView.class);
    keleiView = view;
    // DebouncingOnClickListener drops clicks that come too quickly after one another, so a double
    // tap opens the dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showKelei();
      }
    });
    view = Utils.findRequiredView(source, R.id.help_year, "field 'mHelpYear' and method 'showYear'");
    target.mHelpYear = Utils.castView(view, R.id.help_year, "field 'mHelpYear'", TextView.class);
    yearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showYear();
      }
    });
    view = Utils.findRequiredView(source, R.id.help_pici, "field 'mHelpPici' and method 'showPici'");
    target.mHelpPici = Utils.castView(view, R.id.help_pici, "field 'mHelpPici'", TextView.class);
    piciView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPici();
      }
    });
    view = Utils.findRequiredView(source, R.id.help_sheng, "field 'mHelpSheng' and method 'showSheng'");
    target.mHelpSheng = Utils.castView(view, R.id.help_sheng, "field 'mHelpSheng'", TextView.class);
    shengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showSheng();
      }
    });
    target.mEditSchool = Utils.findRequiredViewAsType(source, R.id.edit_school, "field 'mEditSchool'", EditText.class);
    // The measure button is bound like the others. FragmentHelpOrder.setupList disables it
    // immediately after this constructor returns.
    view = Utils.findRequiredView(source, R.id.btn_measure, "field 'mBtnMeasure' and method 'measure'");
    target.mBtnMeasure = Utils.castView(view, R.id.btn_measure, "field 'mBtnMeasure'", Button.class);
    measureView = view;
    // The listener calls measure on every click it lets through; whether the button can be clicked
    // depends on the enabled state that updateMeasureButton keeps.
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
    // The target is cleared at the end of unbind, so a second call throws instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared first, so after unbind the fragment no longer holds these views.
    target.mMathfloat = null;
    target.mEditScore = null;
    target.mKelei = null;
    target.mHelpYear = null;
    target.mHelpPici = null;
    target.mHelpSheng = null;
    target.mEditSchool = null;
    target.mBtnMeasure = null;

    // Removing the listeners drops the anonymous classes that capture the target, so the fragment
    // is no longer reachable from these views.
    keleiView.setOnClickListener(null);
    keleiView = null;
    yearView.setOnClickListener(null);
    yearView = null;
    piciView.setOnClickListener(null);
    piciView = null;
    shengView.setOnClickListener(null);
    shengView = null;
    measureView.setOnClickListener(null);
    measureView = null;

    // Clearing the target last marks this binding as used; the check at the top of unbind relies
    // on it.
    this.target = null;
  }
}
