// Stand-in for the Mapbox map controller: keeps markers and camera, draws nothing.
package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapboxMap {
  public interface OnMarkerClickListener {
    boolean onMarkerClick(Marker marker);
  }

  private final List<Marker> markers = new ArrayList<>();
  private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0);
  private OnMarkerClickListener markerClickListener;

  /**
   * Calls back at once, unlike Mapbox, which loads the style asynchronously.
   */
  public void setStyle(String style, Style.OnStyleLoaded callback) {
    callback.onStyleLoaded(new Style());
  }

  public Marker addMarker(MarkerOptions options) {
    Marker marker = new Marker(options.getPosition(), options.getTitle());
    markers.add(marker);
    return marker;
  }

  public List<Marker> getMarkers() {
    return markers;
  }

  public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    markerClickListener = listener;
  }

  /** What a tap on the marker does. */
  public boolean performMarkerClick(Marker marker) {
    return markerClickListener != null && markerClickListener.onMarkerClick(marker);
  }

  /**
   * Jumps straight to the end position; Mapbox animates over time.
   */
  public void animateCamera(CameraUpdate update) {
    cameraPosition = update.getCameraPosition(this);
  }

  public CameraPosition getCameraPosition() {
    return cameraPosition;
  }
}
