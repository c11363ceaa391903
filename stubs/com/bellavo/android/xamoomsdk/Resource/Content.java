// Stand-in for the content SDK's content (a page), built from the stand-in's data file.
package com.bellavo.android.xamoomsdk.Resource;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Content implements Serializable {
  private String id;
  private String title;
  private String description;
  private String system;
  private String publicImageUrl;
  private String sharingUrl;
  private ArrayList<String> tags = new ArrayList<>();
  private ArrayList<ContentBlock> contentBlocks = new ArrayList<>();

  public Content() {
  }

  /** Builds a fresh content from its entry in the data file. */
  public Content(JSONObject json, String system) {
    id = json.optString("id");
    title = json.optString("title");
    description = json.optString("description");
    this.system = system;
    publicImageUrl = json.optString("publicImageUrl", null);
    sharingUrl = json.optString("sharingUrl", null);
    tags = Spot.strings(json.optJSONArray("tags"));
    JSONArray blocks = json.optJSONArray("blocks");
    for (int i = 0; blocks != null && i < blocks.length(); i++) {
      JSONObject b = blocks.optJSONObject(i);
      ContentBlock block = new ContentBlock();
      block.setBlockType(b.optInt("type"));
      block.setTitle(b.optString("title", null));
      block.setText(b.optString("text", null));
      contentBlocks.add(block);
    }
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getTitle() {
    return title;
  }

  public String getDescription() {
    return description;
  }

  public List<String> getTags() {
    return tags;
  }

  public String getSystem() {
    return system;
  }

  public String getPublicImageUrl() {
    return publicImageUrl;
  }

  public String getSharingUrl() {
    return sharingUrl;
  }

  public List<ContentBlock> getContentBlocks() {
    return contentBlocks;
  }
}
