/*
 * ButterKnife binding for ActivitySetting that fills mNowVersion and sends clicks on the about,
 * privacy policy and permission manager views to onViewClicked through debouncing listeners.
 * unbind clears the field, detaches the three listeners, and throws IllegalStateException if
 * called a second time.
 */
package com.vallero.jjzx.ui.activity.usercent;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class ActivitySetting_ViewBinding<T extends ActivitySetting> implements Unbinder {
  protected T target;

  /**
   * These three views get listeners but no activity fields, so they are kept here solely for
   * unbind to detach.
   */
  private View viewAboutUs;

  private View viewPrivacyPolicy;

  private View viewSystemPermissionManager;

  public ActivitySetting_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mNowVersion = Utils.findRequiredViewAsType(source, R.id.now_version, "field 'mNowVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.about_us, "method 'onViewClicked'");
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The raw View is passed through, and onViewClicked tells the three sources apart by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'onViewClicked'");
    viewPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.system_permisson_manager, "method 'onViewClicked'");
    viewSystemPermissionManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, since its last step nulls it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNowVersion = null;

    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
    viewSystemPermissionManager.setOnClickListener(null);
    viewSystemPermissionManager = null;

    this.target = null;
  }
}
