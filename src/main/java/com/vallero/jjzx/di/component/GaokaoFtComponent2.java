/*
 * Builds a GaokaoTitlePresenter for ActivityGaokaoFt from one OrderModule. The builder stores the
 * module and build() wraps it. Each inject call then runs the view, repository and presenter
 * factories against that module and hands the result to ActivityGaokaoFtMembersInjector. Setup
 * must run builder(), module(), build() before inject.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.OrderHelperFactory;
import com.vallero.jjzx.di.module.OrderModule;
import com.vallero.jjzx.di.module.OrderPresenterFactory;
import com.vallero.jjzx.di.module.OrderViewFactory;
import com.vallero.jjzx.presenter.GaokaoTitlePresenter;
import com.vallero.jjzx.ui.activity.info.ActivityGaokaoFt;
import com.vallero.jjzx.ui.activity.info.ActivityGaokaoFtMembersInjector;

import dagger.internal.Preconditions;

public final class GaokaoFtComponent2 implements GaokaoFtComponent {
  private final OrderModule module;

  private final GaokaoFtComponent2 self = this;

  private GaokaoFtComponent2(OrderModule module) {

    this.module = module;
  }

  /**
   * Each call creates a new presenter2.GaokaoTitlePresenter and a new InfoDetailRepository. A null view
   * in the module throws NullPointerException here.
   */
  private GaokaoTitlePresenter providePresenter() {
    return OrderPresenterFactory.provide(module, OrderViewFactory.provide(module), OrderHelperFactory.provide(module));
  }

  @Override
  public void inject(ActivityGaokaoFt activity) {
    injectActivity(activity);
  }

  /**
   * Injecting the same activity twice replaces its presenter with a second, unrelated one, because
   * providePresenter keeps no instance.
   */
  private ActivityGaokaoFt injectActivity(ActivityGaokaoFt instance) {
    ActivityGaokaoFtMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  public static GaokaoFtComponentBuilder builder() {
    return new GaokaoFtComponentBuilder();
  }

  public static final class GaokaoFtComponentBuilder {
    private OrderModule module;

    private GaokaoFtComponentBuilder() {
    }

    public GaokaoFtComponent build() {
      // Throws IllegalStateException if module() was never called. Repeated build() calls give
      // separate components that share one module.
      Preconditions.checkBuilderRequirement(module, OrderModule.class);
      return new GaokaoFtComponent2(module);
    }

    public GaokaoFtComponentBuilder module(OrderModule module) {
      // A null module fails here with NullPointerException, not later at inject time.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
