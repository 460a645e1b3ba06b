/*
 * Declares the get/set contract through which a Realm moment is read and written. It covers scalar
 * fields, to-one links to a video, photo, memo and like object, and a to-many comment list. A
 * class implementing it routes each realmGet$/realmSet$ pair to the matching stored field.
 */
package io.realm;

public interface RMomentV3RealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public kr.co.talvatix.android.couple.between.api.model.video.RVideoV3 realmGet$video();
    public void realmSet$video(kr.co.talvatix.android.couple.between.api.model.video.RVideoV3 value);
    public kr.co.talvatix.android.couple.between.api.model.photo.RPhotoV3 realmGet$photo();
    public void realmSet$photo(kr.co.talvatix.android.couple.between.api.model.photo.RPhotoV3 value);
    public kr.co.talvatix.android.couple.between.api.model.memo.RMemoV3 realmGet$memo();
    public void realmSet$memo(kr.co.talvatix.android.couple.between.api.model.memo.RMemoV3 value);
    /**
     * The comments relation is a RealmList, a to-many link, unlike the single-object links above,
     * and its setter replaces the whole list.
     */
    public RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RComment> realmGet$comments();
    public void realmSet$comments(RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RComment> value);
    /**
     * commentsCount is the only primitive field here; as an int it cannot hold null, while the
     * String, Long and object fields can.
     */
    public int realmGet$commentsCount();
    public void realmSet$commentsCount(int value);
    public String realmGet$from();
    public void realmSet$from(String value);
    public Long realmGet$updatedTime();
    public void realmSet$updatedTime(Long value);
    public Long realmGet$createdTime();
    public void realmSet$createdTime(Long value);
    public String realmGet$momentType();
    public void realmSet$momentType(String value);
    public kr.co.talvatix.android.couple.between.api.model.attachment.RLike realmGet$like();
    public void realmSet$like(kr.co.talvatix.android.couple.between.api.model.attachment.RLike value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$storyId();
    public void realmSet$storyId(String value);
}
