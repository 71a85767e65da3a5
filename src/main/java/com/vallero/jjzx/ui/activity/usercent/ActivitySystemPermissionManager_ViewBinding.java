/*
 * ButterKnife binding for ActivitySystemPermissionManager: it looks up tv_manager_permission,
 * stores it as tvManagerPermission and sends its clicks through a debouncing listener to
 * onViewClicked; unbind clears the field and the listener.
 */
package com.vallero.jjzx.ui.activity.usercent;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class ActivitySystemPermissionManager_ViewBinding<T extends ActivitySystemPermissionManager> implements Unbinder {
  protected T target;

  private View viewManagerPermission;

  public ActivitySystemPermissionManager_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The same view serves as both field and click source, so one findRequiredView call covers
    // both, then castView checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_manager_permission, "field 'tvManagerPermission' and method 'onViewClicked'");
    target.tvManagerPermission = Utils.castView(view, R.id.tv_manager_permission, "field 'tvManagerPermission'", TextView.class);
    viewManagerPermission = view;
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
    // Calling unbind twice throws, as the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvManagerPermission = null;

    viewManagerPermission.setOnClickListener(null);
    viewManagerPermission = null;

    this.target = null;
  }
}
