/*
 * Binds the home fragment's view, given at construction, and builds one HomeFragmentPresenter
 * around it per component; the view binding lets other providers ask for the view by its contract
 * type.
 */
package com.android.xamoom.wbkarnten.modules;

import com.android.xamoom.wbkarnten.view.presenter.HomeFragmentContract;
import com.android.xamoom.wbkarnten.view.presenter.HomeFragmentPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class HomeFragmentModul {
  private HomeFragmentContract.View view;

  public HomeFragmentModul(HomeFragmentContract.View view) {
    this.view = view;
  }

  @Provides @Singleton HomeFragmentPresenter providePresenter() {
    return new HomeFragmentPresenter(view);
  }

  @Provides @Singleton HomeFragmentContract.View provideView() {
    return view;
  }
}
