package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.AdModule;
import com.vallero.jjzx.di.app.module.AdmRepositoryFactory;
import com.vallero.jjzx.di.module.AmModule;
import com.vallero.jjzx.di.module.ChannelFactory;
import com.vallero.jjzx.di.module.ConfigHelperFactory;
import com.vallero.jjzx.di.app.module.StudentsPresenterFactory;
import com.vallero.jjzx.di.app.module.StudentsRepositoryFactory;
import com.vallero.jjzx.di.app.module.StudentsViewFactory;
import com.vallero.jjzx.presenter.AdmPresenter;
import com.vallero.jjzx.presenter.StudentsPresenter;
import com.vallero.jjzx.ui.fragment.FragmentLqSerch;
import com.vallero.jjzx.ui.fragment.FragmentLqSerchMembersInjector;

public final class LqSearchComponentImpl implements LqSearchComponent {
  private final LqSearchComponentImpl self = this;

  private final AmModule module;

  private final AdModule appModule;

  private LqSearchComponentImpl(AdModule appModule, AmModule module) {
    this.module = module;
    this.appModule = appModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  private StudentsPresenter createPresenter() {
    AmModule module = this.module;
    return StudentsPresenterFactory.proxyStudentsPresenter(module, StudentsRepositoryFactory.proxyStudentsRepository(module), StudentsViewFactory.proxyStudentsView(this.module));
  }

  private AdmPresenter createDataSource() {
    AdModule appModule = this.appModule;
    return ChannelFactory.proxyChannel(appModule, AdmRepositoryFactory.proxyAdmRepository(appModule), ConfigHelperFactory.proxyConfigHelper(this.appModule));
  }

  private FragmentLqSerch injectSearch(FragmentLqSerch search) {
    FragmentLqSerchMembersInjector.injectStudentsPresenter(search, createPresenter());
    FragmentLqSerchMembersInjector.injectAdmPresenter(search, createDataSource());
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
      this.appModule = dagger.a.b.a(appModule);
      return this;
    }

    public Builder setViewModule(AmModule viewModule) {
      this.viewModule = dagger.a.b.a(viewModule);
      return this;
    }

    public LqSearchComponent build() {
      dagger.a.b.a(appModule, AdModule.class);
      dagger.a.b.a(viewModule, AmModule.class);
      return new LqSearchComponentImpl(appModule, viewModule);
    }
  }
}
