/*
 * Realm accessors for a String key paired with a link to one RWord object as its value.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.banner.RWord;

public interface PairStringCWordStringMapperRealmProxyInterface {
    public String realmGet$pairKey();
    public void realmSet$pairKey(String value);
    public RWord realmGet$pairValue();
    public void realmSet$pairValue(RWord value);
}
