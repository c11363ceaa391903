/*
 * Builds an EnduserApi by resolving the API key from a separate String provider and passing it to
 * AppModule.provideEnduserApi. The key is fetched inside get() and not in the constructor, so it
 * is looked up lazily on each call. The components here wrap this factory and its key provider in
 * DoubleCheck, so in practice one key produces one shared EnduserApi per component.
 */
package com.android.xamoom.wbkarnten.modules;

import com.bellavo.android.xamoomsdk.EnduserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideEnduserApiFactory implements Factory<EnduserApi> {
  private final AppModule module;
  /**
   * This is held as a Provider and not as a String, so creating the factory does not trigger a key
   * lookup.
   */
  private final Provider<String> apikeyProvider;

  public AppModule_ProvideEnduserApiFactory(
      AppModule module, Provider<String> apikeyProvider) {  
    this.module = module;
    this.apikeyProvider = apikeyProvider;
  }

  @Override
  public EnduserApi get() {    
    // The key provider runs first, then the module method. A null from either step ends in a
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideEnduserApi(apikeyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideEnduserApiFactory create(AppModule module, Provider<String> apikeyProvider) {    
    return new AppModule_ProvideEnduserApiFactory(module, apikeyProvider);
  }

  /**
   * Takes the key directly instead of a provider, so the caller decides when and how the key is
   * obtained.
   */
  public static EnduserApi proxyProvideEnduserApi(AppModule instance, String apikey) {    
    return Preconditions.checkNotNull(instance.provideEnduserApi(apikey), "Cannot return null from a non-@Nullable @Provides method");
  }
}
