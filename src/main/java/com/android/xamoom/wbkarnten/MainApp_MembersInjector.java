/*
 * Dagger members injector that copies a SharedPreferences and an EnduserApi from their providers
 * into MainApp's package-private fields, which is why it lives in the same package.
 */
package com.android.xamoom.wbkarnten;

import android.content.SharedPreferences;

import com.bellavo.android.xamoomsdk.EnduserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainApp_MembersInjector implements MembersInjector<MainApp> {

  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<EnduserApi> apiProvider;

  public MainApp_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EnduserApi> apiProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MainApp> create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<EnduserApi> apiProvider) {
    return new MainApp_MembersInjector(sharedPreferencesProvider, apiProvider);
  }

  @Override
  public void injectMembers(MainApp instance) {
    // get() is called on every injectMembers, so each injection assigns whatever the providers
    // return at that moment; sharedPreferences is set before api.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * Static setters let generated code assign a single field without building an injector.
   */
  public static void injectSharedPreferences(MainApp instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectApi(MainApp instance, EnduserApi api) {
    instance.api = api;
  }
}
