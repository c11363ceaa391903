package com.android.xamoom.wbkarnten.utils;

import android.content.SharedPreferences;

import org.altbeacon.beacon.Beacon;

/**
 * Keeps beacon notifications from repeating: one per beacon (minor) within the cooldown.
 */
public class BeaconUtil {
  private static final long COOLDOWN_MILLIS = 60 * 60 * 1000;
  private static final String KEY_PREFIX = "beacon_last_notification_";

  /**
   * Returns true when this beacon was notified within the cooldown; otherwise stores now and
   * returns false.
   */
  public static boolean isOnCooldown(Beacon beacon, SharedPreferences prefs) {
    String key = KEY_PREFIX + beacon.getId3().toString();
    long now = System.currentTimeMillis();
    if (prefs.contains(key) && now - prefs.getLong(key, 0) < COOLDOWN_MILLIS) {
      return true;
    }
    prefs.edit().putLong(key, now).apply();
    return false;
  }
}
