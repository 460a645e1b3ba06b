/*
 * Declares accessor pairs for an image file's stored metadata: source, date, base URL, color
 * palette, width and height, a geolocation and a list of image records.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.attachment.RImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.RPalette;
import kr.co.talvatix.android.couple.between.api.model.place.RGeolocation;

public interface RImageFileRealmProxyInterface {
    public String realmGet$source();
    public void realmSet$source(String value);
    /**
     * Here date is a String, not a Long as on holiday events.
     */
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$baseUrl();
    public void realmSet$baseUrl(String value);
    public RPalette realmGet$palette();
    public void realmSet$palette(RPalette value);
    /**
     * Width and height are boxed Integer, so either can be null.
     */
    public Integer realmGet$width();
    public void realmSet$width(Integer value);
    public Integer realmGet$height();
    public void realmSet$height(Integer value);
    public RGeolocation realmGet$location();
    public void realmSet$location(RGeolocation value);
    public RealmList<RImage> realmGet$images();
    public void realmSet$images(RealmList<RImage> value);
}
