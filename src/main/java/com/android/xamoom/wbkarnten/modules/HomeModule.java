/*
 * Builds the home screen presenter from the view and Context given at construction; @Singleton
 * keeps one presenter per component, and neither the view nor the context is offered as a binding
 * of its own.
 */
package com.android.xamoom.wbkarnten.modules;

import android.content.Context;

import com.android.xamoom.wbkarnten.view.presenter.HomeScreenContract;
import com.android.xamoom.wbkarnten.view.presenter.HomeScreenPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class HomeModule {
  private HomeScreenContract.View view;
  private Context context;

  public HomeModule(HomeScreenContract.View view, Context context) {
    this.view = view;
    this.context = context;
  }

  @Provides @Singleton HomeScreenPresenter providePresenter() {
    return new HomeScreenPresenter(view, context);
  }
}
