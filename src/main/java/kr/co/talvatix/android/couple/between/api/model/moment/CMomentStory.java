/*
 * Holds one moment story as received from the API: its id, date string, text fields, counts of
 * memos, photos and videos, and a main moment with its pin flag and zoom window. Each field
 * carries the same JSON key for both Gson (@SerializedName) and LoganSquare (@JsonField), so
 * either library reads and writes the same shape. The accessors add null-safe views on top: the
 * main moment's memo, photo or video, counts that default to 0, and the date as a ZonedDateTime.
 */
package kr.co.talvatix.android.couple.between.api.model.moment;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;

import kr.co.talvatix.android.couple.between.api.model.memo.CMemoV3;
import kr.co.talvatix.android.couple.between.api.model.photo.CPhotoV3;
import kr.co.talvatix.android.couple.between.api.model.video.CVideoV3;
import kr.co.talvatix.between.api.utils.DateUtils;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.android.couple.utils.ZoneIds;

import org.threeten.bp.Instant;
import org.threeten.bp.ZonedDateTime;

@Keep
@JsonObject
public class CMomentStory extends CBaseObject {

    /**
     * These keys match the ones CMomentStory$$JsonObjectMapper reads and writes. Renaming only one
     * side would silently drop the field.
     */
    @SerializedName("id")
    @JsonField(name = "id")
    String id;

    @SerializedName("date")
    @JsonField(name = "date")
    String date;

    @SerializedName("description")
    @JsonField(name = "description")
    String description;

    @SerializedName("location")
    @JsonField(name = "location")
    String location;

    @SerializedName("main_moment_id")
    @JsonField(name = "main_moment_id")
    String mainMomentId;

    /**
     * Boxed types let a missing or null JSON value stay null, which is distinct from false or 0.
     * The OrZero getters below turn null counts into 0 when needed.
     */
    @SerializedName("main_moment_pinned")
    @JsonField(name = "main_moment_pinned")
    Boolean mainMomentPinned;

    @SerializedName("main_moment_zoom_window")
    @JsonField(name = "main_moment_zoom_window")
    CZoomWindow mainMomentZoomWindow;

    @SerializedName("photo_count")
    @JsonField(name = "photo_count")
    Integer photoCount;

    @SerializedName("memo_count")
    @JsonField(name = "memo_count")
    Integer memoCount;

    @SerializedName("video_count")
    @JsonField(name = "video_count")
    Integer videoCount;

    @SerializedName("main_moment")
    @JsonField(name = "main_moment")
    CMomentV3 mainMoment;

    /**
     * Compares all eleven fields, the same set hashCode uses, so equal stories hash alike. The
     * nested zoom window and main moment are compared by their own equals. Using getClass() means
     * an instance of a subclass never equals a plain CMomentStory.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final CMomentStory that = (CMomentStory) o;
        return Objects.equal(this.id, that.id) &&
                Objects.equal(this.date, that.date) &&
                Objects.equal(this.mainMomentId, that.mainMomentId) &&
                Objects.equal(this.description, that.description) &&
                Objects.equal(this.location, that.location) &&
                Objects.equal(this.mainMomentPinned, that.mainMomentPinned) &&
                Objects.equal(this.mainMomentZoomWindow, that.mainMomentZoomWindow) &&
                Objects.equal(this.photoCount, that.photoCount) &&
                Objects.equal(this.memoCount, that.memoCount) &&
                Objects.equal(this.videoCount, that.videoCount) &&
                Objects.equal(this.mainMoment, that.mainMoment);
    }

    public String getDate() {
        return date;
    }

    /**
     * Turns the date string into milliseconds with DateUtils and places that instant in the zone
     * from ZoneIds.systemDefault(). A ParseException is printed and replaced by epoch millisecond
     * 0 in the same zone. A failed parse therefore returns a value instead of throwing, and
     * callers cannot tell it from a real date at the epoch.
     */
    public ZonedDateTime getDateTime() {
        ZonedDateTime zonedDateTime;
        try {
            zonedDateTime = ZonedDateTime
                    .ofInstant(Instant.ofEpochMilli(DateUtils.parseGMTISO860ToTimeMillisDateOnly(this.getDate())), ZoneIds.systemDefault());
        } catch (ParseException pe) {
            pe.printStackTrace();
            zonedDateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(0), ZoneIds.systemDefault());
        }
        return zonedDateTime;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Returns the main moment's memo, or null when there is no main moment or it has no memo.
     * getMainPhoto and getMainVideo follow the same pattern.
     */
    public CMemoV3 getMainMemo() {
        CMomentV3 mainMoment = this.getMainMoment();
        return null != mainMoment && null != mainMoment.getMemo() ? mainMoment.getMemo() : null;
    }

    public CMomentV3 getMainMoment() {
        return mainMoment;
    }

    public String getMainMomentId() {
        return mainMomentId;
    }

    public Boolean getMainMomentPinned() {
        return mainMomentPinned;
    }

    public CZoomWindow getMainMomentZoomWindow() {
        return mainMomentZoomWindow;
    }

    public CPhotoV3 getMainPhoto() {
        CMomentV3 mainMoment = this.getMainMoment();
        return null != mainMoment && null != mainMoment.getPhoto() ? mainMoment.getPhoto() : null;
    }

    public CVideoV3 getMainVideo() {
        CMomentV3 mainMoment = this.getMainMoment();
        return null != mainMoment && null != mainMoment.getVideo() ? mainMoment.getVideo() : null;
    }

    public Integer getMemoCount() {
        return memoCount;
    }

    /**
     * A null count means the value was absent. This reports it as 0, so a missing memo_count gives
     * 0.
     */
    public Integer getMemoCountOrZero() {
        return null != this.getMemoCount() ? this.getMemoCount() : 0;
    }

    public Integer getPhotoCount() {
        return photoCount;
    }

    public Integer getPhotoCountOrZero() {
        return null != this.getPhotoCount() ? this.getPhotoCount() : 0;
    }

    public Integer getVideoCount() {
        return videoCount;
    }

    public Integer getVideoCountOrZero() {
        return null != this.getVideoCount() ? this.getVideoCount() : 0;
    }

    /**
     * True when at least one video or one photo is counted. Memos are ignored and absent counts
     * act as 0, so photo_count 0 with video_count 2 gives true, and both null gives false.
     */
    public boolean hasPhotoOrVideo() {
        return this.getVideoCountOrZero() > 0 || this.getPhotoCountOrZero() > 0;
    }

    /**
     * Hashes the same eleven fields that equals compares, to keep the hash contract.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(id,
                date,
                mainMomentId,
                description,
                location,
                mainMomentPinned,
                mainMomentZoomWindow,
                photoCount,
                memoCount,
                videoCount,
                this.mainMoment);
    }

    /**
     * The LoganSquare mapper calls these setters while parsing. Each one assigns its argument
     * directly, with no validation.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMainMoment(CMomentV3 mainMoment) {
        this.mainMoment = mainMoment;
    }

    public void setMainMomentId(String mainMomentId) {
        this.mainMomentId = mainMomentId;
    }

    public void setMainMomentPinned(Boolean mainMomentPinned) {
        this.mainMomentPinned = mainMomentPinned;
    }

    public void setMainMomentZoomWindow(CZoomWindow mainMomentZoomWindow) {
        this.mainMomentZoomWindow = mainMomentZoomWindow;
    }

    public void setMemoCount(Integer memoCount) {
        this.memoCount = memoCount;
    }

    public void setPhotoCount(Integer photoCount) {
        this.photoCount = photoCount;
    }

    public void setVideoCount(Integer videoCount) {
        this.videoCount = videoCount;
    }

    /**
     * Lists every field by name for logging, including the nested zoom window and main moment
     * through their own toString.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("id", id)
                .add("date", date)
                .add("mainMomentId", mainMomentId)
                .add("description", description)
                .add("location", location)
                .add("mainMomentPinned", mainMomentPinned)
                .add("mainMomentZoomWindow", mainMomentZoomWindow)
                .add("photoCount", photoCount)
                .add("memoCount", memoCount)
                .add("videoCount", videoCount)
                .add("mainMoment", mainMoment)
                .toString();
    }

}
