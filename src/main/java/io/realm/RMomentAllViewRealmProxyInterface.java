/*
 * Realm accessors for an all-moments view entry: a String key, a String lastObjectId, and a link
 * to one RMomentStory model.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.moment.RMomentStory;

public interface RMomentAllViewRealmProxyInterface {
    public String realmGet$lastObjectId();
    public void realmSet$lastObjectId(String value);
    public RMomentStory realmGet$model();
    public void realmSet$model(RMomentStory value);
    public String realmGet$key();
    public void realmSet$key(String value);
}
