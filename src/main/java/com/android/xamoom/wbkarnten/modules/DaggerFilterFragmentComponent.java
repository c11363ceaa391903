/*
 * Implements FilterFragmentComponent using FilterFragmentModul alone. It caches one FilterAdapter
 * and one FilterFragmentPresenter and writes both into a FilterFragment. The builder requires the
 * filter module. Its appModule method validates its argument but stores nothing, so AppModule has
 * no influence on what is injected. The providers are created once in initialize and shared by
 * every inject call on the same component.
 */
package com.android.xamoom.wbkarnten.modules;

import com.android.xamoom.wbkarnten.fragments.FilterFragment;
import com.android.xamoom.wbkarnten.fragments.FilterFragment_MembersInjector;
import com.android.xamoom.wbkarnten.view.adapter.FilterAdapter;
import com.android.xamoom.wbkarnten.view.presenter.FilterFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFilterFragmentComponent implements FilterFragmentComponent {
  private Provider<FilterAdapter> provideAdapterProvider;
  private Provider<FilterFragmentPresenter> providePresenterProvider;

  private DaggerFilterFragmentComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Both providers read the same module instance. DoubleCheck makes later get() calls return the
    // first object, so two fragments injected by one component share one adapter and one
    // presenter.
    this.provideAdapterProvider = DoubleCheck.provider(FilterFragmentModul_ProvideAdapterFactory.create(builder.filterFragmentModul));
    this.providePresenterProvider = DoubleCheck.provider(FilterFragmentModul_ProvidePresenterFactory.create(builder.filterFragmentModul));
  }

  @Override
  public void inject(FilterFragment filterFragment) {
    injectFilterFragment(filterFragment);
  }

  /**
   * The adapter is written before the presenter. Both come from independent providers, so neither
   * creation feeds the other.
   */
  private FilterFragment injectFilterFragment(FilterFragment instance) {
    FilterFragment_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
    FilterFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FilterFragmentModul filterFragmentModul;
  
    private Builder() {  }
  
    public FilterFragmentComponent build() {  
      // Only the filter module is mandatory. Whether appModule() was called makes no difference to
      // build().
      if(filterFragmentModul == null){
        throw new IllegalStateException(FilterFragmentModul.class.getCanonicalName() + " must be set");
      }
      return new DaggerFilterFragmentComponent(this);
    }
  
    /**
    * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
    */
    @Deprecated
    public Builder appModule(AppModule appModule) {  
      // The argument is still checked, so passing null throws a NullPointerException even though
      // the value is then dropped.
      Preconditions.checkNotNull(appModule);
      return this;
    }
  
    /**
     * Rejects null right away, so the later build() check only catches the case where this method
     * was never called.
     */
    public Builder filterFragmentModul(FilterFragmentModul filterFragmentModul) {  
      this.filterFragmentModul = Preconditions.checkNotNull(filterFragmentModul);
      return this;
    }
  }
}
