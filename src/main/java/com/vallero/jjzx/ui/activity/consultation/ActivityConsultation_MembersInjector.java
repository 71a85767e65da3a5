/*
 * Fills ActivityConsultation.presenter from a Provider; injectMembers casts its argument and
 * delegates to injectConsultation, which takes a value from the provider on each call.
 */
package com.vallero.jjzx.ui.activity.consultation;

import com.vallero.jjzx.presenter.QuestionTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link ActivityConsultation}.
 */
public final class ActivityConsultation_MembersInjector implements MembersInjector {
	private Provider<QuestionTypePresenter> provider;

	public ActivityConsultation_MembersInjector(Provider<QuestionTypePresenter> provider) {
		this.provider = provider;
	}

	/**
	 * Assigns the field directly, which works because presenter is package-visible and this class
	 * shares its package.
	 */
	public static void injectPresenter(ActivityConsultation instance, QuestionTypePresenter presenter) {
		instance.presenter = presenter;
	}

	public void injectConsultation(ActivityConsultation instance) {
		injectPresenter(instance, provider.get());
	}

	@Override
	public void injectMembers(Object instance) {
		// Any argument that is not an ActivityConsultation throws ClassCastException.
		injectConsultation((ActivityConsultation) instance);
	}

}
