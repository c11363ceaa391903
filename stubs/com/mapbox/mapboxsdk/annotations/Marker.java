// Stand-in for a Mapbox marker.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Holds only a position and title, unlike the Mapbox Marker, which also carries an icon and
 * snippet.
 */
public class Marker {
  private final LatLng position;
  private final String title;

  public Marker(LatLng position, String title) {
    this.position = position;
    this.title = title;
  }

  public LatLng getPosition() {
    return position;
  }

  public String getTitle() {
    return title;
  }
}
