/*
 * Supplies a MapFragment with its presenter, a BestLocationProvider and SharedPreferences from
 * three providers. injectMembers calls get once on each provider and assigns the presenter, the
 * location provider and the shared preferences in that order. The three static setters each assign
 * one field and can be called on their own. create builds the same object as the constructor.
 */
package com.android.xamoom.wbkarnten.fragments;

import android.content.SharedPreferences;

import com.android.xamoom.wbkarnten.utils.BestLocationProvider;
import com.android.xamoom.wbkarnten.view.presenter.MapFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<MapFragmentPresenter> presenterProvider;

  /**
   * Named locationProvider but holds a javax.inject Provider of BestLocationProvider; the result
   * of its get is what lands in the fragment's locationProvider field.
   */
  private final Provider<BestLocationProvider> locationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MapFragment_MembersInjector(Provider<MapFragmentPresenter> presenterProvider,
      Provider<BestLocationProvider> locationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.locationProvider = locationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<MapFragment> create(Provider<MapFragmentPresenter> presenterProvider,
      Provider<BestLocationProvider> locationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MapFragment_MembersInjector(presenterProvider, locationProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectLocationProvider(instance, locationProvider.get());
    // If any get call throws, the fields assigned before it stay set and the ones after it keep
    // their old values.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectPresenter(MapFragment instance, MapFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocationProvider(MapFragment instance,
      BestLocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void injectSharedPreferences(MapFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
