/*
 * Supplies FragmentPersonal with a SettingsPresenter built from one SettingsModule. Construction
 * goes builder, setModule, build. Each later inject call flows through injectMembers, which
 * requests a new presenter from createPresenter and sets it via FragmentPersonalMembersInjector,
 * so no presenter is shared between injections.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.SettingsPresenterFactory;
import com.vallero.jjzx.di.module.SettingsViewFactory;
import com.vallero.jjzx.di.module.UserRepositoryFactory;
import com.vallero.jjzx.di.module.SettingsModule;
import com.vallero.jjzx.presenter.SettingsPresenter;
import com.vallero.jjzx.ui.fragment.FragmentPersonal;
import com.vallero.jjzx.ui.fragment.FragmentPersonalMembersInjector;

import dagger.internal.Preconditions;

public final class PersonalComponentImpl implements PersonalComponent {
  private final SettingsModule module;

  private final PersonalComponentImpl self = this;

  private PersonalComponentImpl(SettingsModule module) {
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SettingsPresenter createPresenter() {
    // The view and user repository are obtained from the module in argument order before the
    // presenter factory receives them with the module.
    return SettingsPresenterFactory.providePresenter(module, SettingsViewFactory.provideView(module), UserRepositoryFactory.provideRepository(module));
  }

  private FragmentPersonal injectMembers(FragmentPersonal instance) {
    FragmentPersonalMembersInjector.injectPersonal(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(FragmentPersonal fragment) {
    injectMembers(fragment);
  }

  public static final class Builder {
    private SettingsModule module;

    private Builder() {
    }

    public Builder setModule(SettingsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public PersonalComponent build() {
      // Throws IllegalStateException if setModule was never called; there is no default module.
      Preconditions.checkBuilderRequirement(module, SettingsModule.class);
      return new PersonalComponentImpl(module);
    }
  }
}
