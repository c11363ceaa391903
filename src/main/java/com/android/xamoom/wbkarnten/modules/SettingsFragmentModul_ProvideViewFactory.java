/*
 * Supplies the settings screen's SettingsFragmentContract.View by calling the module's provideView
 * and turning a null result into a NullPointerException with a fixed message. create builds the
 * factory, and the static proxy applies the same check to a module passed in.
 */
package com.android.xamoom.wbkarnten.modules;

import com.android.xamoom.wbkarnten.view.presenter.SettingsFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFragmentModul_ProvideViewFactory
    implements Factory<SettingsFragmentContract.View> {
  private final SettingsFragmentModul module;

  public SettingsFragmentModul_ProvideViewFactory(SettingsFragmentModul module) {
    this.module = module;
  }

  @Override
  public SettingsFragmentContract.View get() {
    // Each get() calls the module again, so the view returned is whatever the module holds at that
    // moment.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingsFragmentModul_ProvideViewFactory create(SettingsFragmentModul module) {
    return new SettingsFragmentModul_ProvideViewFactory(module);
  }

  public static SettingsFragmentContract.View proxyProvideView(SettingsFragmentModul instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
