/*
 * Fills a FilterFragment's adapter and presenter fields from two providers, adapter first.
 * injectMembers pulls one value from each provider per call, and the static setters let a caller
 * assign either field directly without a provider. Both fields must be visible within this
 * package, since they are written from here.
 */
package com.android.xamoom.wbkarnten.fragments;

import com.android.xamoom.wbkarnten.view.adapter.FilterAdapter;
import com.android.xamoom.wbkarnten.view.presenter.FilterFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
  private final Provider<FilterAdapter> adapterProvider;

  private final Provider<FilterFragmentPresenter> presenterProvider;

  public FilterFragment_MembersInjector(Provider<FilterAdapter> adapterProvider,
      Provider<FilterFragmentPresenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FilterFragment> create(Provider<FilterAdapter> adapterProvider,
      Provider<FilterFragmentPresenter> presenterProvider) {
    return new FilterFragment_MembersInjector(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FilterFragment instance) {
    // Each call asks the providers anew, so two injected fragments each get whatever their
    // provider returns on that call.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(FilterFragment instance, FilterAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(FilterFragment instance, FilterFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
