/*
 * Implements ChangePwdComponent by keeping a PasswordModule, stored as accountModule, and
 * injecting a ProfilePresenter into ActivityChangePwd. The Builder must receive the module through
 * accountModule() before build(), which otherwise throws IllegalStateException naming
 * PasswordModule. Injection goes through passwordPresenter(), which assembles the presenter from
 * the module's view and repository factories and then hands it to ActivityChangePwdInjector.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.PasswordModule;
import com.vallero.jjzx.di.module.ProfilePresenterFactory;
import com.vallero.jjzx.di.module.ProfileViewFactory;
import com.vallero.jjzx.di.module.ResetPasswordRepositoryFactory;
import com.vallero.jjzx.presenter.ProfilePresenter;
import com.vallero.jjzx.ui.activity.usercent.ActivityChangePwd;
import com.vallero.jjzx.ui.activity.usercent.ActivityChangePwdInjector;

import dagger.internal.Preconditions;

public final class DaggerChangePwdComponent implements ChangePwdComponent {
    private final DaggerChangePwdComponent changePwdComponent = this;

    private final com.vallero.jjzx.di.module.PasswordModule accountModule;

    private DaggerChangePwdComponent(com.vallero.jjzx.di.module.PasswordModule accountModule) {
        this.accountModule = accountModule;
    }

    @Override
    public void inject(ActivityChangePwd instance) {
        injectActivityChangePwd(instance);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds the view and repository from the same module as the presenter. A new
     * PasswordPresenter is made on every injection.
     */
    private ProfilePresenter passwordPresenter() {
        return ProfilePresenterFactory.providePresenter(accountModule,
                        ProfileViewFactory.provideView(accountModule),
                        ResetPasswordRepositoryFactory.provideRepository(accountModule));
    }

    /**
     * Requests the presenter once and passes it straight to the injector; the instance returned
     * here is ignored by inject(), which returns void.
     */
    private ActivityChangePwd injectActivityChangePwd(ActivityChangePwd instance) {
        ActivityChangePwdInjector.injectPresenter(instance, passwordPresenter());
        return instance;
    }

    public static final class Builder {
        private com.vallero.jjzx.di.module.PasswordModule accountModule;

        private Builder() {
        }

        public Builder accountModule(PasswordModule accountModule) {
            // checkNotNull fails on null immediately, so build() only sees null when this setter
            // was never called.
            this.accountModule = Preconditions.checkNotNull(accountModule);
            return this;
        }

        public ChangePwdComponent build() {
            if (accountModule == null) {
                throw new IllegalStateException(PasswordModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerChangePwdComponent(accountModule);
        }
    }
}
