/*
 * Binds eleven views of an OnboardFragment: the layout root, a nothing-found view, a progress bar,
 * an action button and a skip button with their labels, a dots panel, and the title, description
 * and image of an onboarding screen. All lookups happen in the constructor through Utils, which
 * throws if an id is missing or has the wrong view class. unbind nulls the same fields and can run
 * only once.
 */
package com.android.xamoom.wbkarnten.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xamoom.wbkarnten.R;

public final class OnboardFragment_ViewBinding implements Unbinder {
  private OnboardFragment target;

  public OnboardFragment_ViewBinding(OnboardFragment target, View source) {
    this.target = target;

    // The ids coordinater, nothing_found_view, content_progress_bar and action_button_text also
    // appear in ContentFragment's binding, so renaming one affects both.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinater, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.nothingFoundView = Utils.findRequiredView(source, R.id.nothing_found_view, "field 'nothingFoundView'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.content_progress_bar, "field 'progressBar'", ProgressBar.class);
    // Both buttons are LinearLayouts, with their text held in separate TextViews bound below.
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.onboard_action_button, "field 'actionButton'", LinearLayout.class);
    target.skipButton = Utils.findRequiredViewAsType(source, R.id.skip_button, "field 'skipButton'", LinearLayout.class);
    target.actionButtonText = Utils.findRequiredViewAsType(source, R.id.action_button_text, "field 'actionButtonText'", TextView.class);
    target.skipButtonText = Utils.findRequiredViewAsType(source, R.id.skip_button_text, "field 'skipButtonText'", TextView.class);
    // Bound as a LinearLayout, so the view under dots_panel must be one or a subclass of it.
    target.dotsPanel = Utils.findRequiredViewAsType(source, R.id.dots_panel, "field 'dotsPanel'", LinearLayout.class);
    target.onboardScreenTitle = Utils.findRequiredViewAsType(source, R.id.onboard_title, "field 'onboardScreenTitle'", TextView.class);
    target.onboardScreenDescription = Utils.findRequiredViewAsType(source, R.id.onboard_description, "field 'onboardScreenDescription'", TextView.class);
    target.onboardScreenImage = Utils.findRequiredViewAsType(source, R.id.onboard_image, "field 'onboardScreenImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    OnboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns any second unbind into an IllegalStateException.
    this.target = null;

    target.coordinatorLayout = null;
    target.nothingFoundView = null;
    target.progressBar = null;
    target.actionButton = null;
    target.skipButton = null;
    target.actionButtonText = null;
    target.skipButtonText = null;
    target.dotsPanel = null;
    target.onboardScreenTitle = null;
    target.onboardScreenDescription = null;
    target.onboardScreenImage = null;
  }
}
