/*
 * Realm accessors for an embedded button: a to-many RealmList of RImage icons, a String text, a
 * link to one RAction, and a link to one RPalette for the icon. Either single link may be null,
 * while icon holds zero or more images.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.attachment.RImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.RPalette;
import kr.co.talvatix.android.couple.between.api.model.attachment.action.RAction;

public interface REmbeddedButtonRealmProxyInterface {
    public RealmList<RImage> realmGet$icon();
    public void realmSet$icon(RealmList<RImage> value);
    public RAction realmGet$action();
    public void realmSet$action(RAction value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public RPalette realmGet$iconPalette();
    public void realmSet$iconPalette(RPalette value);
}
