/*
 * Getter and setter pairs for the twelve fields of a video model. They cover times, an id, a date
 * and reference strings, a linked video file and like, a list of comments, and two separate
 * comment-count fields.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.attachment.RComment;
import kr.co.talvatix.android.couple.between.api.model.attachment.RLike;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.RVideoFile;

public interface RVideoRealmProxyInterface {

    public Long realmGet$createdTime();

    public void realmSet$createdTime(Long value);

    public Long realmGet$updatedTime();

    public void realmSet$updatedTime(Long value);

    public String realmGet$date();

    public void realmSet$date(String value);

    public String realmGet$id();

    public void realmSet$id(String value);

    public RVideoFile realmGet$videoFile();

    public void realmSet$videoFile(RVideoFile value);

    public RLike realmGet$like();

    public void realmSet$like(RLike value);

    public Integer realmGet$commentCount();

    public void realmSet$commentCount(Integer value);

    /**
     * Uses a RealmList that holds many RComment links, unlike the single-object links for the
     * video file and like.
     */
    public RealmList<RComment> realmGet$comments();

    public void realmSet$comments(RealmList<RComment> value);

    public String realmGet$momentId();

    public void realmSet$momentId(String value);

    public String realmGet$reference();

    public void realmSet$reference(String value);

    public String realmGet$form();

    public void realmSet$form(String value);

    /**
     * A primitive int, so unlike the Integer commentCount it cannot hold null; the two are
     * separate fields.
     */
    public int realmGet$commentsCount();

    public void realmSet$commentsCount(int value);

}
