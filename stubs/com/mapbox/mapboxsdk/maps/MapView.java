// Stand-in for the Mapbox map view (a native renderer): draws nothing, answers getMapAsync with a MapboxMap.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
  private final MapboxMap map = new MapboxMap();

  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Answers later on the main looper, as the map is ready only after the view is set up. */
  public void getMapAsync(OnMapReadyCallback callback) {
    new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
  }

  public void onCreate(Bundle savedInstanceState) {}
  public void onStart() {}
  public void onStop() {}
  public void onDestroy() {}
}
