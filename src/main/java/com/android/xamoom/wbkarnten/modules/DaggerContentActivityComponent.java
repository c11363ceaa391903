/*
 * Implements ContentActivityComponent, drawing the presenter from ContentActivityModul and the
 * EnduserApi and SharedPreferences from AppModule. Both modules must be given to the builder
 * before build(). initialize creates five cached providers, with each input ready before the
 * provider that needs it: the key before EnduserApi and Context before SharedPreferences.
 * injectContentFragment then writes the presenter, the API and the preferences into the fragment.
 * Caching is per component, so repeated inject calls on one component share the same objects,
 * while a new component yields new ones.
 */
package com.android.xamoom.wbkarnten.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.xamoom.wbkarnten.fragments.ContentFragment;
import com.android.xamoom.wbkarnten.fragments.ContentFragment_MembersInjector;
import com.android.xamoom.wbkarnten.view.presenter.ContentScreenPresenter;
import com.bellavo.android.xamoomsdk.EnduserApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerContentActivityComponent implements ContentActivityComponent {
  private Provider<ContentScreenPresenter> providePresenterProvider;
  /**
   * The key and Context providers serve only as inputs to the EnduserApi and SharedPreferences
   * providers. The fragment never receives them directly.
   */
  private Provider<String> provideApikeyProvider;
  private Provider<EnduserApi> provideEnduserApiProvider;
  private Provider<Context> provideContextProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private DaggerContentActivityComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // The presenter depends only on ContentActivityModul, so its place in this sequence is free.
    // The two pairs below must keep their input-first order.
    this.providePresenterProvider = DoubleCheck.provider(ContentActivityModul_ProvidePresenterFactory.create(builder.contentActivityModul));
    this.provideApikeyProvider = DoubleCheck.provider(AppModule_ProvideApikeyFactory.create(builder.appModule));
    this.provideEnduserApiProvider = DoubleCheck.provider(AppModule_ProvideEnduserApiFactory.create(builder.appModule, provideApikeyProvider));
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(builder.appModule, provideContextProvider));
  }

  @Override
  public void inject(ContentFragment contentFragment) {
    injectContentFragment(contentFragment);
  }

  /**
   * Each get() here returns the cached object, so injecting several fragments through one
   * component hands all of them the same presenter instance.
   */
  private ContentFragment injectContentFragment(ContentFragment instance) {
    ContentFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    ContentFragment_MembersInjector.injectEnduserApi(instance, provideEnduserApiProvider.get());
    ContentFragment_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  public static final class Builder {
    private ContentActivityModul contentActivityModul;
    private AppModule appModule;
  
    private Builder() {  }
  
    public ContentActivityComponent build() {  
      // Both checks run before construction, so initialize never sees a null module. If both
      // modules are missing, the exception names ContentActivityModul, because it is checked
      // first.
      if(contentActivityModul == null){
        throw new IllegalStateException(ContentActivityModul.class.getCanonicalName() + " must be set");
       }
      if(appModule == null){
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerContentActivityComponent(this);
    }
  
    /**
     * Returns the same builder, so calls can be chained in either order before build().
     */
    public Builder contentActivityModul(ContentActivityModul contentActivityModul) {  
      this.contentActivityModul = Preconditions.checkNotNull(contentActivityModul);
      return this;
    }
  
    public Builder appModule(AppModule appModule) {  
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
