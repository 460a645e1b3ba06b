/*
 * Realm accessors for a folder view: a String key, a String nextToken, and a link to one RFolder
 * model.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.moment.RFolder;

public interface RMomentFolderViewRealmProxyInterface {
    public String realmGet$nextToken();
    public void realmSet$nextToken(String value);
    public RFolder realmGet$model();
    public void realmSet$model(RFolder value);
    public String realmGet$key();
    public void realmSet$key(String value);
}
