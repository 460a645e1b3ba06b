/*
 * Declares the get/set pairs for a Realm moment view entry, pairing a string key and a storyId
 * with a link to one RMomentV3. Unlike the story view, it has no index or nextToken.
 */
package io.realm;

public interface RMomentViewRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$storyId();
    public void realmSet$storyId(String value);
    public kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3 realmGet$model();
    public void realmSet$model(kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3 value);
}
