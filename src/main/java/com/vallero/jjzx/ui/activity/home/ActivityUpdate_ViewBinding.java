/*
 * Connects ActivityUpdate to its layout. The constructor finds four views in the source view and
 * writes them into the target's package-private fields, throwing through findRequiredViewAsType if
 * an id is missing or has the wrong type. unbind nulls those fields and then the target, so a
 * second unbind throws instead of passing silently.
 */
package com.vallero.jjzx.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;
import com.vallero.jjzx.view.NumberProgressBar;

public class ActivityUpdate_ViewBinding<T extends ActivityUpdate> implements Unbinder {
  protected T target;

  public ActivityUpdate_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field names appear in the error raised when a view cannot be found.
    target.number_progress_bar = Utils.findRequiredViewAsType(source, R.id.number_progress_bar, "field 'number_progress_bar'", NumberProgressBar.class);
    target.positiveButton = Utils.findRequiredViewAsType(source, R.id.positiveButton, "field 'positiveButton'", Button.class);
    target.negativeButton = Utils.findRequiredViewAsType(source, R.id.negativeButton, "field 'negativeButton'", Button.class);
    target.prpgress_bar_update = Utils.findRequiredViewAsType(source, R.id.prpgress_bar_update, "field 'prpgress_bar_update'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.number_progress_bar = null;
    target.positiveButton = null;
    target.negativeButton = null;
    target.prpgress_bar_update = null;

    this.target = null;
  }
}
