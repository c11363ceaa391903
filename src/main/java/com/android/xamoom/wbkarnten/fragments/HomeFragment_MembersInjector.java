/*
 * Sets a HomeFragment's presenter field from a provider, either through injectMembers, which calls
 * get once per injection, or through the static setter with a ready value.
 */
package com.android.xamoom.wbkarnten.fragments;

import com.android.xamoom.wbkarnten.view.presenter.HomeFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeFragmentPresenter> presenterProvider;

  public HomeFragment_MembersInjector(Provider<HomeFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeFragmentPresenter> presenterProvider) {
    return new HomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so it must be non-private and in this package; a null presenter is
   * stored as is.
   */
  public static void injectPresenter(HomeFragment instance, HomeFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
