/*
 * Declares accessors for a Realm video-folder view entry: a string key, a link to one RMomentV3
 * moment and a nextToken string, each exposed as a get/set pair.
 */
package io.realm;

public interface RMomentVideoFolderViewRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3 realmGet$model();
    public void realmSet$model(kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3 value);
    public String realmGet$nextToken();
    public void realmSet$nextToken(String value);
}
