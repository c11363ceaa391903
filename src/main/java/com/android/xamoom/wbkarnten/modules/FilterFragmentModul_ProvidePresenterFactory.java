/*
 * Supplies a FilterFragmentPresenter by calling the module's providePresenter and turning a null
 * result into a NullPointerException with a fixed message. create builds the factory for a
 * provider chain, and the static proxy applies the same check to a module passed in.
 */
package com.android.xamoom.wbkarnten.modules;

import com.android.xamoom.wbkarnten.view.presenter.FilterFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterFragmentModul_ProvidePresenterFactory
    implements Factory<FilterFragmentPresenter> {
  private final FilterFragmentModul module;

  public FilterFragmentModul_ProvidePresenterFactory(FilterFragmentModul module) {
    this.module = module;
  }

  @Override
  public FilterFragmentPresenter get() {
    // Each get() calls the module anew, so whether the presenter is shared depends on how the
    // caller wraps this factory.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FilterFragmentModul_ProvidePresenterFactory create(FilterFragmentModul module) {
    return new FilterFragmentModul_ProvidePresenterFactory(module);
  }

  public static FilterFragmentPresenter proxyProvidePresenter(FilterFragmentModul instance) {
    return Preconditions.checkNotNull(
        instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
