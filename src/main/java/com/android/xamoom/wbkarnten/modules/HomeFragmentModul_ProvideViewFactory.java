/*
 * Supplies the home screen's HomeFragmentContract.View by calling the module's provideView and
 * turning a null result into a NullPointerException with a fixed message. create builds the
 * factory, and the static proxy applies the same check to a module passed in.
 */
package com.android.xamoom.wbkarnten.modules;

import com.android.xamoom.wbkarnten.view.presenter.HomeFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModul_ProvideViewFactory implements Factory<HomeFragmentContract.View> {
  private final HomeFragmentModul module;

  public HomeFragmentModul_ProvideViewFactory(HomeFragmentModul module) {
    this.module = module;
  }

  @Override
  public HomeFragmentContract.View get() {
    // Each get() calls the module again, and no result is kept by this factory.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeFragmentModul_ProvideViewFactory create(HomeFragmentModul module) {
    return new HomeFragmentModul_ProvideViewFactory(module);
  }

  public static HomeFragmentContract.View proxyProvideView(HomeFragmentModul instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
