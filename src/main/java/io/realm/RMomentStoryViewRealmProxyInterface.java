/*
 * Declares the accessor contract for a Realm story view entry: a string key, a story id, a boxed
 * Integer index, a link to one RMomentV3 moment and a nextToken string, each read and written
 * through its own realmGet$/realmSet$ pair.
 */
package io.realm;

public interface RMomentStoryViewRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$storyId();
    public void realmSet$storyId(String value);
    public Integer realmGet$index();
    public void realmSet$index(Integer value);
    public kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3 realmGet$model();
    public void realmSet$model(kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3 value);
    public String realmGet$nextToken();
    public void realmSet$nextToken(String value);
}
