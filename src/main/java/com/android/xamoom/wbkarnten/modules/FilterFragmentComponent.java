/*
 * Declares the singleton-scoped component that injects AppModule and FilterFragmentModul
 * dependencies into a FilterFragment.
 */
package com.android.xamoom.wbkarnten.modules;

import com.android.xamoom.wbkarnten.fragments.FilterFragment;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = { AppModule.class, FilterFragmentModul.class })
@Singleton
public interface FilterFragmentComponent{
    void inject (FilterFragment fragment);
}
