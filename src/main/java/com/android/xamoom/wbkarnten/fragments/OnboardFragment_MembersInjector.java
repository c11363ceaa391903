/*
 * Gives an OnboardFragment its OnboardScreenPresenter and SharedPreferences from two providers.
 * injectMembers takes one value from each provider, presenter first, and writes them straight into
 * the fragment's fields. The static setters do the same for a single field, using a value the
 * caller already has.
 */
package com.android.xamoom.wbkarnten.fragments;

import android.content.SharedPreferences;

import com.android.xamoom.wbkarnten.view.presenter.OnboardScreenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardFragment_MembersInjector implements MembersInjector<OnboardFragment> {
  private final Provider<OnboardScreenPresenter> presenterProvider;

  /**
   * The SharedPreferences instance the fragment gets is whatever this provider returns on each
   * injection.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public OnboardFragment_MembersInjector(Provider<OnboardScreenPresenter> presenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<OnboardFragment> create(
      Provider<OnboardScreenPresenter> presenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OnboardFragment_MembersInjector(presenterProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(OnboardFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectPresenter(OnboardFragment instance,
      OnboardScreenPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * A null value is stored as given; nothing here checks it.
   */
  public static void injectSharedPreferences(OnboardFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
