/*
 * Builds the Dagger graph for the home screen, then sends each bottom-bar selection to the
 * presenter as the item's order index. The presenter answers through changeTab, which swaps the
 * fragment in the home container. Tab 0 is requested once during creation so that a fragment shows
 * before any tap.
 */
package com.android.xamoom.wbkarnten;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.android.xamoom.wbkarnten.modules.AppModule;
import com.android.xamoom.wbkarnten.modules.DaggerHomeComponent;
import com.android.xamoom.wbkarnten.modules.HomeModule;
import com.android.xamoom.wbkarnten.view.presenter.HomeScreenContract;
import com.android.xamoom.wbkarnten.view.presenter.HomeScreenPresenter;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import javax.inject.Inject;

/** Home screen with its bottom navigation tabs. */
public class HomeActivity extends AppCompatActivity implements HomeScreenContract.View {

  @Inject public HomeScreenPresenter presenter;
  BottomNavigationView bottomBar;
  View rootLayout;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_home);
    ButterKnife.bind(this);

    // Injection has to finish first, because the listener and the initial tab call below both use
    // presenter.
    DaggerHomeComponent.builder()
        .appModule(new AppModule(getApplicationContext()))
        .homeModule(new HomeModule(this, this))
        .build().inject(this);

    // Returning true marks the tapped item as selected in the bar.
    bottomBar.setOnNavigationItemSelectedListener(item -> {
      presenter.didSelectTab(item.getOrder());
      return true;
    });
    presenter.didSelectTab(0);
  }

  /**
   * replace drops the fragment that held the container, so each tab switch builds a fresh view. No
   * back-stack entry is added, so back doesn't return to an earlier tab.
   */
  @Override public void changeTab(Fragment fragment) {
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.home_container, fragment)
        .commit();
  }
}
