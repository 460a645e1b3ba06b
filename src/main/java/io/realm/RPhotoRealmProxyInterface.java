/*
 * Declares the getter and setter pairs through which code reaches a photo's stored fields, so a
 * managed proxy can read and write database columns instead of plain Java fields. Each stored
 * field has one get/set pair under its own name. Scalar fields use boxed or primitive types, list
 * fields use RealmList and single links use a model type.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.attachment.RComment;
import kr.co.talvatix.android.couple.between.api.model.attachment.RImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.RLike;
import kr.co.talvatix.android.couple.between.api.model.attachment.RPalette;
import kr.co.talvatix.android.couple.between.api.model.place.RGeolocation;

/**
 * Accessors that the proxy overrides in order to redirect field access to the underlying row.
 */
public interface RPhotoRealmProxyInterface {
    /**
     * Boxed Integer, so this count may be null; it is separate from the primitive commentsCount
     * pair below.
     */
    public Integer realmGet$commentCount();
    public void realmSet$commentCount(Integer value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public Long realmGet$createdTime();
    public void realmSet$createdTime(Long value);
    public Long realmGet$updatedTime();
    public void realmSet$updatedTime(Long value);
    /**
     * Lists come back as RealmList rather than plain List, so managed instances can stay bound to
     * the stored list.
     */
    public RealmList<RImage> realmGet$images();
    public void realmSet$images(RealmList<RImage> value);
    /**
     * Primitive int, so unlike commentCount this accessor can never return or accept null.
     */
    public int realmGet$commentsCount();
    public void realmSet$commentsCount(int value);
    public RealmList<RComment> realmGet$comments();
    public void realmSet$comments(RealmList<RComment> value);
    /**
     * Single-object links such as like, location and palette use the model type itself, and a null
     * value stands for no linked object.
     */
    public RLike realmGet$like();
    public void realmSet$like(RLike value);
    public String realmGet$storyId();
    public void realmSet$storyId(String value);
    public String realmGet$baseUrl();
    public void realmSet$baseUrl(String value);
    public String realmGet$source();
    public void realmSet$source(String value);
    public String realmGet$momentId();
    public void realmSet$momentId(String value);
    public String realmGet$reference();
    public void realmSet$reference(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Integer realmGet$width();
    public void realmSet$width(Integer value);
    public RGeolocation realmGet$location();
    public void realmSet$location(RGeolocation value);
    public String realmGet$from();
    public void realmSet$from(String value);
    public RPalette realmGet$palette();
    public void realmSet$palette(RPalette value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public Integer realmGet$height();
    public void realmSet$height(Integer value);
}
