/*
 * Injects OnlinePresenter into ActivityIm from a Provider, taking a value from it on each injectIm
 * call.
 */
package com.vallero.jjzx.ui.activity.consultation;

import com.vallero.jjzx.presenter.OnlinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link ActivityIm}.
 */
public final class ActivityIm_MembersInjector implements MembersInjector {
	private Provider<OnlinePresenter> provider;

	/**
	 * With this constructor provider stays null, so injectIm throws NullPointerException;
	 * injection needs the provider constructor.
	 */
	public ActivityIm_MembersInjector() {
	}

	public ActivityIm_MembersInjector(Provider<OnlinePresenter> provider) {
		this.provider = provider;
	}

	public static void injectPresenter(ActivityIm instance, OnlinePresenter presenter) {
		instance.presenter = presenter;
	}

	public void injectIm(ActivityIm instance) {
		injectPresenter(instance, provider.get());
	}

	@Override
	public void injectMembers(Object instance) {
		// Any argument that is not an ActivityIm throws ClassCastException.
		injectIm((ActivityIm) instance);
	}

}
