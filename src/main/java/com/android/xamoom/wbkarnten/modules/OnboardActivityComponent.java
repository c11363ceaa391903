/*
 * Combines AppModule and OnboardActivityModule into one @Singleton scope and fills the injectable
 * fields of an OnboardFragment.
 */
package com.android.xamoom.wbkarnten.modules;

import com.android.xamoom.wbkarnten.fragments.OnboardFragment;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = { AppModule.class, OnboardActivityModule.class })
@Singleton
public interface OnboardActivityComponent {
    void inject(OnboardFragment fragment);
}
