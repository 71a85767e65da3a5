/*
 * Sets the two presenter fields of a FragmentLqSerch: presenter gets a StudentsPresenter and
 * queryPresenter gets an AdmPresenter. injectMembers fills both from their providers, presenter
 * first. Each static inject method assigns just one of the two fields from a value the caller
 * supplies.
 */
package com.vallero.jjzx.ui.fragment;

import com.vallero.jjzx.presenter.AdmPresenter;
import com.vallero.jjzx.presenter.StudentsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentLqSerchMembersInjector implements MembersInjector<FragmentLqSerch> {
  private Provider<StudentsPresenter> studentsProvider;

  private Provider<AdmPresenter> admProvider;

  public FragmentLqSerchMembersInjector(
      Provider<StudentsPresenter> studentsProvider, Provider<AdmPresenter> admProvider) {
    this.studentsProvider = studentsProvider;
    this.admProvider = admProvider;
  }

  @Override
  public void injectMembers(FragmentLqSerch instance) {
    // Each provider is asked once per injectMembers call, so every field gets its own provider's
    // result.
    instance.presenter = studentsProvider.get();
    instance.queryPresenter = admProvider.get();
  }

  public static void injectPresenter(
      FragmentLqSerch instance, StudentsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectQueryPresenter(
      FragmentLqSerch instance, AdmPresenter queryPresenter) {
    instance.queryPresenter = queryPresenter;
  }
}
