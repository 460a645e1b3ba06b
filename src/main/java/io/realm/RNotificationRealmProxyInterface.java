/*
 * Declares the accessor contract for a stored notification. It holds from, objectType and
 * reference strings, a createdTime Long with a TZ string, a skeleton with its words list, and
 * type, method, read and label fields. It also has a previews list with a separate count and one
 * link to the extensions container. A class implementing it routes each realmGet$/realmSet$ pair
 * to the stored field.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper;
import kr.co.talvatix.android.couple.between.api.model.notification.RNotificationExtensions;
import kr.co.talvatix.android.couple.between.api.model.notification.RNotificationPreview;

public interface RNotificationRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$from();
    public void realmSet$from(String value);
    public String realmGet$objectType();
    public void realmSet$objectType(String value);
    public String realmGet$reference();
    public void realmSet$reference(String value);
    public Long realmGet$createdTime();
    public void realmSet$createdTime(Long value);
    public String realmGet$createdTimeTZ();
    public void realmSet$createdTimeTZ(String value);
    public String realmGet$skeleton();
    public void realmSet$skeleton(String value);
    /**
     * The words list uses PairStringCWordStringMapper, whereas the comment extension uses
     * PairStringCWordMapper; the two list types are not interchangeable.
     */
    public RealmList<PairStringCWordStringMapper> realmGet$words();
    public void realmSet$words(RealmList<PairStringCWordStringMapper> value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$method();
    public void realmSet$method(String value);
    public Boolean realmGet$read();
    public void realmSet$read(Boolean value);
    public String realmGet$label();
    public void realmSet$label(String value);
    /**
     * previewsCount is a separate field from the previews list, and nothing in this contract keeps
     * the two in step.
     */
    public Integer realmGet$previewsCount();
    public void realmSet$previewsCount(Integer value);
    public RealmList<RNotificationPreview> realmGet$previews();
    public void realmSet$previews(RealmList<RNotificationPreview> value);
    public RNotificationExtensions realmGet$extensions();
    public void realmSet$extensions(RNotificationExtensions value);
}
