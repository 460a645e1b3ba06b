/*
 * Realm accessors for a sticker attachment: String stickerId, source and stickerToken, boxed
 * Integer width and height that can be null, and a to-many RealmList of RStickerSource entries
 * beside the single source String.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.sticker.model.RStickerSource;

public interface RStickerAttachmentRealmProxyInterface {
    public String realmGet$stickerId();
    public void realmSet$stickerId(String value);
    public RealmList<RStickerSource> realmGet$sources();
    public void realmSet$sources(RealmList<RStickerSource> value);
    public Integer realmGet$width();
    public void realmSet$width(Integer value);
    public String realmGet$source();
    public void realmSet$source(String value);
    public String realmGet$stickerToken();
    public void realmSet$stickerToken(String value);
    public Integer realmGet$height();
    public void realmSet$height(Integer value);
}
