/*
 * Gives FragmentHelpMajor a MajorPresenter built from one MajorModule. The builder must receive
 * the module before build(). After that, each inject call goes through injectFragment, which
 * builds a presenter from the MajorModule factories and hands it to FragmentHelpMajorInjector.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.MajorHelperFactory;
import com.vallero.jjzx.di.module.MajorModule;
import com.vallero.jjzx.di.module.MajorPresenterFactory;
import com.vallero.jjzx.di.module.MajorViewFactory;
import com.vallero.jjzx.presenter.MajorPresenter;
import com.vallero.jjzx.ui.fragment.helper.FragmentHelpMajor;
import com.vallero.jjzx.ui.fragment.helper.FragmentHelpMajorInjector;

import dagger.internal.Preconditions;

public final class HelpMajorComponent2 implements HelpMajorComponent {
  private final MajorModule module;

  private final HelpMajorComponent2 self = this;

  private HelpMajorComponent2(MajorModule module) {

    this.module = module;
  }

  /**
   * Each call creates a new presenter2.MajorPresenter and a new MajorRepository. A null view in the
   * module throws NullPointerException here.
   */
  private MajorPresenter providePresenter() {
    return MajorPresenterFactory.provide(module, MajorViewFactory.provide(module), MajorHelperFactory.provide(module));
  }

  @Override
  public void inject(FragmentHelpMajor fragment) {
    injectFragment(fragment);
  }

  private FragmentHelpMajor injectFragment(FragmentHelpMajor instance) {
    // A fragment injected twice, for example after being recreated, gets a fresh presenter and
    // repository each time, and nothing links it to the previous pair.
    FragmentHelpMajorInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  public static HelpMajorComponentBuilder builder() {
    return new HelpMajorComponentBuilder();
  }

  public static final class HelpMajorComponentBuilder {
    private MajorModule module;

    private HelpMajorComponentBuilder() {
    }

    public HelpMajorComponent build() {
      // Fails with IllegalStateException if no module was set. Each build() returns a separate
      // component over the same MajorModule.
      Preconditions.checkBuilderRequirement(module, MajorModule.class);
      return new HelpMajorComponent2(module);
    }

    public HelpMajorComponentBuilder module(MajorModule module) {
      // Rejects null immediately, and a later call overwrites the earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
