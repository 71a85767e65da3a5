/*
 * Implements CollegeListComponent using one CollegeListModule to give ActivityCollegeList a
 * CollegeAdPresenter. The module reaches the component only through Builder.collegeListModule(),
 * which rejects null, and build(), which throws IllegalStateException if the setter was never
 * called. collegeAdPresenter() combines the module with a repository and a callback from the
 * matching factories, and injectActivityCollegeList passes the result to
 * CollegeListMembersInjector.setPresenter.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.CollegeAdCallbackFactory;
import com.vallero.jjzx.di.module.CollegeAdPresenterFactory;
import com.vallero.jjzx.di.module.CollegeAdRepositoryFactory;
import com.vallero.jjzx.di.module.CollegeListModule;
import com.vallero.jjzx.presenter.CollegeAdPresenter;
import com.vallero.jjzx.ui.activity.scholl.ActivityCollegeList;
import com.vallero.jjzx.ui.activity.scholl.CollegeListMembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCollegeListComponent implements CollegeListComponent {
    private final DaggerCollegeListComponent collegeListComponent = this;

    private final com.vallero.jjzx.di.module.CollegeListModule collegeListModule;

    private DaggerCollegeListComponent(com.vallero.jjzx.di.module.CollegeListModule collegeListModule) {
        this.collegeListModule = collegeListModule;
    }

    @Override
    public void inject(ActivityCollegeList instance) {
        injectActivityCollegeList(instance);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The factories are called on every injection rather than once per component, so injecting the
     * same activity twice asks for a second presenter.
     */
    private CollegeAdPresenter collegeAdPresenter() {
        return CollegeAdPresenterFactory.providePresenter(collegeListModule,
                        CollegeAdRepositoryFactory.provideRepository(collegeListModule),
                        CollegeAdCallbackFactory.provideCallback(collegeListModule));
    }

    private ActivityCollegeList injectActivityCollegeList(ActivityCollegeList instance) {
        // Returns the same instance it was given, which inject() discards.
        CollegeListMembersInjector.setPresenter(instance, collegeAdPresenter());
        return instance;
    }

    public static final class Builder {
        private com.vallero.jjzx.di.module.CollegeListModule collegeListModule;

        private Builder() {
        }

        public Builder collegeListModule(CollegeListModule collegeListModule) {
            // Overwrites any module set earlier, so the last non-null value wins.
            this.collegeListModule = Preconditions.checkNotNull(collegeListModule);
            return this;
        }

        public CollegeListComponent build() {
            if (collegeListModule == null) {
                throw new IllegalStateException(CollegeListModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerCollegeListComponent(collegeListModule);
        }
    }
}
