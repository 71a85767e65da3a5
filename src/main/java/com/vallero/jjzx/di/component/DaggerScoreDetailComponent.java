/*
 * Supplies ActivityScoreDetail with an ExamPresenter built entirely from one ExamModule, held as
 * scoreModule. The Builder must be given that module through scoreModule(), which rejects null;
 * build() then checks that it is set and throws IllegalStateException if not. On inject,
 * examPresenter() asks ExamViewFactory for a view and AdsRepositoryFactory for a repository and
 * combines them with the module in ExamPresenterFactory.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.AdsRepositoryFactory;
import com.vallero.jjzx.di.module.ExamModule;
import com.vallero.jjzx.di.module.ExamPresenterFactory;
import com.vallero.jjzx.di.module.ExamViewFactory;
import com.vallero.jjzx.presenter.ExamPresenter;
import com.vallero.jjzx.ui.activity.search.ActivityScoreDetail;
import com.vallero.jjzx.ui.activity.search.ActivityScoreDetailMembersInjector;

import dagger.internal.Preconditions;

/**
 * Implements ScoreDetailComponent over one ExamModule. The constructor is private, so instances
 * come only from builder().
 */
public final class DaggerScoreDetailComponent implements ScoreDetailComponent {
    private final DaggerScoreDetailComponent scoreDetailComponent = this;

    private final com.vallero.jjzx.di.module.ExamModule scoreModule;

    private DaggerScoreDetailComponent(com.vallero.jjzx.di.module.ExamModule scoreModule) {
        this.scoreModule = scoreModule;
    }

    @Override
    public void inject(ActivityScoreDetail instance) {
        injectActivityScoreDetail(instance);
    }

    public static Builder builder() {
        return new Builder();
    }

    private ExamPresenter examPresenter() {
        // Its argument list matches DaggerAmSearchFragmentComponent.examPresenter(), so both
        // screens obtain their ExamPresenter the same way from an ExamModule.
        return ExamPresenterFactory.providePresenter(scoreModule,
                        ExamViewFactory.provideView(scoreModule),
                        AdsRepositoryFactory.provideRepository(scoreModule));
    }

    private ActivityScoreDetail injectActivityScoreDetail(ActivityScoreDetail instance) {
        // Only one field is filled, and the component holds no reference to the presenter
        // afterward.
        ActivityScoreDetailMembersInjector.injectDetailField(instance, examPresenter());
        return instance;
    }

    public static final class Builder {
        private com.vallero.jjzx.di.module.ExamModule scoreModule;

        private Builder() {
        }

        public Builder scoreModule(ExamModule scoreModule) {
            this.scoreModule = Preconditions.checkNotNull(scoreModule);
            return this;
        }

        public ScoreDetailComponent build() {
            if (scoreModule == null) {
                throw new IllegalStateException(ExamModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerScoreDetailComponent(scoreModule);
        }
    }
}
