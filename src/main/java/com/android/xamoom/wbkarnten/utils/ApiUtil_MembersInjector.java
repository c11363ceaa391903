/*
 * Fills ApiUtil's enduserApi and sharedPreferences fields from two providers. injectMembers
 * fetches one value from each provider per call, API client first and then preferences, and writes
 * them through the static setters. Those setters can also be used alone to set an ApiUtil with
 * values already in hand.
 */
package com.android.xamoom.wbkarnten.utils;

import android.content.SharedPreferences;

import com.bellavo.android.xamoomsdk.EnduserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiUtil_MembersInjector implements MembersInjector<ApiUtil> {

  private final Provider<EnduserApi> enduserApiProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApiUtil_MembersInjector(Provider<EnduserApi> enduserApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.enduserApiProvider = enduserApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ApiUtil> create(Provider<EnduserApi> enduserApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApiUtil_MembersInjector(enduserApiProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ApiUtil instance) {
    // A fresh get on each provider per call; a singleton-scoped provider hands back the same
    // object every time.
    injectEnduserApi(instance, enduserApiProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectEnduserApi(ApiUtil instance, EnduserApi enduserApi) {
    // Writes the field directly, which needs ApiUtil's field to be non-private and in this
    // package.
    instance.enduserApi = enduserApi;
  }

  public static void injectSharedPreferences(ApiUtil instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
