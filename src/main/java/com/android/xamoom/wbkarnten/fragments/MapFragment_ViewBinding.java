/*
 * Binds the ten views a MapFragment needs: two floating buttons, a detail panel with its title,
 * image, description and two buttons, a progress bar and the Mapbox MapView. Each lookup goes
 * through Utils, which fails at once if an id is absent from the layout or its view is of another
 * class. unbind reverses this by nulling the same ten fields and refuses a second call.
 */
package com.android.xamoom.wbkarnten.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xamoom.wbkarnten.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;

public class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  public MapFragment_ViewBinding(MapFragment target, View source) {
    this.target = target;

    target.centerBoundsButton = Utils.findRequiredViewAsType(source, R.id.map_center_bounds_button, "field 'centerBoundsButton'", FloatingActionButton.class);
    target.centerButton = Utils.findRequiredViewAsType(source, R.id.map_center_map_button, "field 'centerButton'", FloatingActionButton.class);
    // The detail panel itself is kept as a plain View; its child views are bound separately below
    // by their own ids.
    target.mapDetailView = Utils.findRequiredView(source, R.id.map_detail_view, "field 'mapDetailView'");
    target.mapDetailTitleTextView = Utils.findRequiredViewAsType(source, R.id.map_detail_title_text_view, "field 'mapDetailTitleTextView'", TextView.class);
    target.mapDetailImageView = Utils.findRequiredViewAsType(source, R.id.map_detail_image_view, "field 'mapDetailImageView'", ImageView.class);
    target.mapDetailDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.map_detail_description_text_view, "field 'mapDetailDescriptionTextView'", TextView.class);
    target.mapDetailMoreButton = Utils.findRequiredViewAsType(source, R.id.map_detail_more_button, "field 'mapDetailMoreButton'", Button.class);
    target.mapDetailNavigateButton = Utils.findRequiredViewAsType(source, R.id.map_detail_navigation_button, "field 'mapDetailNavigateButton'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.map_progress_bar, "field 'progressBar'", ProgressBar.class);
    // The MapView reference is nulled on unbind like the rest, so the fragment must not use it
    // after unbind.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    MapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes a repeated unbind throw instead of nulling the fields twice.
    this.target = null;

    target.centerBoundsButton = null;
    target.centerButton = null;
    target.mapDetailView = null;
    target.mapDetailTitleTextView = null;
    target.mapDetailImageView = null;
    target.mapDetailDescriptionTextView = null;
    target.mapDetailMoreButton = null;
    target.mapDetailNavigateButton = null;
    target.progressBar = null;
    target.mapView = null;
  }
}
