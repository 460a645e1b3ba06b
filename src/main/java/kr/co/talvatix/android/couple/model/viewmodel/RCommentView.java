/*
 * Converts a comment view between its plain form, CCommentView, and a form Realm can store, and
 * back again through toCObject. Realm has no field type for a ZonedDateTime, so the creation time
 * is split into epoch milliseconds plus a zone id string. toCObject joins the two back together.
 * The nested comment model is converted by RComment in each direction. The key, parent id and last
 * object id are copied unchanged.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import com.google.common.base.Objects;

import io.realm.RCommentViewRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import kr.co.talvatix.android.couple.between.api.model.attachment.RComment;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class RCommentView extends RealmObject implements RCommentViewRealmProxyInterface {

  @PrimaryKey
  @Required
  private String   key;
  private String   lastObjectId;
  /**
   * Epoch milliseconds of the creation instant; toEpochMilli drops any part of the source time
   * finer than a millisecond.
   */
  private Long     createdTime;
  /**
   * Zone id of the creation time, kept next to createdTime so that toCObject can restore the
   * original zone and not just the instant.
   */
  private String   createdTimeTZ;
  private RComment model;
  private String   parentId;

  public RCommentView() {
  }

  /**
   * Expects a non-null cv; a null argument fails on its first getter call.
   */
  public RCommentView(CCommentView cv) {
    setLastObjectId(cv.getLastObjectId());
    // The time and its zone are written together or not at all. toCObject relies on this when it
    // passes the stored zone id to ZoneId.of.
    if (cv.getCreatedTime() != null) {
      // toInstant drops the zone, so two times at the same instant in different zones store the
      // same millisecond value. They differ only in createdTimeTZ.
      setCreatedTime(cv.getCreatedTime().toInstant().toEpochMilli());
      setCreatedTimeTZ(cv.getCreatedTime().getZone().getId());
    }
    // A null model stays null here and is not wrapped.
    if (cv.getModel() != null) {
      setModel(new RComment(cv.getModel()));
    }
    setKey(cv.getKey());
    setParentId(cv.getParentId());
  }

  public void setLastObjectId(String lastObjectId) {
    realmSet$lastObjectId(lastObjectId);
  }

  public String getLastObjectId() {
    return realmGet$lastObjectId();
  }

  public String getCreatedTimeTZ() {
    return realmGet$createdTimeTZ();
  }

  public void setCreatedTimeTZ(String createdTimeTZ) {
    realmSet$createdTimeTZ(createdTimeTZ);
  }

  public void setCreatedTime(Long createdTime) {
    realmSet$createdTime(createdTime);
  }

  public Long getCreatedTime() {
    return realmGet$createdTime();
  }

  public void setModel(RComment model) {
    realmSet$model(model);
  }

  public RComment getModel() {
    return realmGet$model();
  }

  public void setKey(String key) {
    realmSet$key(key);
  }

  public String getKey() {
    return realmGet$key();
  }

  public void setParentId(String parentId) {
    realmSet$parentId(parentId);
  }

  public String getParentId() {
    return realmGet$parentId();
  }

  public static CCommentView toCObject(RCommentView rcv) {
    CCommentView cv = null;

    if (rcv != null) {
      cv = new CCommentView();

      cv.setLastObjectId(rcv.getLastObjectId());
      // Only createdTime is checked here. ZoneId.of throws if the zone string is null or is not a
      // valid id, so a record with a time but no zone cannot be converted.
      if (rcv.getCreatedTime() != null) {
        // Rebuilds the same instant in the stored zone, so the result keeps both the original zone
        // and the time, to millisecond precision.
        cv.setCreatedTime(ZonedDateTime.ofInstant(Instant.ofEpochMilli(rcv.getCreatedTime()), ZoneId.of(rcv.getCreatedTimeTZ())));
      }
      if (rcv.getModel() != null) {
        cv.setModel(RComment.toCObject(rcv.getModel()));
      }
      cv.setKey(rcv.getKey());
      cv.setParentId(rcv.getParentId());
    }

    return cv;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any exception thrown while comparing fields is reported as inequality.
    try {
      if (o == null || getClass() != o.getClass()) {
        return false;
      }

      RCommentView other = (RCommentView) o;

      if (!Objects.equal(getLastObjectId(), other.getLastObjectId())) {
        return false;
      }
      // Compares the stored milliseconds only. createdTimeTZ takes no part in equals, so two views
      // at the same instant in different zones can still compare equal.
      if (!Objects.equal(getCreatedTime(), other.getCreatedTime())) {
        return false;
      }
      if (!Objects.equal(getModel(), other.getModel())) {
        return false;
      }
      if (!Objects.equal(getKey(), other.getKey())) {
        return false;
      }
      if (!Objects.equal(getParentId(), other.getParentId())) {
        return false;
      }

      return true;
    } catch (Exception e) {
      return false;
    }
  }


  @Override
  public Long realmGet$createdTime() {
    return createdTime;
  }

  @Override
  public String realmGet$createdTimeTZ() {
    return createdTimeTZ;
  }

  @Override
  public String realmGet$key() {
    return key;
  }

  @Override
  public String realmGet$lastObjectId() {
    return lastObjectId;
  }

  @Override
  public RComment realmGet$model() {
    return model;
  }

  @Override
  public String realmGet$parentId() {
    return parentId;
  }

  @Override
  public void realmSet$createdTime(Long createdTime) {
    this.createdTime = createdTime;
  }

  @Override
  public void realmSet$createdTimeTZ(String createdTimeTZ) {
    this.createdTimeTZ = createdTimeTZ;
  }

  @Override
  public void realmSet$key(String key) {
    this.key = key;
  }

  @Override
  public void realmSet$lastObjectId(String lastObjectId) {
    this.lastObjectId = lastObjectId;
  }

  @Override
  public void realmSet$model(RComment model) {
    this.model = model;
  }

  @Override
  public void realmSet$parentId(String parentId) {
    this.parentId = parentId;
  }
}
