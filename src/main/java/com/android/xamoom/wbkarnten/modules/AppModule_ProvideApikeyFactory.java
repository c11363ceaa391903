/*
 * Exposes AppModule.provideApikey as a Factory of String, the key that the EnduserApi factory
 * consumes. Every get() asks the module again and fails with a NullPointerException if the module
 * returns null.
 */
package com.android.xamoom.wbkarnten.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApikeyFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideApikeyFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideApikey(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideApikeyFactory create(AppModule module) {
    return new AppModule_ProvideApikeyFactory(module);
  }

  /**
   * A static counterpart of get() for a given module instance, with the same non-null rule on the
   * returned key.
   */
  public static String proxyProvideApikey(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApikey(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
