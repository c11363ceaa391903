/*
 * Fills a SettingsFragment's presenter and enduserApi fields from two providers. injectMembers
 * asks each provider for a value at the moment it runs, presenter first and then the API client,
 * and assigns them through the two static inject methods. Those static methods can also be called
 * alone to set a fragment with values already in hand.
 */
package com.android.xamoom.wbkarnten.fragments;

import com.android.xamoom.wbkarnten.view.presenter.SettingsFragmentPresenter;
import com.bellavo.android.xamoomsdk.EnduserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SettingsFragment's fields directly, so they stay non-private and non-final.
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsFragmentPresenter> presenterProvider;

  private final Provider<EnduserApi> enduserApiProvider;

  public SettingsFragment_MembersInjector(Provider<SettingsFragmentPresenter> presenterProvider,
      Provider<EnduserApi> enduserApiProvider) {
    this.presenterProvider = presenterProvider;
    this.enduserApiProvider = enduserApiProvider;
  }

  /**
   * Static shortcut that does the same as the constructor.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsFragmentPresenter> presenterProvider,
      Provider<EnduserApi> enduserApiProvider) {
    return new SettingsFragment_MembersInjector(presenterProvider, enduserApiProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Values are fetched from the providers on every call, so whether two fragments share a
    // presenter depends on how those providers are scoped, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectEnduserApi(instance, enduserApiProvider.get());
  }

  public static void injectPresenter(SettingsFragment instance,
      SettingsFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEnduserApi(SettingsFragment instance, EnduserApi enduserApi) {
    instance.enduserApi = enduserApi;
  }
}
