/*
 * Wires LqSearchComponent from two modules and injects two presenters into each FragmentLqSerch.
 * The first is a StudentsPresenter built from AmModule's repository and callback. The second is an
 * AdmPresenter built through ChannelFactory from AdModule's view and config helper. The builder
 * calls the modules appModule and viewModule, while the component keeps the AmModule in the field
 * named module. Both modules must be set before build.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.AdModule;
import com.vallero.jjzx.di.module.AdmViewFactory;
import com.vallero.jjzx.di.module.AmModule;
import com.vallero.jjzx.di.module.ChannelFactory;
import com.vallero.jjzx.di.module.ConfigHelperFactory;
import com.vallero.jjzx.di.module.StudentsCallbackFactory;
import com.vallero.jjzx.di.module.StudentsPresenterFactory;
import com.vallero.jjzx.di.module.StudentsRepositoryFactory;
import com.vallero.jjzx.presenter.AdmPresenter;
import com.vallero.jjzx.presenter.StudentsPresenter;
import com.vallero.jjzx.ui.fragment.FragmentLqSerch;
import com.vallero.jjzx.ui.fragment.FragmentLqSerchMembersInjector;

public final class LqSearchComponentImpl implements LqSearchComponent {
  private final LqSearchComponentImpl self = this;

  private final AmModule module;

  private final AdModule appModule;

  private LqSearchComponentImpl(AdModule appModule, AmModule module) {
    // The constructor takes AdModule first and AmModule second, the reverse of the field
    // declarations. build passes them in that order.
    this.module = module;
    this.appModule = appModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  private StudentsPresenter createPresenter() {
    AmModule module = this.module;
    return StudentsPresenterFactory.providePresenter(module, StudentsRepositoryFactory.provideRepository(module), StudentsCallbackFactory.provideCallback(this.module));
  }

  private AdmPresenter createDataSource() {
    AdModule appModule = this.appModule;
    return ChannelFactory.proxyChannel(appModule, AdmViewFactory.provideView(appModule), ConfigHelperFactory.proxyConfigHelper(this.appModule));
  }

  private FragmentLqSerch injectSearch(FragmentLqSerch search) {
    FragmentLqSerchMembersInjector.injectPresenter(search, createPresenter());
    // The student presenter is injected before the query presenter, and each is created fresh for
    // this call.
    FragmentLqSerchMembersInjector.injectQueryPresenter(search, createDataSource());
    return search;
  }

  @Override
  public void inject(FragmentLqSerch fragmentLqSerch) {
    injectSearch(fragmentLqSerch);
  }

  public static final class Builder {
    private AdModule appModule;

    private AmModule viewModule;

    private Builder() {
    }

    public Builder setAppModule(AdModule appModule) {
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setViewModule(AmModule viewModule) {
      this.viewModule = dagger.internal.Preconditions.checkNotNull(viewModule);
      return this;
    }

    public LqSearchComponent build() {
      // The requirements are checked in this order, so with neither module set the exception names
      // AdModule.
      dagger.internal.Preconditions.checkBuilderRequirement(appModule, AdModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(viewModule, AmModule.class);
      return new LqSearchComponentImpl(appModule, viewModule);
    }
  }
}
