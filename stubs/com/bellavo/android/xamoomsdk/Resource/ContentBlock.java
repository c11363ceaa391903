// Stand-in for the content SDK's content block (one part of a page).
package com.bellavo.android.xamoomsdk.Resource;

import java.io.Serializable;

public class ContentBlock implements Serializable {
  private int blockType;
  private String title;
  private String text;

  public int getBlockType() {
    return blockType;
  }

  public void setBlockType(int blockType) {
    this.blockType = blockType;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }
}
