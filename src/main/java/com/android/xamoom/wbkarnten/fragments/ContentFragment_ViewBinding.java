/*
 * Looks up eleven views in an inflated view hierarchy by resource id, stores them in the matching
 * fields of a ContentFragment, and clears those same fields on unbind. The constructor does every
 * lookup at once through Utils, so a missing id or a view of the wrong class fails right there
 * instead of at first use. A binding serves one target: unbind drops the target reference, and a
 * second unbind throws.
 */
package com.android.xamoom.wbkarnten.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xamoom.wbkarnten.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ContentFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses that as its already-cleared flag.
   */
  private ContentFragment target;

  public ContentFragment_ViewBinding(ContentFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar_content, "field 'appBar'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.headerImageView = Utils.findRequiredViewAsType(source, R.id.content_header_image_view, "field 'headerImageView'", ImageView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinater, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // Bound as a plain View with no type check, unlike the fields around it.
    target.nothingFoundView = Utils.findRequiredView(source, R.id.nothing_found_view, "field 'nothingFoundView'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.content_progress_bar, "field 'progressBar'", ProgressBar.class);
    // The voucher button is a LinearLayout, not a Button; its label lives in the separate TextView
    // bound next.
    target.voucherButton = Utils.findRequiredViewAsType(source, R.id.header_action_button, "field 'voucherButton'", LinearLayout.class);
    target.voucherButtonText = Utils.findRequiredViewAsType(source, R.id.action_button_text, "field 'voucherButtonText'", TextView.class);
    target.sharingButton = Utils.findRequiredViewAsType(source, R.id.sharing_button, "field 'sharingButton'", ImageView.class);
    target.sharingButtonVoucher = Utils.findRequiredViewAsType(source, R.id.sharing_button_voucher, "field 'sharingButtonVoucher'", ImageView.class);
  }

  @Override
  public void unbind() {
    ContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call hits the guard above.
    this.target = null;

    target.toolbar = null;
    target.appBar = null;
    target.collapsingToolbarLayout = null;
    target.headerImageView = null;
    target.coordinatorLayout = null;
    target.nothingFoundView = null;
    target.progressBar = null;
    target.voucherButton = null;
    target.voucherButtonText = null;
    target.sharingButton = null;
    target.sharingButtonVoucher = null;
  }
}
