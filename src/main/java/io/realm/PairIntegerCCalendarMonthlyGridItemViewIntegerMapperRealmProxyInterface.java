/*
 * Realm accessors for a key-value pair object: a String key, and a link to one
 * RCalendarMonthlyGridItemView object as its value.
 */
package io.realm;

import kr.co.talvatix.android.couple.model.viewmodel.RCalendarMonthlyGridItemView;

public interface PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxyInterface {
    public String realmGet$pairKey();
    public void realmSet$pairKey(String value);
    public RCalendarMonthlyGridItemView realmGet$pairValue();
    public void realmSet$pairValue(RCalendarMonthlyGridItemView value);
}
