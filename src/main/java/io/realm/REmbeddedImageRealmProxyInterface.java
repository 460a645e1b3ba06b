/*
 * Realm accessors for an embedded image: a to-many RealmList of RImage entries and one linked
 * RPalette, which may be null.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.attachment.RImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.RPalette;

public interface REmbeddedImageRealmProxyInterface {
    public RealmList<RImage> realmGet$images();
    public void realmSet$images(RealmList<RImage> value);
    public RPalette realmGet$palette();
    public void realmSet$palette(RPalette value);
}
