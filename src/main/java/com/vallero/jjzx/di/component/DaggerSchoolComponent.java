/*
 * Implements SchoolComponent around a FragmentModule, held as schoolModule, to give FragmentSchool
 * an AdPresenter. builder().schoolModule(module).build() is the only way to create it; the setter
 * rejects null, and build() throws IllegalStateException if the setter was skipped. adPresenter()
 * gets a repository and a callback from the module's factories and combines them in
 * AdPresenterFactory, and FragmentSchoolMembersInjector.injectSchool sets the result.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.AdCallbackFactory;
import com.vallero.jjzx.di.module.AdPresenterFactory;
import com.vallero.jjzx.di.module.AdRepositoryFactory;
import com.vallero.jjzx.di.module.FragmentModule;
import com.vallero.jjzx.presenter.AdPresenter;
import com.vallero.jjzx.ui.fragment.FragmentSchool;
import com.vallero.jjzx.ui.fragment.FragmentSchoolMembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSchoolComponent implements SchoolComponent {
    private final DaggerSchoolComponent schoolComponent = this;

    private final com.vallero.jjzx.di.module.FragmentModule schoolModule;

    private DaggerSchoolComponent(com.vallero.jjzx.di.module.FragmentModule schoolModule) {
        this.schoolModule = schoolModule;
    }

    @Override
    public void inject(FragmentSchool instance) {
        injectFragmentSchool(instance);
    }

    public static Builder builder() {
        return new Builder();
    }

    private AdPresenter adPresenter() {
        // Both collaborators are requested fresh from the factories on each injection, and the
        // component caches nothing.
        return AdPresenterFactory.providePresenter(schoolModule,
                        AdRepositoryFactory.provideRepository(schoolModule),
                        AdCallbackFactory.provideCallback(schoolModule));
    }

    private FragmentSchool injectFragmentSchool(FragmentSchool instance) {
        FragmentSchoolMembersInjector.injectSchool(instance, adPresenter());
        return instance;
    }

    public static final class Builder {
        private com.vallero.jjzx.di.module.FragmentModule schoolModule;

        private Builder() {
        }

        public Builder schoolModule(FragmentModule schoolModule) {
            // A later call replaces the stored module.
            this.schoolModule = Preconditions.checkNotNull(schoolModule);
            return this;
        }

        public SchoolComponent build() {
            if (schoolModule == null) {
                // The message names FragmentModule, the type behind the field schoolModule.
                throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerSchoolComponent(schoolModule);
        }
    }
}
