/*
 * Turns a custom event into one Google Analytics event hit: the name becomes the category, and
 * action, label and value are set only when present.
 */
package com.android.xamoom.wbkarnten.utils.Analytics;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Sends custom events as Google Analytics event hits.
 */
public class GoogleAnalyticsSender implements AnalyticsSender {
  private final Tracker tracker;

  public GoogleAnalyticsSender(Tracker tracker) {
    this.tracker = tracker;
  }

  @Override public void reportCustomEvent(String name, String action, String label, Long value) {
    HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder().setCategory(name);
    if (action != null) builder.setAction(action);
    if (label != null) builder.setLabel(label);
    // setValue takes a long; the Long is unboxed here only after the null check.
    if (value != null) builder.setValue(value);
    tracker.send(builder.build());
  }
}
