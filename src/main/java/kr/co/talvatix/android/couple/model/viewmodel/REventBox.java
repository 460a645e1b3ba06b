/*
 * Converts an event box between the plain CEventBox and a copy Realm can store. The box holds a
 * key and two flags, one for showing on the swipe card and one for whether it was clicked. The
 * constructor and toCObject copy the same three fields, and equals compares all three.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import com.google.common.base.Objects;

import io.realm.REventBoxRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class REventBox extends RealmObject implements REventBoxRealmProxyInterface {

  @PrimaryKey
  @Required
  private String  key;
  /**
   * Boxed, so a missing value is stored as null. Callers that unbox the results of
   * isShowOnSwipeCard or isClicked must handle null.
   */
  private Boolean showOnSwipeCard;
  private Boolean clicked;

  public REventBox() {
  }

  /**
   * Copies both flags and the key directly; null flags are kept as null and are not given a
   * default.
   */
  public REventBox(CEventBox ev) {
    setShowOnSwipeCard(ev.isShowOnSwipeCard());
    setClicked(ev.isClicked());
    setKey(ev.getKey());
  }

  public void setShowOnSwipeCard(Boolean showOnSwipeCard) {
    realmSet$showOnSwipeCard(showOnSwipeCard);
  }

  public Boolean isShowOnSwipeCard() {
    return realmGet$showOnSwipeCard();
  }

  public void setClicked(Boolean clicked) {
    realmSet$clicked(clicked);
  }

  public Boolean isClicked() {
    return realmGet$clicked();
  }

  public void setKey(String key) {
    realmSet$key(key);
  }

  public String getKey() {
    return realmGet$key();
  }

  /**
   * Returns null for a null input; otherwise it returns a new CEventBox with the same flags and
   * key.
   */
  public static CEventBox toCObject(REventBox rev) {
    CEventBox ev = null;

    if (rev != null) {
      ev = new CEventBox();

      ev.setShowOnSwipeCard(rev.isShowOnSwipeCard());
      ev.setClicked(rev.isClicked());
      ev.setKey(rev.getKey());
    }

    return ev;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any exception thrown during the comparison is reported as inequality.
    try {
      if (o == null || getClass() != o.getClass()) {
        return false;
      }

      REventBox other = (REventBox) o;

      if (!Objects.equal(isShowOnSwipeCard(), other.isShowOnSwipeCard())) {
        return false;
      }
      if (!Objects.equal(isClicked(), other.isClicked())) {
        return false;
      }
      if (!Objects.equal(getKey(), other.getKey())) {
        return false;
      }

      return true;
    } catch (Exception e) {
      return false;
    }
  }


  @Override
  public Boolean realmGet$clicked() {
    return clicked;
  }

  @Override
  public String realmGet$key() {
    return key;
  }

  @Override
  public Boolean realmGet$showOnSwipeCard() {
    return showOnSwipeCard;
  }

  @Override
  public void realmSet$clicked(Boolean clicked) {
    this.clicked = clicked;
  }

  @Override
  public void realmSet$key(String key) {
    this.key = key;
  }

  @Override
  public void realmSet$showOnSwipeCard(Boolean showOnSwipeCard) {
    this.showOnSwipeCard = showOnSwipeCard;
  }
}
