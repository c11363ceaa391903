/*
 * Implements HomeComponent with a single cached HomeScreenPresenter taken from HomeModule and
 * written into a HomeActivity on each inject. The builder needs a HomeModule before build(). Its
 * appModule method only null-checks its argument, so AppModule plays no part here. The presenter
 * is created at most once per component, so every activity injected through the same component
 * receives the same presenter.
 */
package com.android.xamoom.wbkarnten.modules;

import com.android.xamoom.wbkarnten.HomeActivity;
import com.android.xamoom.wbkarnten.HomeActivity_MembersInjector;
import com.android.xamoom.wbkarnten.view.presenter.HomeScreenPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  private Provider<HomeScreenPresenter> providePresenterProvider;

  private DaggerHomeComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // The module instance is captured here. Replacing the builder's module after build() does not
    // affect this component.
    this.providePresenterProvider = DoubleCheck.provider(HomeModule_ProvidePresenterFactory.create(builder.homeModule));
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  /**
   * The presenter is the only field this component fills. Anything else the activity needs must
   * come from elsewhere.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    HomeActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HomeModule homeModule;
  
    private Builder() {  }
  
    public HomeComponent build() {  
      // This is the single required module, and its absence surfaces as an IllegalStateException
      // naming HomeModule.
      if(homeModule == null){
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }
  
    /**
    * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
    */
    @Deprecated
    public Builder appModule(AppModule appModule) {  
      // The argument is validated and then discarded, so null still throws but a valid module
      // changes nothing.
      Preconditions.checkNotNull(appModule);
      return this;
    }
  
    public Builder homeModule(HomeModule homeModule) {  
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }
  }
}
