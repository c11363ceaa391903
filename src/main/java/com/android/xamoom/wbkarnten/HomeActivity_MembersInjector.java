/*
 * Dagger injector that sets a HomeActivity's presenter field: create wraps a HomeScreenPresenter
 * provider, and injectMembers gets a presenter from it on each call and passes it to the static
 * injectPresenter, which assigns the field directly.
 */
package com.android.xamoom.wbkarnten;

import com.android.xamoom.wbkarnten.view.presenter.HomeScreenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomeScreenPresenter> presenterProvider;

  public HomeActivity_MembersInjector(Provider<HomeScreenPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<HomeScreenPresenter> presenterProvider) {
    return new HomeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The provider is asked again for each injection, so whether activities share a presenter
    // depends on how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HomeActivity instance, HomeScreenPresenter presenter) {
    instance.presenter = presenter;
  }
}
