/*
 * Realm accessors for a folder grid entry: String key, folderId and nextToken fields, a boxed
 * Integer index that can be null, and a link to one RMomentV3 model.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3;

public interface RMomentFolderGridViewRealmProxyInterface {
    public String realmGet$nextToken();
    public void realmSet$nextToken(String value);
    public Integer realmGet$index();
    public void realmSet$index(Integer value);
    public RMomentV3 realmGet$model();
    public void realmSet$model(RMomentV3 value);
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$folderId();
    public void realmSet$folderId(String value);
}
