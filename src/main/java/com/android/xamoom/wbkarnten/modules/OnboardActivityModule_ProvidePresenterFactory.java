/*
 * Exposes OnboardActivityModule.providePresenter as a Factory. Each get asks the module for a
 * presenter and stores none; a null return becomes a NullPointerException with the message shown.
 * create is a static shortcut for the constructor.
 */
package com.android.xamoom.wbkarnten.modules;

import com.android.xamoom.wbkarnten.view.presenter.OnboardScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardActivityModule_ProvidePresenterFactory implements Factory<OnboardScreenPresenter> {
  private final OnboardActivityModule module;

  public OnboardActivityModule_ProvidePresenterFactory(OnboardActivityModule module) {
    this.module = module;
  }

  @Override
  public OnboardScreenPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnboardActivityModule_ProvidePresenterFactory create(OnboardActivityModule module) {
    return new OnboardActivityModule_ProvidePresenterFactory(module);
  }
}
