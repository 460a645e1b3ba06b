/*
 * Converts an event view between the plain CEventView and a form Realm can store. The icon type
 * enum is stored as text. Each of the two split times is stored as epoch milliseconds plus a zone
 * id. The nested interval and event are converted by REventInterval and REvent in both directions.
 * toCObject reverses each step and maps icon text it cannot parse to CEventIconType.UNKNOWN.
 * Fields that are null in the source stay unset in the copy.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import com.google.common.base.Objects;

import io.realm.REventViewRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import kr.co.talvatix.android.couple.between.api.model.calendar.CEventIconType;
import kr.co.talvatix.android.couple.between.api.model.calendar.REvent;
import kr.co.talvatix.android.couple.between.api.model.calendar.REventInterval;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class REventView extends RealmObject implements REventViewRealmProxyInterface {

  @PrimaryKey
  @Required
  private String         key;
  /**
   * Holds the icon type's toString text, which toCObject parses back with valueOf. valueOf matches
   * constant names, so any text it does not accept comes back as UNKNOWN.
   */
  private String         iconType;
  /**
   * Epoch milliseconds of the split end. splittedEndTimeTZ holds its zone id, and the constructor
   * sets the two together.
   */
  private Long           splittedEndTime;
  private String         splittedEndTimeTZ;
  /**
   * Same layout as the end time, with its own zone field, so the start and end times may carry
   * different zones.
   */
  private Long           splittedStartTime;
  private String         splittedStartTimeTZ;
  private REventInterval interval;
  private REvent         event;

  public REventView() {
  }

  /**
   * Expects a non-null ev; a null argument fails on its first getter call.
   */
  public REventView(CEventView ev) {
    if (ev.getIconType() != null) {
      // Stored as a string because a Realm field cannot hold a Java enum.
      setIconType(ev.getIconType().toString());
    }
    if (ev.getSplittedEndTime() != null) {
      // The instant and its zone are stored apart so toCObject can rebuild the same ZonedDateTime,
      // not just the same instant. Precision finer than a millisecond is lost.
      setSplittedEndTime(ev.getSplittedEndTime().toInstant().toEpochMilli());
      setSplittedEndTimeTZ(ev.getSplittedEndTime().getZone().getId());
    }
    // The interval and the event are each wrapped in their own Realm type. Each is left null when
    // the source has none.
    if (ev.getInterval() != null) {
      setInterval(new REventInterval(ev.getInterval()));
    }
    if (ev.getEvent() != null) {
      setEvent(new REvent(ev.getEvent()));
    }
    setKey(ev.getKey());
    if (ev.getSplittedStartTime() != null) {
      setSplittedStartTime(ev.getSplittedStartTime().toInstant().toEpochMilli());
      setSplittedStartTimeTZ(ev.getSplittedStartTime().getZone().getId());
    }
  }

  public void setIconType(String iconType) {
    realmSet$iconType(iconType);
  }

  public String getIconType() {
    return realmGet$iconType();
  }

  public String getSplittedEndTimeTZ() {
    return realmGet$splittedEndTimeTZ();
  }

  public void setSplittedEndTimeTZ(String splittedEndTimeTZ) {
    realmSet$splittedEndTimeTZ(splittedEndTimeTZ);
  }

  public void setSplittedEndTime(Long splittedEndTime) {
    realmSet$splittedEndTime(splittedEndTime);
  }

  public Long getSplittedEndTime() {
    return realmGet$splittedEndTime();
  }

  public void setInterval(REventInterval interval) {
    realmSet$interval(interval);
  }

  public REventInterval getInterval() {
    return realmGet$interval();
  }

  public void setEvent(REvent event) {
    realmSet$event(event);
  }

  public REvent getEvent() {
    return realmGet$event();
  }

  public void setKey(String key) {
    realmSet$key(key);
  }

  public String getKey() {
    return realmGet$key();
  }

  public String getSplittedStartTimeTZ() {
    return realmGet$splittedStartTimeTZ();
  }

  public void setSplittedStartTimeTZ(String splittedStartTimeTZ) {
    realmSet$splittedStartTimeTZ(splittedStartTimeTZ);
  }

  public void setSplittedStartTime(Long splittedStartTime) {
    realmSet$splittedStartTime(splittedStartTime);
  }

  public Long getSplittedStartTime() {
    return realmGet$splittedStartTime();
  }

  /**
   * Returns null for a null input. Otherwise each field is converted back only when it was stored,
   * so a record with no icon type or no times gives a CEventView with those fields unset.
   */
  public static CEventView toCObject(REventView rev) {
    CEventView ev = null;

    if (rev != null) {
      ev = new CEventView();

      if (rev.getIconType() != null) {
        // valueOf throws IllegalArgumentException for text that names no constant. Such values
        // become UNKNOWN instead of failing the whole conversion.
        try {
          ev.setIconType(CEventIconType.valueOf(rev.getIconType()));
        } catch (IllegalArgumentException e) {
          ev.setIconType(CEventIconType.UNKNOWN);
        }
      }
      if (rev.getSplittedEndTime() != null) {
        // ZoneId.of needs splittedEndTimeTZ to hold a valid zone id whenever splittedEndTime is
        // set. The constructor writes both fields together.
        ev.setSplittedEndTime(ZonedDateTime.ofInstant(Instant.ofEpochMilli(rev.getSplittedEndTime()), ZoneId.of(rev.getSplittedEndTimeTZ())));
      }
      if (rev.getInterval() != null) {
        ev.setInterval(REventInterval.toCObject(rev.getInterval()));
      }
      if (rev.getEvent() != null) {
        ev.setEvent(REvent.toCObject(rev.getEvent()));
      }
      ev.setKey(rev.getKey());
      if (rev.getSplittedStartTime() != null) {
        // Needs the same pairing of time and zone as the end time, with splittedStartTimeTZ as the
        // zone source.
        ev.setSplittedStartTime(ZonedDateTime.ofInstant(Instant.ofEpochMilli(rev.getSplittedStartTime()), ZoneId.of(rev.getSplittedStartTimeTZ())));
      }
    }

    return ev;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any exception during the comparison is reported as inequality.
    try {
      if (o == null || getClass() != o.getClass()) {
        return false;
      }

      REventView other = (REventView) o;

      if (!Objects.equal(getIconType(), other.getIconType())) {
        return false;
      }
      // Only the millisecond values of the split times are compared here; their zone fields take
      // no part in equals.
      if (!Objects.equal(getSplittedEndTime(), other.getSplittedEndTime())) {
        return false;
      }
      if (!Objects.equal(getInterval(), other.getInterval())) {
        return false;
      }
      if (!Objects.equal(getEvent(), other.getEvent())) {
        return false;
      }
      if (!Objects.equal(getKey(), other.getKey())) {
        return false;
      }
      if (!Objects.equal(getSplittedStartTime(), other.getSplittedStartTime())) {
        return false;
      }

      return true;
    } catch (Exception e) {
      return false;
    }
  }


  @Override
  public REvent realmGet$event() {
    return event;
  }

  @Override
  public String realmGet$iconType() {
    return iconType;
  }

  @Override
  public REventInterval realmGet$interval() {
    return interval;
  }

  @Override
  public String realmGet$key() {
    return key;
  }

  @Override
  public Long realmGet$splittedEndTime() {
    return splittedEndTime;
  }

  @Override
  public String realmGet$splittedEndTimeTZ() {
    return splittedEndTimeTZ;
  }

  @Override
  public Long realmGet$splittedStartTime() {
    return splittedStartTime;
  }

  @Override
  public String realmGet$splittedStartTimeTZ() {
    return splittedStartTimeTZ;
  }

  @Override
  public void realmSet$event(REvent event) {
    this.event = event;
  }

  @Override
  public void realmSet$iconType(String iconType) {
    this.iconType = iconType;
  }

  @Override
  public void realmSet$interval(REventInterval interval) {
    this.interval = interval;
  }

  @Override
  public void realmSet$key(String key) {
    this.key = key;
  }

  @Override
  public void realmSet$splittedEndTime(Long splittedEndTime) {
    this.splittedEndTime = splittedEndTime;
  }

  @Override
  public void realmSet$splittedEndTimeTZ(String splittedEndTimeTZ) {
    this.splittedEndTimeTZ = splittedEndTimeTZ;
  }

  @Override
  public void realmSet$splittedStartTime(Long splittedStartTime) {
    this.splittedStartTime = splittedStartTime;
  }

  @Override
  public void realmSet$splittedStartTimeTZ(String splittedStartTimeTZ) {
    this.splittedStartTimeTZ = splittedStartTimeTZ;
  }
}
