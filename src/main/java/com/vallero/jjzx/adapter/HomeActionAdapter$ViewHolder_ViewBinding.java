/*
 * Wires seven buttons of the home action row to HomeActionAdapter.ViewHolder.action. For each id
 * it finds the view, keeps a reference in a field and sets a debouncing click listener that
 * forwards the clicked view. Because all seven share one target method, action tells them apart by
 * view id. unbind removes every listener, drops the view references and must run at most once.
 */
package com.vallero.jjzx.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;

public class HomeActionAdapter$ViewHolder_ViewBinding<T extends HomeActionAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each view field exists only so unbind can take its listener off again.
   */
  private View scheduleView;

  private View scoreView;

  private View helperView;

  private View admitView;

  private View gkggView;

  private View consultantView;

  private View infoMoreView;

  public HomeActionAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the bound method and appears in the error thrown when the id is
    // absent from the row.
    view = Utils.findRequiredView(source, R.id.action_schedule, "method 'action'");
    scheduleView = view;
    // DebouncingOnClickListener drops a click that arrives before a previous debounced click has
    // been handled, so a quick double tap triggers one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_score, "method 'action'");
    scoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_helper, "method 'action'");
    helperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_admit, "method 'action'");
    admitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_gkgg, "method 'action'");
    gkggView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_consultant, "method 'action'");
    consultantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action(p0);
      }
    });
    // info_more goes to the same action method, where it maps to InfomoreDynamic.
    view = Utils.findRequiredView(source, R.id.info_more, "method 'action'");
    infoMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Listeners are cleared before the references are dropped, so the views no longer hold the
    // target through the anonymous listener classes.
    scheduleView.setOnClickListener(null);
    scheduleView = null;
    scoreView.setOnClickListener(null);
    scoreView = null;
    helperView.setOnClickListener(null);
    helperView = null;
    admitView.setOnClickListener(null);
    admitView = null;
    gkggView.setOnClickListener(null);
    gkggView = null;
    consultantView.setOnClickListener(null);
    consultantView = null;
    infoMoreView.setOnClickListener(null);
    infoMoreView = null;

    this.target = null;
  }
}
