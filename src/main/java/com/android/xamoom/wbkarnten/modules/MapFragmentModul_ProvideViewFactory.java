/*
 * Supplies the map screen's MapFragmentContract.View by calling the module's provideView and
 * turning a null result into a NullPointerException with a fixed message. create builds the
 * factory, and the static proxy applies the same check to a module passed in.
 */
package com.android.xamoom.wbkarnten.modules;

import com.android.xamoom.wbkarnten.view.presenter.MapFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapFragmentModul_ProvideViewFactory implements Factory<MapFragmentContract.View> {
  private final MapFragmentModul module;

  public MapFragmentModul_ProvideViewFactory(MapFragmentModul module) {
    this.module = module;
  }

  @Override
  public MapFragmentContract.View get() {
      // Each get() calls the module again, and no result is cached by this factory.
      return Preconditions.checkNotNull(
              module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MapFragmentModul_ProvideViewFactory create(MapFragmentModul module) {
    return new MapFragmentModul_ProvideViewFactory(module);
  }

  public static MapFragmentContract.View proxyProvideView(MapFragmentModul instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
