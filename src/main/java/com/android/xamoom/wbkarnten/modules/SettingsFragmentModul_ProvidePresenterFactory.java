/*
 * Supplies a SettingsFragmentPresenter by resolving SharedPreferences from the injected provider
 * and passing them to the module's providePresenter. A null result becomes a NullPointerException
 * with a fixed message. DaggerSettingsFragmentComponent wraps this factory in DoubleCheck, so
 * there one presenter is built on first use and then reused.
 */
package com.android.xamoom.wbkarnten.modules;

import android.content.SharedPreferences;

import com.android.xamoom.wbkarnten.view.presenter.SettingsFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsFragmentModul_ProvidePresenterFactory
    implements Factory<SettingsFragmentPresenter> {
  private final SettingsFragmentModul module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SettingsFragmentModul_ProvidePresenterFactory(
      SettingsFragmentModul module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SettingsFragmentPresenter get() {
    // SharedPreferences are fetched on each call, and in the settings component that provider is
    // itself cached, so each call gets the same preferences object.
    return Preconditions.checkNotNull(
        module.providePresenter(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingsFragmentModul_ProvidePresenterFactory create(
      SettingsFragmentModul module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SettingsFragmentModul_ProvidePresenterFactory(module, sharedPreferencesProvider);
  }

  public static SettingsFragmentPresenter proxyProvidePresenter(
      SettingsFragmentModul instance, SharedPreferences sharedPreferences) {
    // Takes SharedPreferences that are already resolved instead of a provider, with the same null
    // check as get().
    return Preconditions.checkNotNull(
        instance.providePresenter(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
