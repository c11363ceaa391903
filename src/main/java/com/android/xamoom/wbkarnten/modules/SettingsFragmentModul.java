/*
 * Binds the settings screen's view and builds its presenter from that view, the context given at
 * construction and SharedPreferences taken from the component.
 */
package com.android.xamoom.wbkarnten.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.xamoom.wbkarnten.view.presenter.SettingsFragmentContract;
import com.android.xamoom.wbkarnten.view.presenter.SettingsFragmentPresenter;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/** Provides SettingsFragment's view and presenter. */
@Module
public class SettingsFragmentModul {

    private SettingsFragmentContract.View view;
    private Context context;

    public SettingsFragmentModul(SettingsFragmentContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Provides
    @Singleton
    SettingsFragmentPresenter providePresenter(SharedPreferences sharedPreferences) {
        return new SettingsFragmentPresenter(view, sharedPreferences, context);
    }

    /**
     * Unscoped, unlike the presenter: every request calls this method, though it returns the same
     * stored view each time.
     */
    @Provides
    SettingsFragmentContract.View provideView() {
        return view;
    }
}
