/*
 * Declares the singleton-scoped component that injects AppModule and MapFragmentModul dependencies
 * into a MapFragment.
 */
package com.android.xamoom.wbkarnten.modules;

import com.android.xamoom.wbkarnten.fragments.MapFragment;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = {AppModule.class, MapFragmentModul.class})
@Singleton
public interface MapFragmentComponent {
    void inject (MapFragment fragment);
}
