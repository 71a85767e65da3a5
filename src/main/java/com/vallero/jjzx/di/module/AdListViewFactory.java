/*
 * Returns the AdListView held by AdListModule, the same one given to its constructor, each time
 * get is called.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.AdListPresenter;
import dagger.internal.Factory;

public final class AdListViewFactory implements Factory<AdListPresenter.AdListView> {
  private AdListModule module;

  public static AdListPresenter.AdListView provideView(AdListModule instance) {
    // If the module was built with a null view, this throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideConfig());
  }

  public AdListPresenter.AdListView createView() {
    return provideView(module);
  }

  @Override public AdListPresenter.AdListView get() {
    return createView();
  }
}
