/*
 * Implements ConsultationComponent by holding one ConsultationModule and injecting a
 * QuestionTypePresenter into ActivityConsultation. Unlike the repository-and-callback components,
 * this one assembles the presenter from a view and a config, obtained from CoreViewFactory and
 * CoreConfigFactory. A component is built only through builder(), whose consultationModule()
 * rejects null and whose build() throws IllegalStateException when the module is absent.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.ConsultationModule;
import com.vallero.jjzx.di.module.CoreConfigFactory;
import com.vallero.jjzx.di.module.CoreViewFactory;
import com.vallero.jjzx.di.module.QuestionTypePresenterFactory;
import com.vallero.jjzx.presenter.QuestionTypePresenter;
import com.vallero.jjzx.ui.activity.consultation.ActivityConsultation;
import com.vallero.jjzx.ui.activity.consultation.ActivityConsultation_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerConsultationComponent implements ConsultationComponent {
    private final DaggerConsultationComponent consultationComponent = this;

    private final com.vallero.jjzx.di.module.ConsultationModule consultationModule;

    private DaggerConsultationComponent(com.vallero.jjzx.di.module.ConsultationModule consultationModule) {
        this.consultationModule = consultationModule;
    }

    @Override
    public void inject(ActivityConsultation instance) {
        injectActivityConsultation(instance);
    }

    public static Builder builder() {
        return new Builder();
    }

    private QuestionTypePresenter questionTypePresenter() {
        // The view is fetched before the config because Java evaluates arguments left to right;
        // both come from the same module that is passed as the first argument.
        return QuestionTypePresenterFactory.providePresenter(consultationModule,
                        CoreViewFactory.provide(consultationModule),
                        CoreConfigFactory.provide(consultationModule));
    }

    private ActivityConsultation injectActivityConsultation(ActivityConsultation instance) {
        // The presenter is set through ActivityConsultation_MembersInjector.injectPresenter, the
        // only field this component fills.
        ActivityConsultation_MembersInjector.injectPresenter(instance, questionTypePresenter());
        return instance;
    }

    public static final class Builder {
        private com.vallero.jjzx.di.module.ConsultationModule consultationModule;

        private Builder() {
        }

        public Builder consultationModule(ConsultationModule consultationModule) {
            this.consultationModule = Preconditions.checkNotNull(consultationModule);
            return this;
        }

        public ConsultationComponent build() {
            // A missing module ends construction here with a message naming ConsultationModule.
            if (consultationModule == null) {
                throw new IllegalStateException(ConsultationModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerConsultationComponent(consultationModule);
        }
    }
}
