/*
 * Dagger members injector for ContentFragment: create wraps three providers, and injectMembers
 * takes one value from each and writes it into the fragment's presenter, enduserApi and
 * sharedPreferences fields through the static setters. Providers are kept instead of values, so
 * every injectMembers call asks each provider again.
 */
package com.android.xamoom.wbkarnten.fragments;

import android.content.SharedPreferences;

import com.android.xamoom.wbkarnten.view.presenter.ContentScreenPresenter;
import com.bellavo.android.xamoomsdk.EnduserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ContentFragment's injected fields by direct assignment, so those fields must stay
 * non-private and visible within this package.
 */
public final class ContentFragment_MembersInjector implements MembersInjector<ContentFragment> {
  private final Provider<ContentScreenPresenter> presenterProvider;
  private final Provider<EnduserApi> enduserApiProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ContentFragment_MembersInjector(Provider<ContentScreenPresenter> presenterProvider,
      Provider<EnduserApi> enduserApiProvider, Provider<SharedPreferences> sharedPreferencesProvider) {  
    this.presenterProvider = presenterProvider;
    this.enduserApiProvider = enduserApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers rely only on injectMembers.
   */
  public static MembersInjector<ContentFragment> create(Provider<ContentScreenPresenter> presenterProvider,
      Provider<EnduserApi> enduserApiProvider, Provider<SharedPreferences> sharedPreferencesProvider) {  
      return new ContentFragment_MembersInjector(presenterProvider, enduserApiProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ContentFragment instance) {  
    // Fields are filled in the order presenter, API, preferences, each get() running just before
    // its assignment; if a provider throws, the fields after it keep their earlier values.
    injectPresenter(instance, presenterProvider.get());
    injectEnduserApi(instance, enduserApiProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * The static setters let callers inject one field without building an injector.
   */
  public static void injectPresenter(ContentFragment instance, ContentScreenPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEnduserApi(ContentFragment instance, EnduserApi enduserApi) {
    instance.enduserApi = enduserApi;
  }

  public static void injectSharedPreferences(ContentFragment instance, SharedPreferences sharedPreferences) {
    // A plain field write: any earlier value is replaced, and a null argument is stored as given.
    instance.sharedPreferences = sharedPreferences;
  }
}
