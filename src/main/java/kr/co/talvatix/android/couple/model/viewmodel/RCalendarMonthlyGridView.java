/*
 * Maps a monthly calendar grid between its plain form, CCalendarMonthlyGridView, and a form Realm
 * can store. The plain form keeps its day entries in a map keyed by day, which Realm cannot store
 * as a field. The constructor therefore flattens that map into a RealmList of key/value pair
 * objects, and toCObject rebuilds the map from that list. Each pair's key comes from the grid key
 * and the day, through the pair mapper's prefix helpers. Both directions must use the same grid
 * key for the day keys to come back.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import com.google.common.base.Objects;

import io.realm.RCalendarMonthlyGridViewRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.HashMap;
import java.util.Map;

import kr.co.talvatix.android.couple.between.api.model.PairIntegerCCalendarMonthlyGridItemViewIntegerMapper;

public class RCalendarMonthlyGridView extends RealmObject implements RCalendarMonthlyGridViewRealmProxyInterface {

  @PrimaryKey
  @Required
  private Integer                                             key;
  /**
   * Holds one pair per day entry. It stays null when the source grid had no day map, and toCObject
   * then leaves the plain object's map unset as well.
   */
  private RealmList<PairIntegerCCalendarMonthlyGridItemViewIntegerMapper> dailyViews;
  private Integer                                             revision;

  public RCalendarMonthlyGridView() {
  }

  /**
   * Expects a non-null cm; a null argument fails on the first getter call. Each day item is
   * converted into its own RCalendarMonthlyGridItemView before it is stored in a pair.
   */
  public RCalendarMonthlyGridView(CCalendarMonthlyGridView cm) {
    if (cm.getDailyViews() != null) {
      RealmList<PairIntegerCCalendarMonthlyGridItemViewIntegerMapper> dailyViews = new RealmList<PairIntegerCCalendarMonthlyGridItemViewIntegerMapper>();
      Map<Integer, CCalendarMonthlyGridItemView> dailyViewMap = cm.getDailyViews();
      // The list order follows the map's key iteration order, so it carries no meaning. toCObject
      // rebuilds a map and does not rely on it.
      for (Integer day : dailyViewMap.keySet()) {
        PairIntegerCCalendarMonthlyGridItemViewIntegerMapper dailyView = new PairIntegerCCalendarMonthlyGridItemViewIntegerMapper();
        // The pair key is built from the source grid's key, not this object's, because setKey only
        // runs further down. For day 5 of grid key k, the stored key is getAddPrefixKey(k, 5).
        dailyView.setPairKey(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.getAddPrefixKey(cm.getKey(), day));
        dailyView.setPairValue(new RCalendarMonthlyGridItemView(dailyViewMap.get(day)));
        dailyViews.add(dailyView);
      }
      setDailyViews(dailyViews);
    }
    setKey(cm.getKey());
    setRevision(cm.getRevision());
  }

  public void setDailyViews(RealmList<PairIntegerCCalendarMonthlyGridItemViewIntegerMapper> dailyViews) {
    realmSet$dailyViews(dailyViews);
  }

  public RealmList<PairIntegerCCalendarMonthlyGridItemViewIntegerMapper> getDailyViews() {
    return realmGet$dailyViews();
  }

  public void setKey(Integer key) {
    realmSet$key(key);
  }

  public Integer getKey() {
    return realmGet$key();
  }

  public void setRevision(Integer revision) {
    realmSet$revision(revision);
  }

  public Integer getRevision() {
    return realmGet$revision();
  }

  public static CCalendarMonthlyGridView toCObject(RCalendarMonthlyGridView rcm) {
    CCalendarMonthlyGridView cm = null;

    if (rcm != null) {
      cm = new CCalendarMonthlyGridView();

      if (rcm.getDailyViews() != null) {
        Map<Integer, CCalendarMonthlyGridItemView> cdailyViews = new HashMap<Integer, CCalendarMonthlyGridItemView>();
        for (PairIntegerCCalendarMonthlyGridItemViewIntegerMapper pair : rcm.getDailyViews()) {
          RCalendarMonthlyGridItemView rCGridItemView = pair.getPairValue();
          // The grid key passed here must be the one used when the pair was built, since it is
          // handed over to undo the prefix added in the constructor.
          Integer keyInteger = PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.getRemovePrefixKey(rcm.getKey(),pair.getPairKey());
          // If two pairs map back to the same day key, put keeps whichever comes later in list
          // order.
          cdailyViews.put(keyInteger, RCalendarMonthlyGridItemView.toCObject(rCGridItemView));
        }
        cm.setDailyViews(cdailyViews);
      }
      cm.setKey(rcm.getKey());
      cm.setRevision(rcm.getRevision());
    }

    return cm;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any exception thrown while comparing is reported as inequality instead of being propagated.
    try {
      if (o == null || getClass() != o.getClass()) {
        return false;
      }

      RCalendarMonthlyGridView other = (RCalendarMonthlyGridView) o;

      // RealmList is a List, so this check depends on the order of the pair entries as well as
      // their contents.
      if (!Objects.equal(getDailyViews(), other.getDailyViews())) {
        return false;
      }

      if (!Objects.equal(getKey(), other.getKey())) {
        return false;
      }
      if (!Objects.equal(getRevision(), other.getRevision())) {
        return false;
      }

      return true;
    } catch (Exception e) {
      return false;
    }
  }


  @Override
  public RealmList realmGet$dailyViews() {
    return dailyViews;
  }

  @Override
  public Integer realmGet$key() {
    return key;
  }

  @Override
  public Integer realmGet$revision() {
    return revision;
  }

  @Override
  public void realmSet$dailyViews(RealmList dailyViews) {
    this.dailyViews = dailyViews;
  }

  @Override
  public void realmSet$key(Integer key) {
    this.key = key;
  }

  @Override
  public void realmSet$revision(Integer revision) {
    this.revision = revision;
  }
}
