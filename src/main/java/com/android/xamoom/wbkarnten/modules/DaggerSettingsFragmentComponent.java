/*
 * Wires the settings screen's dependencies: a Builder collects AppModule and
 * SettingsFragmentModul, and initialize chains providers so the Context feeds SharedPreferences,
 * which feeds the presenter, while the API key feeds the EnduserApi. Every provider is wrapped in
 * DoubleCheck, so within one component each object is created on first get() and then reused.
 * inject takes the presenter and EnduserApi from those providers and hands them to the fragment.
 */
package com.android.xamoom.wbkarnten.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.xamoom.wbkarnten.fragments.SettingsFragment;
import com.android.xamoom.wbkarnten.fragments.SettingsFragment_MembersInjector;
import com.android.xamoom.wbkarnten.view.presenter.SettingsFragmentPresenter;
import com.bellavo.android.xamoomsdk.EnduserApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingsFragmentComponent implements SettingsFragmentComponent {
  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<SettingsFragmentPresenter> providePresenterProvider;

  private Provider<String> provideApikeyProvider;

  private Provider<EnduserApi> provideEnduserApiProvider;

  private DaggerSettingsFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory keeps the provider field's current value: the
   * context and apikey providers must be set before the providers built from them, or those
   * factories would hold null.
   */
  private void initialize(final Builder builder) {

    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));

    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvideSharedPreferencesFactory.create(
                builder.appModule, provideContextProvider));

    this.providePresenterProvider =
        DoubleCheck.provider(
            SettingsFragmentModul_ProvidePresenterFactory.create(
                builder.settingsFragmentModul, provideSharedPreferencesProvider));

    this.provideApikeyProvider =
        DoubleCheck.provider(AppModule_ProvideApikeyFactory.create(builder.appModule));

    this.provideEnduserApiProvider =
        DoubleCheck.provider(
            AppModule_ProvideEnduserApiFactory.create(builder.appModule, provideApikeyProvider));
  }

  @Override
  public void inject(SettingsFragment fragment) {
    injectSettingsFragment(fragment);
  }

  /**
   * A second fragment injected through the same component receives the same presenter and
   * EnduserApi instances, because of the DoubleCheck caching.
   */
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    SettingsFragment_MembersInjector.injectEnduserApi(instance, provideEnduserApiProvider.get());
    return instance;
  }

  public static final class Builder {
    private SettingsFragmentModul settingsFragmentModul;

    private AppModule appModule;

    private Builder() {}

    /**
     * Both modules are required, so a missing one fails here with IllegalStateException instead of
     * later inside a provider.
     */
    public SettingsFragmentComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (settingsFragmentModul == null) {
        throw new IllegalStateException(
            SettingsFragmentModul.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsFragmentComponent(this);
    }

    public Builder settingsFragmentModul(SettingsFragmentModul settingsFragmentModul) {
      // Null is rejected at once with NullPointerException, so build() sees null only when this
      // setter was never called.
      this.settingsFragmentModul = Preconditions.checkNotNull(settingsFragmentModul);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
