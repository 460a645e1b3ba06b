/*
 * Event version data bound from the serialized fields show_new_badge, event_count and version
 * through the Bind annotations. The Keep annotations stop ProGuard from removing or renaming the
 * class and its members.
 */
package kr.co.talvatix.between.sdk.service.event.model;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CEventVersion extends CBaseObject {
  /**
   * Wrapper types let a missing value stay null instead of defaulting to false or zero.
   */
  @Bind("show_new_badge")
  private Boolean showNewBadge;
  @Bind("event_count")
  private Integer eventCount;
  @Bind("version")
  private Integer version;

  public Boolean getShowNewBadge() {
    return showNewBadge;
  }

  public void setShowNewBadge(Boolean showNewBadge) {
    this.showNewBadge = showNewBadge;
  }

  public Integer getEventCount() {
    return eventCount;
  }

  public void setEventCount(Integer eventCount) {
    this.eventCount = eventCount;
  }

  public Integer getVersion() {
    return version;
  }

  public void setVersion(Integer version) {
    this.version = version;
  }
}
