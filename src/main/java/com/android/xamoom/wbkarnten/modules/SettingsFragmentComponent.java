/*
 * Declares the singleton-scoped component that injects AppModule and SettingsFragmentModul
 * dependencies into a SettingsFragment.
 */
package com.android.xamoom.wbkarnten.modules;

import com.android.xamoom.wbkarnten.fragments.SettingsFragment;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = {AppModule.class, SettingsFragmentModul.class})
@Singleton
public interface SettingsFragmentComponent {
    void inject(SettingsFragment fragment);
}
