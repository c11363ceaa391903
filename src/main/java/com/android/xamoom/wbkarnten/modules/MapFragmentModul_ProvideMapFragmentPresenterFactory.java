/*
 * Supplies a MapFragmentPresenter by calling the module's provideMapFragmentPresenter and turning
 * a null result into a NullPointerException with a fixed message. create builds the factory for a
 * provider chain, and the static proxy runs the same check on a module passed in.
 */
package com.android.xamoom.wbkarnten.modules;

import com.android.xamoom.wbkarnten.view.presenter.MapFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapFragmentModul_ProvideMapFragmentPresenterFactory
    implements Factory<MapFragmentPresenter> {
  private final MapFragmentModul module;

  public MapFragmentModul_ProvideMapFragmentPresenterFactory(MapFragmentModul module) {
    this.module = module;
  }

  @Override
  public MapFragmentPresenter get() {
    // Each get() calls the module again, so reuse of one presenter depends on the wrapper around
    // this factory, such as DoubleCheck.
    return Preconditions.checkNotNull(
        module.provideMapFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MapFragmentModul_ProvideMapFragmentPresenterFactory create(MapFragmentModul module) {
    return new MapFragmentModul_ProvideMapFragmentPresenterFactory(module);
  }

  public static MapFragmentPresenter proxyProvideMapFragmentPresenter(MapFragmentModul instance) {
    return Preconditions.checkNotNull(
        instance.provideMapFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
