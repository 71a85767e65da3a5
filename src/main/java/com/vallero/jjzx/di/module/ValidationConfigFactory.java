/*
 * Returns the FeedbackView stored in ValidationModule through proxyValidationConfig. For example,
 * new ValidationModule(null) makes get() throw NullPointerException.
 */
package com.vallero.jjzx.di.module;

import com.vallero.jjzx.presenter.FeedbackPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidationConfigFactory implements Factory<FeedbackPresenter.FeedbackView> {
    private ValidationModule module;

    public static FeedbackPresenter.FeedbackView proxyValidationConfig(ValidationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideConfig());
    }

    @Override
    public FeedbackPresenter.FeedbackView get() {
        return proxyValidationConfig(this.module);
    }
}
