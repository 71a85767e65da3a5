/*
 * Implements AmSearchFragmentComponent, which gives FragmentAmSerch two presenters: a
 * StudentsPresenter built from the AmModule and an ExamPresenter built from the ExamModule. Both
 * modules must reach the Builder before build() succeeds; the private constructor stores them and
 * the component keeps nothing else. An inject call fills the two fields in a fixed order, the
 * students presenter first and then the search presenter, each requested afresh through the static
 * factory methods.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.AmModule;
import com.vallero.jjzx.di.module.AdsRepositoryFactory;
import com.vallero.jjzx.di.module.ExamModule;
import com.vallero.jjzx.di.module.ExamPresenterFactory;
import com.vallero.jjzx.di.module.ExamViewFactory;
import com.vallero.jjzx.di.module.StudentsCallbackFactory;
import com.vallero.jjzx.di.module.StudentsPresenterFactory;
import com.vallero.jjzx.di.module.StudentsRepositoryFactory;
import com.vallero.jjzx.presenter.ExamPresenter;
import com.vallero.jjzx.presenter.StudentsPresenter;
import com.vallero.jjzx.ui.fragment.FragmentAmSerch;
import com.vallero.jjzx.ui.fragment.FragmentAmSerchMembersInjector;

import dagger.internal.Preconditions;

/**
 * Combines two modules. The field named activityModule holds the ExamModule and commonModule
 * holds the AmModule, so keep that pairing when editing setters or checks.
 */
public final class DaggerAmSearchFragmentComponent implements AmSearchFragmentComponent {
    private final DaggerAmSearchFragmentComponent amSearchFragmentComponent = this;

    private final com.vallero.jjzx.di.module.ExamModule activityModule;

    private final com.vallero.jjzx.di.module.AmModule commonModule;

    /**
     * Parameter order is ExamModule then AmModule, and build() passes them in that order.
     */
    private DaggerAmSearchFragmentComponent(com.vallero.jjzx.di.module.ExamModule activityModule,
                                            com.vallero.jjzx.di.module.AmModule commonModule) {
        this.activityModule = activityModule;
        this.commonModule = commonModule;
    }

    @Override
    public void inject(FragmentAmSerch instance) {
        injectFragmentAmSerch(instance);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Draws the repository and callback from commonModule with the same factory calls
     * DaggerAmBindComponent uses, so the fragment's StudentsPresenter is assembled the same way as
     * the activities' one.
     */
    private StudentsPresenter studentsPresenter() {
        return StudentsPresenterFactory.providePresenter(commonModule,
                        StudentsRepositoryFactory.provideRepository(commonModule),
                        StudentsCallbackFactory.provideCallback(commonModule));
    }

    /**
     * Every part comes from the ExamModule, matching DaggerScoreDetailComponent's recipe.
     */
    private ExamPresenter examPresenter() {
        return ExamPresenterFactory.providePresenter(activityModule,
                        ExamViewFactory.provideView(activityModule),
                        AdsRepositoryFactory.provideRepository(activityModule));
    }

    /**
     * Requests two presenters per injection, one from each module, and passes each to its own
     * setter on FragmentAmSerchMembersInjector.
     */
    private FragmentAmSerch injectFragmentAmSerch(FragmentAmSerch instance) {
        FragmentAmSerchMembersInjector.setPresenter(instance, studentsPresenter());
        FragmentAmSerchMembersInjector.setSerchPresenter(instance, examPresenter());
        return instance;
    }

    public static final class Builder {
        private com.vallero.jjzx.di.module.ExamModule activityModule;

        private com.vallero.jjzx.di.module.AmModule commonModule;

        private Builder() {
        }

        /**
         * Rejects null at once. A later call replaces the stored ExamModule.
         */
        public Builder activityModule(ExamModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Like activityModule(), this rejects null at once and lets a later call replace the
         * stored AmModule.
         */
        public Builder commonModule(AmModule commonModule) {
            this.commonModule = Preconditions.checkNotNull(commonModule);
            return this;
        }

        /**
         * ExamModule is checked first, so when both modules are missing, the error names only
         * ExamModule.
         */
        public AmSearchFragmentComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ExamModule.class.getCanonicalName() + " must be set");
            }
            // Reached only once an ExamModule is present, so a missing AmModule is reported only
            // after the ExamModule error is gone.
            if (commonModule == null) {
                throw new IllegalStateException(AmModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAmSearchFragmentComponent(activityModule, commonModule);
        }
    }
}
