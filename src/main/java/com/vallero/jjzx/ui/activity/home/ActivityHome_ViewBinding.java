/*
 * Binds the menu view and the drag layout of ActivityHome by id when ButterKnife.bind runs, and
 * clears them on unbind. Binding throws if either view is missing from the layout or has a
 * different type.
 */
package com.vallero.jjzx.ui.activity.home;

import android.view.View;

import butterknife.Unbinder;

import com.vallero.jjzx.R;
import com.vallero.jjzx.view.homesliding.DragLayoutJJ;
import com.vallero.jjzx.view.menuview.HomeMenuView;

public class ActivityHome_ViewBinding<T extends ActivityHome> implements Unbinder {
  protected T target;

  public ActivityHome_ViewBinding(T target, View source) {
    this.target = target;

    target.hmvMenu = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.hmv_menu, "field 'hmvMenu'", HomeMenuView.class);
    target.dlHome = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.dl_home, "field 'dlHome'", DragLayoutJJ.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is set to null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hmvMenu = null;
    target.dlHome = null;

    this.target = null;
  }
}
