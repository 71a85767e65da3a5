/*
 * Links the header views of FragmentHelpMajor to its fields and click methods. The constructor
 * looks up each required id in the source view, casts it into the target field, and attaches
 * debouncing click listeners that call graduate, junior and search. unbind undoes all of this, and
 * this binding is the Unbinder the fragment keeps.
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

public class FragmentHelpMajor_ViewBinding<T extends FragmentHelpMajor> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target fields
   * are cleared.
   */
  private View graduateView;

  private View juniorView;

  private View searchView;

  public FragmentHelpMajor_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the message names both the field and the
    // method tied to it.
    view = Utils.findRequiredView(source, R.id.ordinary_graduate, "field 'mOrdinaryGraduate' and method 'graduate'");
    target.mOrdinaryGraduate = Utils.castView(view, R.id.ordinary_graduate, "field 'mOrdinaryGraduate'", Button.class);
    graduateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.graduate();
      }
    });
    view = Utils.findRequiredView(source, R.id.ordinary_junior, "field 'mOrdinaryJunior' and method 'junior'");
    target.mOrdinaryJunior = Utils.castView(view, R.id.ordinary_junior, "field 'mOrdinaryJunior'", Button.class);
    juniorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.junior();
      }
    });
    // The edit box is only assigned to a field; it gets no click listener, so it has no view
    // reference to release.
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_search, "field 'mTextSearch' and method 'search'");
    target.mTextSearch = Utils.castView(view, R.id.text_search, "field 'mTextSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a second call fails here instead of
    // dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOrdinaryGraduate = null;
    target.mOrdinaryJunior = null;
    target.mEditSearch = null;
    target.mTextSearch = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the fragment is
    // no longer reachable from these views.
    graduateView.setOnClickListener(null);
    graduateView = null;
    juniorView.setOnClickListener(null);
    juniorView = null;
    searchView.setOnClickListener(null);
    searchView = null;

    this.target = null;
  }
}
