/*
 * Builds the onboarding presenter from the view given at construction; in a @Singleton component
 * there is one presenter per component instance.
 */
package com.android.xamoom.wbkarnten.modules;

import com.android.xamoom.wbkarnten.view.presenter.OnboardScreenContract;
import com.android.xamoom.wbkarnten.view.presenter.OnboardScreenPresenter;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class OnboardActivityModule {

    private OnboardScreenContract.View view;

    public OnboardActivityModule(OnboardScreenContract.View view) {
        this.view = view;
    }

    @Provides
    @Singleton
    OnboardScreenPresenter providePresenter() {
        return new OnboardScreenPresenter(view);
    }
}
