/*
 * Realm object that pairs a string key with an RWord value, with the same layout and helpers as
 * PairStringCWordMapper. The getters and setters route through the realmGet$/realmSet$ methods so
 * Realm's generated proxy can back managed instances. The prefix helpers build and strip keys of
 * the form "prefix_key".
 */
package kr.co.talvatix.android.couple.between.api.model;

import io.realm.PairStringCWordStringMapperRealmProxyInterface;
import io.realm.RealmObject;

import kr.co.talvatix.android.couple.between.api.model.banner.RWord;

/**
 * Realm Serialization 도중 키값과 오브젝트를 동시에 보내야 하는 케이스가 있다.
 * 하지만, Map 타입을 지원하지 않기 때문에
 * RealmList 타입으로 구현하여 구현하여 Mapping 했다.
 */
public class PairStringCWordStringMapper extends RealmObject
        implements PairStringCWordStringMapperRealmProxyInterface {
    private String pairKey;

    public String getPairKey() {
        return realmGet$pairKey();
    }

    public void setPairKey(String pairKey) {
        realmSet$pairKey(pairKey);
    }

    public RWord getPairValue() {
        return realmGet$pairValue();
    }

    public void setPairValue(RWord pairValue) {
        realmSet$pairValue(pairValue);
    }

    /**
     * Prefix "x" and key "y" give "x_y".
     */
    public static String getAddPrefixKey(String prefix, String key) {
        return prefix + "_" + key;
    }

    /**
     * Strips every "prefix_" occurrence in the key, then returns the remainder as is, without
     * parsing it.
     */
    public static String getRemovePrefixKey(String prefix, String prefixKey) {
        return prefixKey.replace(prefix + "_", "");
    }

    /**
     * Declared after the methods, but it is still a persisted field like pairKey.
     */
    private RWord pairValue;

    @Override
    public String realmGet$pairKey() {
        return pairKey;
    }

    @Override
    public RWord realmGet$pairValue() {
        return pairValue;
    }

    @Override
    public void realmSet$pairKey(String pairKey) {
        this.pairKey = pairKey;
    }

    @Override
    public void realmSet$pairValue(RWord pairValue) {
        this.pairValue = pairValue;
    }
}
