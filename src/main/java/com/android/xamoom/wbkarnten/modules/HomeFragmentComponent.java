/*
 * Declares the singleton-scoped component that injects AppModule and HomeFragmentModul
 * dependencies into a HomeFragment.
 */
package com.android.xamoom.wbkarnten.modules;

import com.android.xamoom.wbkarnten.fragments.HomeFragment;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = { AppModule.class, HomeFragmentModul.class })
@Singleton
public interface HomeFragmentComponent {
    void inject(HomeFragment fragment);
}
