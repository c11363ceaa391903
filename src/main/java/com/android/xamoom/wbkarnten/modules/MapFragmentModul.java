/*
 * Supplies the map screen's presenter, built from the view and tag list given at construction,
 * plus a BestLocationProvider and the view itself.
 */
package com.android.xamoom.wbkarnten.modules;

import android.content.Context;

import com.android.xamoom.wbkarnten.utils.BestLocationProvider;
import com.android.xamoom.wbkarnten.view.presenter.MapFragmentContract;
import com.android.xamoom.wbkarnten.view.presenter.MapFragmentPresenter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

import javax.inject.Singleton;

@Module
public class MapFragmentModul {
  private final MapFragmentContract.View view;
  /**
   * final, so the presenter always receives the list given at construction.
   */
  private final ArrayList<String> tags;

  public MapFragmentModul(MapFragmentContract.View view, ArrayList<String> tags) {
    this.view = view;
    this.tags = tags;
  }

  @Provides @Singleton MapFragmentPresenter provideMapFragmentPresenter() {
    return new MapFragmentPresenter(view, tags);
  }

  /**
   * The Context is not held by this module; the component must also include a module that binds
   * Context, such as AppModule.
   */
  @Provides @Singleton BestLocationProvider provideBestLocationProvider(Context context) {
    return new BestLocationProvider(context);
  }

  @Provides @Singleton MapFragmentContract.View provideView() {
    return view;
  }
}
