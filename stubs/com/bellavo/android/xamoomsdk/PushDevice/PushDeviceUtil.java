// Stand-in for the content SDK's holder of the device settings sent with a device push.
package com.bellavo.android.xamoomsdk.PushDevice;

import android.content.SharedPreferences;
import android.location.Location;

public class PushDeviceUtil {
  private final SharedPreferences prefs;

  public PushDeviceUtil(SharedPreferences prefs) {
    this.prefs = prefs;
  }

  public void setNoNotification(boolean noNotification) {
    prefs.edit().putBoolean("noNotification", noNotification).apply();
  }

  public boolean isNoNotification() {
    return prefs.getBoolean("noNotification", false);
  }

  public void setSound(boolean sound) {
    prefs.edit().putBoolean("sound", sound).apply();
  }

  public boolean isSound() {
    return prefs.getBoolean("sound", true);
  }

  public void storeLocation(Location location) {
    prefs.edit().putString("location", location.getLatitude() + "," + location.getLongitude()).apply();
  }

  /** The stored location, or null when none was stored. */
  public Location getLocation() {
    String stored = prefs.getString("location", null);
    if (stored == null) return null;
    String[] parts = stored.split(",");
    Location location = new Location("stored");
    location.setLatitude(Double.parseDouble(parts[0]));
    location.setLongitude(Double.parseDouble(parts[1]));
    return location;
  }
}
