/*
 * Realm accessors for a photo: a link to one RImageFile, a String caption, and a link to one
 * RGeolocation; either link may be null.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.attachment.file.RImageFile;
import kr.co.talvatix.android.couple.between.api.model.place.RGeolocation;

public interface RPhotoV3RealmProxyInterface {
    public RImageFile realmGet$file();
    public void realmSet$file(RImageFile value);
    public String realmGet$caption();
    public void realmSet$caption(String value);
    public RGeolocation realmGet$location();
    public void realmSet$location(RGeolocation value);
}
