/*
 * Implements CollegeEyeMoreComponent over a single CollegeEyeModule, held as eyeMoreModule, to
 * supply ActivityCollegeEyeMore with an EyePresenter. builder() returns a Builder whose
 * eyeMoreModule() must be called with a non-null module before build(), and build() throws
 * IllegalStateException otherwise. Each inject call runs eyePresenter(), which gets a repository
 * and a callback from the module's factories and passes them with the module to
 * EyePresenterFactory, then stores the result through the members injector.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.CollegeEyeModule;
import com.vallero.jjzx.di.module.EyeCallbackFactory;
import com.vallero.jjzx.di.module.EyePresenterFactory;
import com.vallero.jjzx.di.module.EyeRepositoryFactory;
import com.vallero.jjzx.presenter.EyePresenter;
import com.vallero.jjzx.ui.activity.home.ActivityCollegeEyeMore;
import com.vallero.jjzx.ui.activity.home.ActivityCollegeEyeMoreMembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCollegeEyeMoreComponent implements CollegeEyeMoreComponent {
    private final DaggerCollegeEyeMoreComponent collegeEyeMoreComponent = this;

    private final com.vallero.jjzx.di.module.CollegeEyeModule eyeMoreModule;

    private DaggerCollegeEyeMoreComponent(com.vallero.jjzx.di.module.CollegeEyeModule eyeMoreModule) {
        this.eyeMoreModule = eyeMoreModule;
    }

    @Override
    public void inject(ActivityCollegeEyeMore instance) {
        injectActivityCollegeEyeMore(instance);
    }

    public static Builder builder() {
        return new Builder();
    }

    private EyePresenter eyePresenter() {
        return EyePresenterFactory.providePresenter(eyeMoreModule,
                        EyeRepositoryFactory.provideRepository(eyeMoreModule),
                        EyeCallbackFactory.provideCallback(eyeMoreModule));
    }

    private ActivityCollegeEyeMore injectActivityCollegeEyeMore(ActivityCollegeEyeMore instance) {
        // The presenter reaches the activity through injectEyeMoreField, and the component keeps
        // no reference to it after this call.
        ActivityCollegeEyeMoreMembersInjector.injectEyeMoreField(instance, eyePresenter());
        return instance;
    }

    public static final class Builder {
        private com.vallero.jjzx.di.module.CollegeEyeModule eyeMoreModule;

        private Builder() {
        }

        public Builder eyeMoreModule(CollegeEyeModule eyeMoreModule) {
            this.eyeMoreModule = Preconditions.checkNotNull(eyeMoreModule);
            return this;
        }

        public CollegeEyeMoreComponent build() {
            // Guards the one required module; the message uses the canonical name of
            // CollegeEyeModule.
            if (eyeMoreModule == null) {
                throw new IllegalStateException(CollegeEyeModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerCollegeEyeMoreComponent(eyeMoreModule);
        }
    }
}
