/*
 * Binds ActivityRegister's layout views to its package-private fields and routes their clicks,
 * under ButterKnife's Unbinder contract. The constructor looks up each view by id, casts it to the
 * field's type and keeps its own reference so unbind can later detach the listener. Clicks go
 * through DebouncingOnClickListener. The clear buttons and the identity, birthday and sex labels
 * all call cleanText with the clicked view, the register button calls loginAndRegister, and the
 * address label calls showAddress. unbind undoes all of this and can succeed only once.
 */
package com.vallero.jjzx.ui.activity.usercent;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class ActivityRegister_ViewBinding<T extends ActivityRegister> implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Kept apart from target's fields so the listener can still be detached after unbind has nulled
   * those fields.
   */
  private View viewCleanPassword;

  private View viewCleanPasswordAgain;

  private View viewEditPasswordIdentity;

  private View viewBtnRegister;

  private View viewEditBirthday;

  private View viewEditAddress;

  private View viewEditSex;

  public ActivityRegister_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequiredView helpers throw, naming the field, when the id is missing from the
    // layout, so the layout and this binding must list the same ids.
    target.mEditAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'mEditAccount'", TextView.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clean_password, "field 'mCleanPassword' and method 'cleanText'");
    target.mCleanPassword = Utils.castView(view, R.id.clean_password, "field 'mCleanPassword'", TextView.class);
    viewCleanPassword = view;
    // Debouncing ignores a second click that arrives before the first one has been dispatched, so
    // a double tap does not run cleanText twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam checks that the clicked view is a TextView before cleanText receives it;
        // cleanText then dispatches on that view's id.
        target.cleanText(Utils.<TextView>castParam(v, "doClick", 0, "cleanText", 0));
      }
    });
    target.mEditPasswordAgain = Utils.findRequiredViewAsType(source, R.id.edit_password_again, "field 'mEditPasswordAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clean_password_again, "field 'mCleanPasswordAgain' and method 'cleanText'");
    target.mCleanPasswordAgain = Utils.castView(view, R.id.clean_password_again, "field 'mCleanPasswordAgain'", TextView.class);
    viewCleanPasswordAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cleanText(Utils.<TextView>castParam(v, "doClick", 0, "cleanText", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_password_identity, "field 'mEditPasswordIdentity' and method 'cleanText'");
    target.mEditPasswordIdentity = Utils.castView(view, R.id.edit_password_identity, "field 'mEditPasswordIdentity'", TextView.class);
    viewEditPasswordIdentity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cleanText(Utils.<TextView>castParam(v, "doClick", 0, "cleanText", 0));
      }
    });
    // The register button is the only Button bound here, and its click calls loginAndRegister with
    // no arguments.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'loginAndRegister'");
    target.mBtnRegister = Utils.castView(view, R.id.btn_register, "field 'mBtnRegister'", Button.class);
    viewBtnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginAndRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_birthday, "field 'mEditBirthday' and method 'cleanText'");
    target.mEditBirthday = Utils.castView(view, R.id.edit_birthday, "field 'mEditBirthday'", TextView.class);
    viewEditBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cleanText(Utils.<TextView>castParam(v, "doClick", 0, "cleanText", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_address, "field 'mEditAddress' and method 'showAddress'");
    target.mEditAddress = Utils.castView(view, R.id.edit_address, "field 'mEditAddress'", TextView.class);
    viewEditAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_sex, "field 'mEditSex' and method 'cleanText'");
    target.mEditSex = Utils.castView(view, R.id.edit_sex, "field 'mEditSex'", TextView.class);
    viewEditSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cleanText(Utils.<TextView>castParam(v, "doClick", 0, "cleanText", 0));
      }
    });
  }

  /**
   * First nulls every target field, then detaches each click listener and drops its view
   * reference, and finally clears target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws IllegalStateException because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditAccount = null;
    target.mEditPassword = null;
    target.mCleanPassword = null;
    target.mEditPasswordAgain = null;
    target.mCleanPasswordAgain = null;
    target.mEditPasswordIdentity = null;
    target.mBtnRegister = null;
    target.mEditBirthday = null;
    target.mEditAddress = null;
    target.mEditSex = null;

    // Removing the listeners means the views no longer reference the activity through target.
    viewCleanPassword.setOnClickListener(null);
    viewCleanPassword = null;
    viewCleanPasswordAgain.setOnClickListener(null);
    viewCleanPasswordAgain = null;
    viewEditPasswordIdentity.setOnClickListener(null);
    viewEditPasswordIdentity = null;
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
    viewEditBirthday.setOnClickListener(null);
    viewEditBirthday = null;
    viewEditAddress.setOnClickListener(null);
    viewEditAddress = null;
    viewEditSex.setOnClickListener(null);
    viewEditSex = null;

    this.target = null;
  }
}
