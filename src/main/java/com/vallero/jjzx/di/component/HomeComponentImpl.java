/*
 * Wires HomeComponent from one SessionModule. inject(FragmentHome) asks the module's factories for
 * a session config and helper, combines them into a HomePresenter, and sets it on the fragment.
 * Instances come only from Builder, which rejects a null module and refuses to build without one.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.SessionConfigFactory;
import com.vallero.jjzx.di.module.SessionFactory;
import com.vallero.jjzx.di.module.SessionHelperFactory;
import com.vallero.jjzx.di.module.SessionModule;
import com.vallero.jjzx.presenter.HomePresenter;
import com.vallero.jjzx.ui.fragment.FragmentHome;
import com.vallero.jjzx.ui.fragment.FragmentHomeMembersInjector;

public final class HomeComponentImpl implements HomeComponent {
  private final HomeComponentImpl self = this;

  private final SessionModule module;

  private HomeComponentImpl(SessionModule module) {
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  private HomePresenter createPresenter() {
    SessionModule module = this.module;
    // Nothing is cached: every call builds a fresh presenter with fresh dependencies, so two
    // injected fragments never share one.
    return SessionFactory.proxySession(module, SessionConfigFactory.proxySessionConfig(module), SessionHelperFactory.proxySessionHelper(this.module));
  }

  private FragmentHome injectHome(FragmentHome home) {
    FragmentHomeMembersInjector.setPresenter(home, createPresenter());
    return home;
  }

  @Override
  public void inject(FragmentHome home) {
    injectHome(home);
  }

  public static final class Builder {
    private SessionModule module;

    private Builder() {
    }

    public Builder setModule(SessionModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public HomeComponent build() {
      // Throws IllegalStateException if setModule was never called. setModule already throws
      // NullPointerException on null.
      dagger.internal.Preconditions.checkBuilderRequirement(module, SessionModule.class);
      return new HomeComponentImpl(module);
    }
  }
}
