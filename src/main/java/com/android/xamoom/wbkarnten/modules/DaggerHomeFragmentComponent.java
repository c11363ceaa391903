/*
 * Implements HomeFragmentComponent around HomeFragmentModul, which supplies one cached
 * HomeFragmentPresenter that is written into each injected HomeFragment. The builder requires the
 * fragment module. Its appModule method only null-checks and keeps nothing. Because the presenter
 * provider is wrapped in DoubleCheck, the module's providePresenter runs on the first injection
 * only, and later injections through the same component reuse that object.
 */
package com.android.xamoom.wbkarnten.modules;

import com.android.xamoom.wbkarnten.fragments.HomeFragment;
import com.android.xamoom.wbkarnten.fragments.HomeFragment_MembersInjector;
import com.android.xamoom.wbkarnten.view.presenter.HomeFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeFragmentComponent implements HomeFragmentComponent {
  private Provider<HomeFragmentPresenter> providePresenterProvider;

  private DaggerHomeFragmentComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // The presenter depends on nothing else, so this one provider is all initialize needs to
    // create.
    this.providePresenterProvider = DoubleCheck.provider(HomeFragmentModul_ProvidePresenterFactory.create(builder.homeFragmentModul));
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  /**
   * A second inject call on the same fragment overwrites its presenter field with the same cached
   * instance.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HomeFragmentModul homeFragmentModul;
  
    private Builder() {  }
  
    public HomeFragmentComponent build() {  
      // Construction is refused without the fragment module, so providePresenterProvider is never
      // built from a null module.
      if(homeFragmentModul == null){
        throw new IllegalStateException(HomeFragmentModul.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeFragmentComponent(this);
    }
  
    /**
    * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
    */
    @Deprecated
    public Builder appModule(AppModule appModule) {  
      // Validation happens even though the module is not kept, so callers passing null still get a
      // NullPointerException.
      Preconditions.checkNotNull(appModule);
      return this;
    }
  
    /**
     * Stores the module and returns the builder, which lets it be chained before or after the
     * no-op appModule call.
     */
    public Builder homeFragmentModul(HomeFragmentModul homeFragmentModul) {  
      this.homeFragmentModul = Preconditions.checkNotNull(homeFragmentModul);
      return this;
    }
  }
}
