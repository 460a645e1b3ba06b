/*
 * Getter and setter pairs for the eight fields of a video file model. They cover the source and
 * date strings, boxed numeric sizes that can hold null, and links to a poster and a location.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.attachment.file.RImageFile;
import kr.co.talvatix.android.couple.between.api.model.place.RGeolocation;

public interface RVideoFileRealmProxyInterface {

    public String realmGet$source();

    public void realmSet$source(String value);

    public Integer realmGet$width();

    public void realmSet$width(Integer value);

    public Integer realmGet$height();

    public void realmSet$height(Integer value);

    public Long realmGet$duration();

    public void realmSet$duration(Long value);

    public Long realmGet$size();

    public void realmSet$size(Long value);

    /**
     * The poster is a linked RImageFile object, not a plain value.
     */
    public RImageFile realmGet$poster();

    public void realmSet$poster(RImageFile value);

    public RGeolocation realmGet$location();

    public void realmSet$location(RGeolocation value);

    public String realmGet$date();

    public void realmSet$date(String value);

}
