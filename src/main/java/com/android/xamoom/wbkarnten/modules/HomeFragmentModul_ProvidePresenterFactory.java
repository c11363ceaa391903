/*
 * Supplies a HomeFragmentPresenter by calling the module's providePresenter and turning a null
 * result into a NullPointerException with a fixed message. create builds the factory for a
 * provider chain, and the static proxy runs the same check against a module passed in.
 */
package com.android.xamoom.wbkarnten.modules;

import com.android.xamoom.wbkarnten.view.presenter.HomeFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModul_ProvidePresenterFactory implements Factory<HomeFragmentPresenter> {
  private final HomeFragmentModul module;

  public HomeFragmentModul_ProvidePresenterFactory(HomeFragmentModul module) {
    this.module = module;
  }

  @Override
  public HomeFragmentPresenter get() {
    // Nothing is cached here, so every get() calls the module again, and any reuse has to come
    // from a wrapper around this factory.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeFragmentModul_ProvidePresenterFactory create(HomeFragmentModul module) {
    return new HomeFragmentModul_ProvidePresenterFactory(module);
  }

  public static HomeFragmentPresenter proxyProvidePresenter(HomeFragmentModul instance) {
    return Preconditions.checkNotNull(
        instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
