/*
 * Holds one moment as Jackson reads it from JSON, using the keys named in the JsonProperty
 * annotations, and it can carry a photo, memo or video payload plus a like and a comment
 * collection. The remaining methods derive values from those fields. getThumbImage chooses an
 * image according to the moment type. getDateTime turns the date text into a time in the device
 * zone, and getYearMonth is built on top of it. equals and hashCode both use all twelve fields, so
 * two moments match only when every payload also matches.
 */
package kr.co.talvatix.android.couple.between.api.model.moment;

import android.support.annotation.Nullable;
import android.util.Pair;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Objects;

import java.text.ParseException;
import java.util.List;

import kr.co.talvatix.android.couple.apt.RealmGenerate;
import kr.co.talvatix.android.couple.apt.RealmPrimaryKey;
import kr.co.talvatix.android.couple.between.api.model.CCollection;
import kr.co.talvatix.android.couple.between.api.model.attachment.CComment;
import kr.co.talvatix.between.api.model.attachment.CLike;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.between.api.model.memo.CMemoV3;
import kr.co.talvatix.between.api.model.memo.COwnershipState;
import kr.co.talvatix.android.couple.between.api.model.photo.CPhotoV3;
import kr.co.talvatix.android.couple.between.api.model.video.CVideoV3;
import kr.co.talvatix.between.api.utils.DateUtils;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The ProGuard Keep annotations stop the shrinker from renaming or removing this class and its
 * fields, which Jackson reaches through their JsonProperty names.
 */
@RealmGenerate
@Keep
@KeepClassMembers
public class CMomentV3 extends CBaseObject {

    /**
     * Server identifier, and the only field carrying RealmPrimaryKey.
     */
    @RealmPrimaryKey
    @JsonProperty("id")
    private String id;

    /**
     * Read from the JSON key "type". When it is null, getThumbImage returns null before reaching
     * its switch.
     */
    @JsonProperty("type")
    private CMomentType momentType;

    @JsonProperty("from")
    private String from;

    @JsonProperty("created_time")
    private Long createdTime;

    @JsonProperty("updated_time")
    private Long updatedTime;

    /**
     * Raw date text that is not parsed at this point. getDateTime parses it later, and text that
     * cannot be parsed falls back to epoch zero.
     */
    @JsonProperty("date")
    private String date;

    @JsonProperty("story_id")
    private String storyId;

    @JsonProperty("photo")
    private CPhotoV3 photo;

    @JsonProperty("memo")
    private CMemoV3 memo;

    @JsonProperty("video")
    private CVideoV3 video;

    @JsonProperty("like")
    private CLike like;

    @JsonProperty("comments")
    private CCollection<CComment> comments;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CMomentType getMomentType() {
        return momentType;
    }

    public void setMomentType(CMomentType momentType) {
        this.momentType = momentType;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public Long getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(Long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStoryId() {
        return storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public CPhotoV3 getPhoto() {
        return photo;
    }

    public void setPhoto(CPhotoV3 photo) {
        this.photo = photo;
    }

    public CMemoV3 getMemo() {
        return memo;
    }

    public void setMemo(CMemoV3 memo) {
        this.memo = memo;
    }

    public CVideoV3 getVideo() {
        return video;
    }

    public void setVideo(CVideoV3 video) {
        this.video = video;
    }

    public CLike getLike() {
        return like;
    }

    public void setLike(CLike like) {
        this.like = like;
    }

    /**
     * True whenever a like object is present, whatever that object contains.
     */
    public boolean hasLike() {
        return this.getLike() != null;
    }

    public CCollection<CComment> getComments() {
        return comments;
    }

    public void setComments(CCollection<CComment> comments) {
        this.comments = comments;
    }

    /**
     * A missing collection gives null rather than an empty list, so callers must check for null
     * before iterating.
     */
    public List<CComment> getCommentList() {
        return this.getComments() != null ? this.getComments().getData() : null;
    }

    /**
     * Unlike getCommentList, a missing collection gives 0 instead of null. When the collection
     * exists, the collection's own getCount value is returned.
     */
    public Integer getCommentCount() {
        return this.getComments() != null ? this.getComments().getCount() : Integer.valueOf(0);
    }

    /**
     * PHOTO uses the photo's file and VIDEO uses the poster of the video file. Any other type
     * falls through the switch and returns null, and so does a PHOTO or VIDEO moment whose payload
     * or video file is absent. Callers must therefore handle null, as the Nullable annotation
     * states.
     */
    @Nullable
    public CImageFile getThumbImage() {
        CImageFile thumbImage = null;
        // Switching on a null enum throws NullPointerException, so a missing moment type gives
        // null here.
        if (getMomentType() == null) {
            return null;
        }
        switch (getMomentType()) {
            case PHOTO: {
                if(this.getPhoto() != null) {
                    thumbImage = this.getPhoto().getFile();
                }
                break;
            }
            case VIDEO: {
                if(this.getVideo() != null && this.getVideo().getVideoFile() != null) {
                    thumbImage = this.getVideo().getVideoFile().getPoster();
                }
                break;
            }
        }
        return thumbImage;
    }

    /**
     * Converts the epoch milliseconds from DateUtils into the device's default zone, so the same
     * stored date can fall on a different day, month or year on devices in different zones.
     */
    public ZonedDateTime getDateTime() {
        ZonedDateTime dateTime = null;
        try {
            dateTime = ZonedDateTime.ofInstant(
                    Instant.ofEpochMilli(DateUtils.parseGMTISO860ToTimeMillis(getDate())),
                    ZoneId.systemDefault());
        } catch (ParseException e) {
            // On a ParseException the stack trace is printed and the result falls back to epoch
            // zero in the device zone, so getYearMonth still receives a value.
            e.printStackTrace();
            dateTime = ZonedDateTime.ofInstant(
                    Instant.ofEpochMilli(0),
                    ZoneId.systemDefault());
        }
        return dateTime;
    }

    /**
     * The month runs from 1 to 12 as ZonedDateTime reports it. Because getDateTime never returns
     * null from its parse path, a date that cannot be parsed still yields the year and month of
     * epoch zero in the device zone.
     */
    public Pair<Integer, Integer> getYearMonth() {
        ZonedDateTime zdt = getDateTime();
        return new Pair<>(zdt.getYear(), zdt.getMonthValue());
    }

    /**
     * Returns false when there is no memo. Of the memo ownership states, only MEMBER_EDITABLE
     * makes this true.
     */
    public boolean isMemoAndMemberEditable() {
        return getMemo() != null
                && getMemo().getOwnershipState() == COwnershipState.MEMBER_EDITABLE;
    }

    /**
     * The getClass comparison means an instance of a subclass never equals a plain CMomentV3. The
     * nested payloads, like and comments are compared through their own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CMomentV3 that = (CMomentV3) o;
        return Objects.equal(id, that.id)
                && Objects.equal(momentType, that.momentType)
                && Objects.equal(from, that.from)
                && Objects.equal(createdTime, that.createdTime)
                && Objects.equal(updatedTime, that.updatedTime)
                && Objects.equal(date, that.date)
                && Objects.equal(storyId, that.storyId)
                && Objects.equal(photo, that.photo)
                && Objects.equal(memo, that.memo)
                && Objects.equal(video, that.video)
                && Objects.equal(like, that.like)
                && Objects.equal(comments, that.comments);
    }

    /**
     * Uses the same twelve fields that equals uses, so moments that are equal also hash the same.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(id, momentType, from, createdTime, updatedTime, date, storyId, photo, memo, video, like, comments);
    }

    /**
     * Nested objects appear through their own toString, so the output grows with the size of the
     * comment collection.
     */
    @Override
    public String toString() {
        return "CMomentV3{" +
                "id='" + id + '\'' +
                ", momentType=" + momentType +
                ", from='" + from + '\'' +
                ", createdTime=" + createdTime +
                ", updatedTime=" + updatedTime +
                ", date='" + date + '\'' +
                ", storyId='" + storyId + '\'' +
                ", photo=" + photo +
                ", memo=" + memo +
                ", video=" + video +
                ", like=" + like +
                ", comments=" + comments +
                '}';
    }
}
