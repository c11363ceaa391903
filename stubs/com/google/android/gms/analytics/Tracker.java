// Stand-in for Google Analytics v4 (com.google.android.gms.analytics.Tracker): records the hits
// it is sent instead of uploading them.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
  private final List<Map<String, String>> sentHits = new ArrayList<>();

  public void send(Map<String, String> params) {
    sentHits.add(new HashMap<>(params));
  }

  public List<Map<String, String>> getSentHits() {
    return sentHits;
  }
}
