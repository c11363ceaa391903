/*
 * Declares the singleton-scoped component that injects AppModule and HomeModule dependencies into
 * a HomeActivity.
 */
package com.android.xamoom.wbkarnten.modules;

import com.android.xamoom.wbkarnten.HomeActivity;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = { AppModule.class, HomeModule.class })
@Singleton
public interface HomeComponent {
    void inject(HomeActivity target);
}
