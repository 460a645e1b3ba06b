/*
 * Realm accessors for a monthly grid: an Integer key, a boxed Integer revision, and dailyViews, a
 * to-many RealmList of pair objects that each link one grid item view.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.PairIntegerCCalendarMonthlyGridItemViewIntegerMapper;

public interface RCalendarMonthlyGridViewRealmProxyInterface {
    public Integer realmGet$key();
    public void realmSet$key(Integer value);
    public RealmList<PairIntegerCCalendarMonthlyGridItemViewIntegerMapper> realmGet$dailyViews();
    public void realmSet$dailyViews(RealmList<PairIntegerCCalendarMonthlyGridItemViewIntegerMapper> value);
    public Integer realmGet$revision();
    public void realmSet$revision(Integer value);
}
