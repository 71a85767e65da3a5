/*
 * Gives FragmentConsultationList a QuestionPresenter built from one QuestionModule. The Builder
 * must receive the module before build. After that, each inject call routes through injectMembers,
 * which makes a new presenter with createPresenter and sets it on the fragment, so repeated
 * injections never share a presenter.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.ConfigFactory;
import com.vallero.jjzx.di.module.OnlineDescRepositoryFactory;
import com.vallero.jjzx.di.module.QuestionPresenterFactory;
import com.vallero.jjzx.di.module.QuestionModule;
import com.vallero.jjzx.presenter.QuestionPresenter;
import com.vallero.jjzx.ui.fragment.FragmentConsultationList;
import com.vallero.jjzx.ui.fragment.FragmentConsultationListMembersInjector;

import dagger.internal.Preconditions;

public final class ConsultationListComponentImpl implements ConsultationListComponent {
  private final QuestionModule module;

  private final ConsultationListComponentImpl self = this;

  private ConsultationListComponentImpl(QuestionModule module) {
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  private QuestionPresenter createPresenter() {
    // Config and repository are taken from the module in argument order, then passed along with
    // the module itself to the presenter factory.
    return QuestionPresenterFactory.providePresenter(module, ConfigFactory.provideConfig(module), OnlineDescRepositoryFactory.provideRepository(module));
  }

  private FragmentConsultationList injectMembers(FragmentConsultationList instance) {
    FragmentConsultationListMembersInjector.setPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(FragmentConsultationList fragment) {
    injectMembers(fragment);
  }

  public static final class Builder {
    private QuestionModule module;

    private Builder() {
    }

    public Builder setModule(QuestionModule module) {
      // Null is rejected here with a NullPointerException; a second call replaces the earlier
      // module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public ConsultationListComponent build() {
      Preconditions.checkBuilderRequirement(module, QuestionModule.class);
      return new ConsultationListComponentImpl(module);
    }
  }
}
