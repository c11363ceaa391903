/*
 * Declares how a component builds app-wide objects from the one Context handed in at construction.
 * Preferences are derived from that context, the API key is read from a string resource, and the
 * EnduserApi is built from that key and the same context. @Singleton makes a component keep one
 * instance of each binding.
 */
package com.android.xamoom.wbkarnten.modules;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.android.xamoom.wbkarnten.R;
import com.android.xamoom.wbkarnten.utils.ApiUtil;
import com.bellavo.android.xamoomsdk.EnduserApi;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Application-wide bindings: the application context, the default preferences and the SDK client.
 */
@Module
public class AppModule {

  private final Context context;

  public AppModule(Context context) {
    this.context = context;
  }

  @Provides @Singleton Context provideContext() {
    return context;
  }

  /**
   * Takes the bound Context as a parameter, so Dagger resolves it through provideContext.
   */
  @Provides @Singleton SharedPreferences provideSharedPreferences(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context);
  }

  @Provides @Singleton String provideApikey() {
    return context.getString(R.string.api_key);
  }

  /**
   * The apikey parameter is filled from provideApikey, the only String binding in this module.
   */
  @Provides @Singleton EnduserApi provideEnduserApi(String apikey) {
    return new EnduserApi(apikey, context);
  }

  /**
   * Returns the process-wide ApiUtil from getInstance instead of a new object, so injected users
   * and direct getInstance callers share one instance.
   */
  @Provides @Singleton ApiUtil provideApiUtil() {
    return ApiUtil.getInstance();
  }
}
