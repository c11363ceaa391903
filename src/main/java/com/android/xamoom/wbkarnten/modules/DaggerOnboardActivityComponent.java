/*
 * Implements OnboardActivityComponent by taking the presenter from OnboardActivityModule and
 * SharedPreferences from AppModule, then writing both into an OnboardFragment. The builder needs
 * both modules before build(). initialize builds the presenter provider, then Context, then
 * SharedPreferences, because the last one takes the Context provider as input. Each value is
 * cached by DoubleCheck, so fragments injected through the same component share one presenter and
 * one preferences object.
 */
package com.android.xamoom.wbkarnten.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.xamoom.wbkarnten.fragments.OnboardFragment;
import com.android.xamoom.wbkarnten.fragments.OnboardFragment_MembersInjector;
import com.android.xamoom.wbkarnten.view.presenter.OnboardScreenPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOnboardActivityComponent implements OnboardActivityComponent {
  private Provider<OnboardScreenPresenter> providePresenterProvider;
  /**
   * Context is used only to build SharedPreferences. The fragment does not receive it.
   */
  private Provider<Context> provideContextProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private DaggerOnboardActivityComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.providePresenterProvider = DoubleCheck.provider(OnboardActivityModule_ProvidePresenterFactory.create(builder.onboardActivityModule));
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    // This relies on provideContextProvider having been assigned on the line above. Swapping the
    // two lines would pass a null provider into the factory.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(builder.appModule, provideContextProvider));
  }

  @Override
  public void inject(OnboardFragment onboardFragment) {
    injectOnboardFragment(onboardFragment);
  }

  /**
   * The presenter is written before the preferences. Both come from independent cached providers.
   */
  private OnboardFragment injectOnboardFragment(OnboardFragment instance) {
    OnboardFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    OnboardFragment_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  public static final class Builder {
    private OnboardActivityModule onboardActivityModule;
    private AppModule appModule;
  
    private Builder() {  }
  
    public OnboardActivityComponent build() {  
      // The onboarding module is validated first, so with both modules missing the exception names
      // OnboardActivityModule.
      if(onboardActivityModule == null){
        throw new IllegalStateException(OnboardActivityModule.class.getCanonicalName() + " must be set");
       }
      if(appModule == null){
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerOnboardActivityComponent(this);
    }
  
    public Builder onboardActivityModule(OnboardActivityModule onboardActivityModule) {  
      this.onboardActivityModule = Preconditions.checkNotNull(onboardActivityModule);
      return this;
    }
  
    /**
     * The value is required, not ignored, because the SharedPreferences chain in initialize reads
     * it.
     */
    public Builder appModule(AppModule appModule) {  
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
