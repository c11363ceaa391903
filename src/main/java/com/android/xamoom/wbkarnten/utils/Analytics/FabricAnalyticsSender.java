/*
 * Maps the four-part custom event onto a Firebase event: action, label and value go into a Bundle
 * only when non-null, and the name is adjusted before logging.
 */
package com.android.xamoom.wbkarnten.utils.Analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs custom events to Firebase Analytics; spaces in the name become underscores.
 */
public class FabricAnalyticsSender implements AnalyticsSender {
  private final FirebaseAnalytics firebaseAnalytics;

  public FabricAnalyticsSender(FirebaseAnalytics firebaseAnalytics) {
    this.firebaseAnalytics = firebaseAnalytics;
  }

  @Override public void reportCustomEvent(String name, String action, String label, Long value) {
    Bundle params = new Bundle();
    if (action != null) params.putString("action", action);
    if (label != null) params.putString("label", label);
    if (value != null) params.putLong("value", value);
    // Example: name "Open content" is logged as "Open_content"; with action "tap" and null label
    // and value, the bundle holds only action.
    firebaseAnalytics.logEvent(name.replace(' ', '_'), params);
  }
}
