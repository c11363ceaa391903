/*
 * Supplies a BestLocationProvider by resolving a Context from the injected provider and passing it
 * to the module's provideBestLocationProvider. A null result becomes a NullPointerException with a
 * fixed message. create builds the factory from a module and a Context provider, and the static
 * proxy takes a Context that is already resolved.
 */
package com.android.xamoom.wbkarnten.modules;

import android.content.Context;

import com.android.xamoom.wbkarnten.utils.BestLocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapFragmentModul_ProvideBestLocationProviderFactory implements Factory<BestLocationProvider> {
  private final MapFragmentModul module;

  private final Provider<Context> contextProvider;

  public MapFragmentModul_ProvideBestLocationProviderFactory(
      MapFragmentModul module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BestLocationProvider get() {
    // The Context is fetched from contextProvider on every call, so that provider's scoping
    // decides whether the same Context is reused, and this factory keeps no result of its own.
    return Preconditions.checkNotNull(
        module.provideBestLocationProvider(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MapFragmentModul_ProvideBestLocationProviderFactory create(
      MapFragmentModul module, Provider<Context> contextProvider) {
    return new MapFragmentModul_ProvideBestLocationProviderFactory(module, contextProvider);
  }

  public static BestLocationProvider proxyProvideBestLocationProvider(
      MapFragmentModul instance, Context context) {
    // Does the same null check as get() but takes the Context directly, without a provider.
    return Preconditions.checkNotNull(
        instance.provideBestLocationProvider(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
