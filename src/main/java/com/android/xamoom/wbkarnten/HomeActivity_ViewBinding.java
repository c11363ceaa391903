/*
 * Butter Knife binding that looks up HomeActivity's bottom bar and root layout on construction and
 * clears both fields on unbind; the one-argument constructor searches the window's decor view.
 */
package com.android.xamoom.wbkarnten;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // Fails if the id is missing or the view is not a BottomNavigationView; the quoted field name
    // appears in that error.
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", BottomNavigationView.class);
    target.rootLayout = Utils.findRequiredView(source, R.id.home_root_layout, "field 'rootLayout'");
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind is rejected because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomBar = null;
    target.rootLayout = null;
  }
}
