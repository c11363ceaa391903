/*
 * Implements MapFragmentComponent by combining MapFragmentModul, which supplies the presenter and
 * BestLocationProvider, with AppModule, which supplies Context and SharedPreferences. Both modules
 * must be given to the builder before build(). initialize builds four cached providers, with the
 * Context provider created before the two providers that take it as input. injectMapFragment then
 * writes the presenter, the location provider and the preferences into the fragment. All values
 * are cached per component instance.
 */
package com.android.xamoom.wbkarnten.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.xamoom.wbkarnten.fragments.MapFragment;
import com.android.xamoom.wbkarnten.fragments.MapFragment_MembersInjector;
import com.android.xamoom.wbkarnten.utils.BestLocationProvider;
import com.android.xamoom.wbkarnten.view.presenter.MapFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMapFragmentComponent implements MapFragmentComponent {
  private Provider<MapFragmentPresenter> provideMapFragmentPresenterProvider;
  /**
   * This is a single cached Context feeding both the location provider and the preferences, so
   * both are built from the same Context object.
   */
  private Provider<Context> provideContextProvider;
  private Provider<BestLocationProvider> provideBestLocationProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private DaggerMapFragmentComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.provideMapFragmentPresenterProvider = DoubleCheck.provider(MapFragmentModul_ProvideMapFragmentPresenterFactory.create(builder.mapFragmentModul));
    // This must precede the next two lines, which pass this provider as an argument. Built after
    // them, they would receive a null provider field.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    // The location provider comes from the map module but needs AppModule's Context. This is the
    // point where the two modules depend on each other.
    this.provideBestLocationProvider = DoubleCheck.provider(MapFragmentModul_ProvideBestLocationProviderFactory.create(builder.mapFragmentModul, provideContextProvider));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(builder.appModule, provideContextProvider));
  }

  @Override
  public void inject(MapFragment mapFragment) {
    injectMapFragment(mapFragment);
  }

  /**
   * Each get() here may trigger the first creation of its value. Later injections through the same
   * component reuse those objects.
   */
  private MapFragment injectMapFragment(MapFragment instance) {
    MapFragment_MembersInjector.injectPresenter(instance, provideMapFragmentPresenterProvider.get());
    MapFragment_MembersInjector.injectLocationProvider(instance, provideBestLocationProvider.get());
    MapFragment_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  public static final class Builder {
    private MapFragmentModul mapFragmentModul;
    private AppModule appModule;
  
    private Builder() {  }
  
    public MapFragmentComponent build() {  
      // The map module is checked first, so with both modules missing the exception names
      // MapFragmentModul.
      if(mapFragmentModul == null){
        throw new IllegalStateException(MapFragmentModul.class.getCanonicalName() + " must be set");
      }
      if(appModule == null){
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMapFragmentComponent(this);
    }
  
    public Builder mapFragmentModul(MapFragmentModul mapFragmentModul) {  
      this.mapFragmentModul = Preconditions.checkNotNull(mapFragmentModul);
      return this;
    }
  
    /**
     * Unlike in the filter and home builders, this module is stored and required, because Context
     * and SharedPreferences come from it.
     */
    public Builder appModule(AppModule appModule) {  
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
