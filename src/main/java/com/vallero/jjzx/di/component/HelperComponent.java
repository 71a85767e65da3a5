/*
 * Injects a CollegePresenter into ActivityVolunteerHelper, FragmentHelpOrder and FragmentHelpScore
 * from one ScoreModule. Each inject overload goes to its own private helper, which calls
 * providePresenter and passes the result to that target's injector class. The builder returns the
 * HelpComponent interface, so callers see only the inject methods. Setup runs builder(), module(),
 * build() in that order.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.ScoreHelperFactory;
import com.vallero.jjzx.di.module.ScoreModule;
import com.vallero.jjzx.di.module.ScorePresenterFactory;
import com.vallero.jjzx.di.module.ScoreViewFactory;
import com.vallero.jjzx.presenter.CollegePresenter;
import com.vallero.jjzx.ui.activity.helper.ActivityVolunteerHelper;
import com.vallero.jjzx.ui.activity.helper.VolunteerHelperMembersInjector;
import com.vallero.jjzx.ui.fragment.helper.FragmentHelpOrder;
import com.vallero.jjzx.ui.fragment.helper.FragmentHelpOrderInjector;
import com.vallero.jjzx.ui.fragment.helper.FragmentHelpScore;
import com.vallero.jjzx.ui.fragment.helper.FragmentHelpScoreInjector;

import dagger.internal.Preconditions;

public final class HelperComponent implements HelpComponent {
  private final ScoreModule module;

  private final HelperComponent self = this;

  private HelperComponent(ScoreModule module) {

    this.module = module;
  }

  /**
   * Each call yields a new CollegeSearchPresenter with its own MajorRepository, but every
   * presenter is bound to the single CollegeView held by the module. If the activity and both
   * fragments are injected through one component, all three presenters report to that same view,
   * whichever object was injected. A null view throws NullPointerException.
   */
  private CollegePresenter providePresenter() {
    return ScorePresenterFactory.provide(module, ScoreViewFactory.provide(module), ScoreHelperFactory.provide(module));
  }

  @Override
  public void inject(ActivityVolunteerHelper activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(FragmentHelpOrder fragment) {
    injectOrderFragment(fragment);
  }

  @Override
  public void inject(FragmentHelpScore fragment) {
    injectScoreFragment(fragment);
  }

  private ActivityVolunteerHelper injectActivity(ActivityVolunteerHelper instance) {
    VolunteerHelperMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  private FragmentHelpOrder injectOrderFragment(FragmentHelpOrder instance) {
    FragmentHelpOrderInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  private FragmentHelpScore injectScoreFragment(FragmentHelpScore instance) {
    FragmentHelpScoreInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  public static HelperComponentBuilder builder() {
    return new HelperComponentBuilder();
  }

  public static final class HelperComponentBuilder {
    private ScoreModule module;

    private HelperComponentBuilder() {
    }

    public HelpComponent build() {
      // Throws IllegalStateException when module() was skipped. Repeated calls build separate
      // components over the same module.
      Preconditions.checkBuilderRequirement(module, ScoreModule.class);
      return new HelperComponent(module);
    }

    public HelperComponentBuilder module(ScoreModule module) {
      // Null fails here with NullPointerException, and calling again replaces the module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
