/*
 * Realm object that stands in for one map entry: a string key built from two integers joined by an
 * underscore, with an RCalendarMonthlyGridItemView as its value. The getters and setters go
 * through the realmGet$/realmSet$ methods, so for a managed instance Realm's generated proxy can
 * supply the stored data in place of the plain fields.
 */
package kr.co.talvatix.android.couple.between.api.model;

import io.realm.PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import kr.co.talvatix.android.couple.model.viewmodel.RCalendarMonthlyGridItemView;

/**
 * Realm Serialization 도중 키값과 오브젝트를 동시에 보내야 하는 케이스가 있다.
 * 하지만, Map 타입을 지원하지 않기 때문에
 * RealmList 타입으로 구현하여 구현하여 Mapping 했다.
 */
public class PairIntegerCCalendarMonthlyGridItemViewIntegerMapper extends RealmObject
        implements PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxyInterface {
    /**
     * Primary key, so each prefix and key combination can appear at most once in the Realm.
     */
    @PrimaryKey
    private String pairKey;
    private RCalendarMonthlyGridItemView pairValue;

    public String getPairKey() {
        return realmGet$pairKey();
    }

    public void setPairKey(String pairKey) {
        realmSet$pairKey(pairKey);
    }

    public RCalendarMonthlyGridItemView getPairValue() {
        return realmGet$pairValue();
    }

    public void setPairValue(RCalendarMonthlyGridItemView pairValue) {
        realmSet$pairValue(pairValue);
    }

    /**
     * Prefix 3 and key 12 give "3_12"; a null argument becomes the text "null".
     */
    public static String getAddPrefixKey(Integer prefix, Integer key) {
        return prefix + "_" + key;
    }

    /**
     * Removes every occurrence of "prefix_" and parses what is left, so prefix 3 and "3_12" give
     * 12. Text that does not parse throws NumberFormatException, and a null prefixKey throws
     * NullPointerException.
     */
    public static Integer getRemovePrefixKey(Integer prefix, String prefixKey) {
        return new Integer(prefixKey.replace(prefix + "_", ""));
    }

    /**
     * Plain field read; for managed objects Realm's generated proxy overrides these methods.
     */
    @Override
    public String realmGet$pairKey() {
        return pairKey;
    }

    @Override
    public RCalendarMonthlyGridItemView realmGet$pairValue() {
        return pairValue;
    }

    @Override
    public void realmSet$pairKey(String pairKey) {
        this.pairKey = pairKey;
    }

    @Override
    public void realmSet$pairValue(RCalendarMonthlyGridItemView pairValue) {
        this.pairValue = pairValue;
    }
}
