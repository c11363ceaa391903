/*
 * Fills a HorizontalContentSliderViewHolder's sharedPreferences and enduserApi fields. The
 * constructor stores one provider per field; injectMembers asks each for a value every time it
 * runs, preferences first, and assigns it through the matching static method. Those static methods
 * write the fields directly, so they can also set a holder with values already in hand.
 */
package com.android.xamoom.wbkarnten.view;

import android.content.SharedPreferences;

import com.bellavo.android.xamoomsdk.EnduserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HorizontalContentSliderViewHolder_MembersInjector
    implements MembersInjector<HorizontalContentSliderViewHolder> {

  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<EnduserApi> enduserApiProvider;

  public HorizontalContentSliderViewHolder_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EnduserApi> enduserApiProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.enduserApiProvider = enduserApiProvider;
  }

  /**
   * Static shortcut that does the same as the constructor.
   */
  public static MembersInjector<HorizontalContentSliderViewHolder> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EnduserApi> enduserApiProvider) {
    return new HorizontalContentSliderViewHolder_MembersInjector(sharedPreferencesProvider,
        enduserApiProvider);
  }

  @Override
  public void injectMembers(HorizontalContentSliderViewHolder instance) {
    // Values come from the providers at call time, so each holder gets whatever instance the
    // providers' scoping hands out.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectEnduserApi(instance, enduserApiProvider.get());
  }

  public static void injectSharedPreferences(HorizontalContentSliderViewHolder instance,
      SharedPreferences sharedPreferences) {
    // Direct field writes need the holder's fields to be non-private; this class sits in the same
    // package.
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectEnduserApi(HorizontalContentSliderViewHolder instance,
      EnduserApi enduserApi) {
    instance.enduserApi = enduserApi;
  }
}
