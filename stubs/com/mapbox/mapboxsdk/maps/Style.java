// Stand-in for the Mapbox map style.
package com.mapbox.mapboxsdk.maps;

public class Style {
  public static final String MAPBOX_STREETS = "streets";

  public interface OnStyleLoaded {
    void onStyleLoaded(Style style);
  }
}
