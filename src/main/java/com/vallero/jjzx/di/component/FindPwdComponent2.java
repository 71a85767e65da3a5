package com.vallero.jjzx.di.component;

import com.vallero.jjzx.app.di.module.FindPwdHelperFactory;
import com.vallero.jjzx.app.di.module.FindPwdModule;
import com.vallero.jjzx.app.di.module.FindPwdPresenterFactory;
import com.vallero.jjzx.app.di.module.FindPwdViewFactory;
import com.vallero.jjzx.presenter.ProfilePresenter;
import com.vallero.jjzx.ui.activity.usercent.ActivityFindPwd;
import com.vallero.jjzx.ui.activity.usercent.ActivityFindPwdInjector;

import dagger.internal.Preconditions;

/**
 * Injects ActivityFindPwd with a ProfilePresenter drawn from the one FindPwdModule given to the
 * builder.
 */
public final class FindPwdComponent2 implements FindPwdComponent {
  private final FindPwdModule module;

  private final FindPwdComponent2 self = this;

  private FindPwdComponent2(FindPwdModule module) {

    this.module = module;
  }

  /**
   * Nothing here keeps the result. Each call asks the three factories again, so two injections get
   * separate presenters.
   */
  private ProfilePresenter providePresenter() {
    return FindPwdPresenterFactory.provide(module, FindPwdViewFactory.provide(module), FindPwdHelperFactory.provide(module));
  }

  @Override
  public void inject(ActivityFindPwd activity) {
    injectActivity(activity);
  }

  private ActivityFindPwd injectActivity(ActivityFindPwd instance) {
    ActivityFindPwdInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  public static FindPwdComponentBuilder builder() {
    return new FindPwdComponentBuilder();
  }

  public static final class FindPwdComponentBuilder {
    private FindPwdModule module;

    private FindPwdComponentBuilder() {
    }

    /**
     * Throws IllegalStateException if module() was never called first.
     */
    public FindPwdComponent build() {
      Preconditions.checkBuilderRequirement(module, FindPwdModule.class);
      return new FindPwdComponent2(module);
    }

    public FindPwdComponentBuilder module(FindPwdModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
