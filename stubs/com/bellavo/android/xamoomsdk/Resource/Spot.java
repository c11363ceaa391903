// Stand-in for the content SDK's spot (a place on the map), built from the stand-in's data file.
package com.bellavo.android.xamoomsdk.Resource;

import android.location.Location;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Spot {
  private final String id;
  private final String name;
  private final String description;
  private final String publicImageUrl;
  private final Location location = new Location("spot");
  private final List<String> tags;
  private final String contentId;

  public Spot(JSONObject json) {
    id = json.optString("id");
    name = json.optString("name");
    description = json.optString("description");
    publicImageUrl = json.optString("publicImageUrl", null);
    location.setLatitude(json.optDouble("lat"));
    location.setLongitude(json.optDouble("lon"));
    tags = strings(json.optJSONArray("tags"));
    contentId = json.optString("contentId", null);
  }

  static ArrayList<String> strings(JSONArray array) {
    ArrayList<String> list = new ArrayList<>();
    for (int i = 0; array != null && i < array.length(); i++) {
      list.add(array.optString(i));
    }
    return list;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }

  public String getPublicImageUrl() {
    return publicImageUrl;
  }

  public Location getLocation() {
    return location;
  }

  public List<String> getTags() {
    return tags;
  }

  public String getContentId() {
    return contentId;
  }
}
