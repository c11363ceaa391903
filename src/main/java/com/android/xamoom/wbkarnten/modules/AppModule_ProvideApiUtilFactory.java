/*
 * Exposes AppModule.provideApiUtil as a Dagger Factory so a component can request an ApiUtil. Each
 * get() calls the module method again, and a null result is turned into a NullPointerException
 * carrying the message shown.
 */
package com.android.xamoom.wbkarnten.modules;

import com.android.xamoom.wbkarnten.utils.ApiUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApiUtilFactory implements Factory<ApiUtil> {
  private final AppModule module;

  public AppModule_ProvideApiUtilFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApiUtil get() {
    return Preconditions.checkNotNull(
        module.provideApiUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideApiUtilFactory create(AppModule module) {
    return new AppModule_ProvideApiUtilFactory(module);
  }

  /**
   * A static route to the same module method for callers that hold a module instance but no
   * factory, with the same null check.
   */
  public static ApiUtil proxyProvideApiUtil(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApiUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
