// Stand-in for the Mapbox camera position.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class CameraPosition {
  public final LatLng target;
  public final double zoom;

  public CameraPosition(LatLng target, double zoom) {
    this.target = target;
    this.zoom = zoom;
  }
}
