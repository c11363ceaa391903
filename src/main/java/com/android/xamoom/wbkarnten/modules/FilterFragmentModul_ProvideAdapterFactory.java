/*
 * Supplies a FilterAdapter by calling the module's provideAdapter and turning a null result into a
 * NullPointerException with a fixed message. get serves the provider chain, create builds the
 * factory, and the static proxy calls a given module with the same check.
 */
package com.android.xamoom.wbkarnten.modules;

import com.android.xamoom.wbkarnten.view.adapter.FilterAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterFragmentModul_ProvideAdapterFactory
    implements Factory<FilterAdapter> {
  private final FilterFragmentModul module;

  public FilterFragmentModul_ProvideAdapterFactory(FilterFragmentModul module) {
    this.module = module;
  }

  @Override
  public FilterAdapter get() {
    // Nothing is cached, so each get() calls the module again, and a single shared adapter has to
    // come from a wrapper such as DoubleCheck.
    return Preconditions.checkNotNull(
        module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FilterFragmentModul_ProvideAdapterFactory create(FilterFragmentModul module) {
    return new FilterFragmentModul_ProvideAdapterFactory(module);
  }

  public static FilterAdapter proxyProvideAdapter(FilterFragmentModul instance) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
