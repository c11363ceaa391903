/*
 * Adapts HomeModule.providePresenter to Factory. get calls the module method on every call and
 * keeps nothing itself; a null presenter is rejected with a NullPointerException carrying the
 * message text.
 */
package com.android.xamoom.wbkarnten.modules;

import com.android.xamoom.wbkarnten.view.presenter.HomeScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvidePresenterFactory implements Factory<HomeScreenPresenter> {
  private final HomeModule module;

  public HomeModule_ProvidePresenterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeScreenPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_ProvidePresenterFactory create(HomeModule module) {
    return new HomeModule_ProvidePresenterFactory(module);
  }
}
