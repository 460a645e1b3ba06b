/*
 * Declares the get and set accessor pairs for a folder-delete response's stored fields: the folder
 * and its removed flag.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.moment.RFolder;

public interface RFolderDeleteResponseRealmProxyInterface {
    public RFolder realmGet$folder();
    public void realmSet$folder(RFolder value);
    public Boolean realmGet$removed();
    public void realmSet$removed(Boolean value);
}
