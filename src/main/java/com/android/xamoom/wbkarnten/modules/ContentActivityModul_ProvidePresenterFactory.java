/*
 * Exposes ContentActivityModul.providePresenter as a Factory of ContentScreenPresenter. Every
 * get() invokes the module method anew, and a null return becomes a NullPointerException. Caching,
 * if any, comes from the component that wraps this factory, as DaggerContentActivityComponent does
 * with DoubleCheck.
 */
package com.android.xamoom.wbkarnten.modules;

import com.android.xamoom.wbkarnten.view.presenter.ContentScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentActivityModul_ProvidePresenterFactory implements Factory<ContentScreenPresenter> {
  private final ContentActivityModul module;

  public ContentActivityModul_ProvidePresenterFactory(ContentActivityModul module) {
    this.module = module;
  }

  @Override
  public ContentScreenPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContentActivityModul_ProvidePresenterFactory create(ContentActivityModul module) {
    return new ContentActivityModul_ProvidePresenterFactory(module);
  }

  /**
   * A static path to the same module method for a given module instance. It skips the factory
   * object but keeps the non-null check.
   */
  public static ContentScreenPresenter proxyProvidePresenter(ContentActivityModul instance) {
    return Preconditions.checkNotNull(
        instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
