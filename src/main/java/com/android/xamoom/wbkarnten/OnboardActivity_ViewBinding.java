/*
 * ButterKnife binding that looks up the onboard root layout and stores it in
 * OnboardActivity.rootLayout, then clears that field on unbind.
 */
package com.android.xamoom.wbkarnten;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class OnboardActivity_ViewBinding implements Unbinder {
  private OnboardActivity target;

  public OnboardActivity_ViewBinding(OnboardActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // required-view lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public OnboardActivity_ViewBinding(OnboardActivity target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredView(source, R.id.onboard_root_layout, "field 'rootLayout'");
  }

  @Override
  public void unbind() {
    OnboardActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
  }
}
