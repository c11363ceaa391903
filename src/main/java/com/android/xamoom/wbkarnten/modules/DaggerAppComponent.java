/*
 * Implements AppComponent by wiring AppModule's provider methods into cached providers and handing
 * their results to each injected object. The builder must receive an AppModule before build(). The
 * constructor then runs initialize once, creating four DoubleCheck-wrapped providers, so each
 * value is produced by the module at most once per component instance. Each inject method pulls
 * the same SharedPreferences and EnduserApi from those providers and writes them into its target
 * through that type's MembersInjector.
 */
package com.android.xamoom.wbkarnten.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.xamoom.wbkarnten.MainApp;
import com.android.xamoom.wbkarnten.MainApp_MembersInjector;
import com.android.xamoom.wbkarnten.utils.ApiUtil;
import com.android.xamoom.wbkarnten.utils.ApiUtil_MembersInjector;
import com.android.xamoom.wbkarnten.view.HorizontalContentSliderViewHolder;
import com.android.xamoom.wbkarnten.view.HorizontalContentSliderViewHolder_MembersInjector;
import com.bellavo.android.xamoomsdk.EnduserApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * The Context provider is kept only as an input to the SharedPreferences provider. No inject
   * method reads it directly.
   */
  private Provider<Context> provideContextProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<String> provideApikeyProvider;
  private Provider<EnduserApi> provideEnduserApiProvider;

  private DaggerAppComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Context is set up before the SharedPreferences factory on the next line because that factory
    // takes this provider as its argument. DoubleCheck makes the context method run only on the
    // first get().
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(builder.appModule, provideContextProvider));
    // The key provider must exist before the EnduserApi provider that reads it. Because both are
    // cached, every EnduserApi consumer of this component gets one instance built from one key.
    this.provideApikeyProvider = DoubleCheck.provider(AppModule_ProvideApikeyFactory.create(builder.appModule));
    this.provideEnduserApiProvider = DoubleCheck.provider(AppModule_ProvideEnduserApiFactory.create(builder.appModule, provideApikeyProvider));
  }

  @Override
  public void inject(MainApp mainApp) {
    injectMainApp(mainApp);
  }

  @Override
  public void inject(ApiUtil apiUtil) {
    injectApiUtil(apiUtil);
  }

  @Override
  public void inject(HorizontalContentSliderViewHolder sliderViewHolder) {
    injectHorizontalContentSliderViewHolder(sliderViewHolder);
  }

  /**
   * MainApp, ApiUtil and the slider view holder all receive the same SharedPreferences and
   * EnduserApi objects. The providers belong to this component instance, so a second
   * DaggerAppComponent would build fresh ones.
   */
  private MainApp injectMainApp(MainApp instance) {
    MainApp_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    MainApp_MembersInjector.injectApi(instance, provideEnduserApiProvider.get());
    return instance;
  }

  private ApiUtil injectApiUtil(ApiUtil instance) {
    ApiUtil_MembersInjector.injectEnduserApi(instance, provideEnduserApiProvider.get());
    ApiUtil_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    return instance;
  }
  
  private HorizontalContentSliderViewHolder injectHorizontalContentSliderViewHolder(HorizontalContentSliderViewHolder instance) {  
    HorizontalContentSliderViewHolder_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    HorizontalContentSliderViewHolder_MembersInjector.injectEnduserApi(instance, provideEnduserApiProvider.get());
    return instance;
  }

  /**
   * Collects the one required module. Its private constructor means instances come only from
   * DaggerAppComponent.builder().
   */
  public static final class Builder {
    private AppModule appModule;
  
    private Builder() {  }
  
    public AppComponent build() {  
      // A missing module is reported as an IllegalStateException at build time. Passing null to
      // appModule() fails earlier, inside checkNotNull.
      if(appModule == null){
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  
    public Builder appModule(AppModule appModule) {  
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
