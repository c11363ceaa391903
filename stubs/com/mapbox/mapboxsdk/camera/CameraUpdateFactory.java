// Stand-in for the Mapbox camera change factory. Without a viewport, bounds only set the center.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

public final class CameraUpdateFactory {
  private CameraUpdateFactory() {}

  public static CameraUpdate newLatLngZoom(LatLng latLng, double zoom) {
    return map -> new CameraPosition(latLng, zoom);
  }

  public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
    return map -> new CameraPosition(bounds.getCenter(), map.getCameraPosition().zoom);
  }
}
