/*
 * Holds one cached ad entry's URL, name, title, type, index, enabled flag and AdInfo model, each
 * set and read through plain accessors. Only the title is derived: getTitle fills it lazily from
 * the model.
 */
package com.bytedance.sdk.openadsdk.cyb.cache;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.model.AdInfo;
import com.bytedance.sdk.openadsdk.utils.AdUtils;

public class AdCacheInfo {
  private boolean enabled;

  private String url;
  private String name;
  private String title;
  private int type;

  private int retryCount = 0;
  private int maxRetry = 0;
  /**
   * Source for the fallback title in getTitle; may stay null.
   */
  private AdInfo model;
  private int index;

  public AdInfo getModel() {
    return model;
  }

  public String getName() {
    return name;
  }

  /**
   * Falls back to a title derived from the model when none has been set.
   */
  public String getTitle() {
    if (TextUtils.isEmpty(this.title)) {
      if (this.model != null) {
        // The derived title is stored in the field, so later calls return it even if setModel
        // replaces the model.
        this.title = AdUtils.getTitle(this.model);
      }
    }
    // With an empty title and no model, the stored null or empty value is returned unchanged.
    return this.title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public void setModel(AdInfo model) {
    this.model = model;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public int getMaxRetry() {
    return maxRetry;
  }

  public int getType() {
    return type;
  }

  public String getUrl() {
    return url;
  }

  public int getIndex() {
    return index;
  }

  public int getRetryCount() {
    return retryCount;
  }
}
