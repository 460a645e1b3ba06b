/*
 * Declares the get/set contract for one notification preview: an id, text, a to-many RealmList of
 * RImage, a link to one RPalette, a baseUrl string, and boxed width and height.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.attachment.RImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.RPalette;

public interface RNotificationPreviewRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public RealmList<RImage> realmGet$images();
    public void realmSet$images(RealmList<RImage> value);
    public RPalette realmGet$palette();
    public void realmSet$palette(RPalette value);
    public String realmGet$baseUrl();
    public void realmSet$baseUrl(String value);
    /**
     * width and height are Integer rather than int, so a preview can store no size at all.
     */
    public Integer realmGet$width();
    public void realmSet$width(Integer value);
    public Integer realmGet$height();
    public void realmSet$height(Integer value);
}
