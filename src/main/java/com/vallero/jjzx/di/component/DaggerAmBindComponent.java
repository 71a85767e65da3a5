/*
 * Implements AmBindComponent around a single AmModule, stored under the name commonModule, and
 * uses it to hand a StudentsPresenter to both ActivityAM and ActivityBindUser. Construction goes
 * through builder(): commonModule() must receive a non-null module before build(), or build()
 * throws IllegalStateException. Each inject call assembles the presenter through the static
 * factories, so the component holds no presenter of its own, only the module.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.AmModule;
import com.vallero.jjzx.di.module.StudentsCallbackFactory;
import com.vallero.jjzx.di.module.StudentsPresenterFactory;
import com.vallero.jjzx.di.module.StudentsRepositoryFactory;
import com.vallero.jjzx.presenter.StudentsPresenter;
import com.vallero.jjzx.ui.activity.search.ActivityAM;
import com.vallero.jjzx.ui.activity.search.ActivityAMMembersInjector;
import com.vallero.jjzx.ui.activity.usercent.ActivityBindUser;
import com.vallero.jjzx.ui.activity.usercent.ActivityBindUserInjector;

import dagger.internal.Preconditions;

public final class DaggerAmBindComponent implements AmBindComponent {
    private final DaggerAmBindComponent amBindComponent = this;

    private final com.vallero.jjzx.di.module.AmModule commonModule;

    private DaggerAmBindComponent(com.vallero.jjzx.di.module.AmModule commonModule) {
        this.commonModule = commonModule;
    }

    @Override
    public void inject(ActivityAM instance) {
        injectActivityAM(instance);
    }

    @Override
    public void inject(ActivityBindUser instance) {
        injectActivityBindUser(instance);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Obtains the repository and callback from commonModule, then passes them with the module to
     * StudentsPresenterFactory; both inject paths call this, so any change to the recipe affects
     * ActivityAM and ActivityBindUser alike.
     */
    private StudentsPresenter studentsPresenter() {
        return StudentsPresenterFactory.providePresenter(commonModule,
                        StudentsRepositoryFactory.provideRepository(commonModule),
                        StudentsCallbackFactory.provideCallback(commonModule));
    }

    private ActivityAM injectActivityAM(ActivityAM instance) {
        ActivityAMMembersInjector.setPresenter(instance, studentsPresenter());
        return instance;
    }

    private ActivityBindUser injectActivityBindUser(ActivityBindUser instance) {
        ActivityBindUserInjector.injectPresenter(instance, studentsPresenter());
        return instance;
    }

    public static final class Builder {
        private com.vallero.jjzx.di.module.AmModule commonModule;

        private Builder() {
        }

        public Builder commonModule(AmModule commonModule) {
            this.commonModule = Preconditions.checkNotNull(commonModule);
            return this;
        }

        public AmBindComponent build() {
            // A builder used without commonModule() fails here rather than producing a component
            // whose factories would receive a null module.
            if (commonModule == null) {
                throw new IllegalStateException(AmModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAmBindComponent(commonModule);
        }
    }
}
