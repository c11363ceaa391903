/*
 * Supplies the filter screen's FilterFragmentContract.View by calling the module's provideView and
 * turning a null result into a NullPointerException with a fixed message. create builds the
 * factory, and the static proxy applies the same check to a module passed in.
 */
package com.android.xamoom.wbkarnten.modules;

import com.android.xamoom.wbkarnten.view.presenter.FilterFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterFragmentModul_ProvideViewFactory
    implements Factory<FilterFragmentContract.View> {
  private final FilterFragmentModul module;

  public FilterFragmentModul_ProvideViewFactory(FilterFragmentModul module) {
    this.module = module;
  }

  @Override
  public FilterFragmentContract.View get() {
    // Each get() calls the module again, so the returned view is whatever the module hands out at
    // that moment.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FilterFragmentModul_ProvideViewFactory create(FilterFragmentModul module) {
    return new FilterFragmentModul_ProvideViewFactory(module);
  }

  public static FilterFragmentContract.View proxyProvideView(FilterFragmentModul instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
