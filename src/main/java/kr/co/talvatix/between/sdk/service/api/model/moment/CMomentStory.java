/*
 * Models a story that groups moments on a date, bound from keyed data. It holds a description, a
 * main moment given both as an id and as an embedded CMoment, a pin flag, a zoom window and photo
 * and memo counts. The plain count getters may return null, while the OrZero variants map null to
 * 0 for callers that need a number. Nothing here keeps mainMomentId in step with mainMoment, so
 * either can be set without the other.
 */
package kr.co.talvatix.between.sdk.service.api.model.moment;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.between.sdk.service.api.model.photo.CZoomWindow;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CMomentStory extends CBaseObject {

    public static final String BIND_ID = "id";
    public static final String BIND_DATE = "date";
    public static final String BIND_MAIN_MOMENT_ID = "main_moment_id";
    public static final String BIND_DESCRIPTION = "description";
    public static final String BIND_MAIN_MOMENT_PINNED = "main_moment_pinned";
    public static final String BIND_MAIN_MOMENT_ZOOM_WINDOW = "main_moment_zoom_window";
    public static final String BIND_PHOTO_COUNT = "photo_count";
    public static final String BIND_MEMO_COUNT = "memo_count";
    public static final String BIND_MAIN_MOMENT = "main_moment";

    @Bind(BIND_ID)
    private String id;
    @Bind(BIND_DATE)
    private String date;
    /**
     * Stored independently of the mainMoment field below; setting one does not update the other.
     */
    @Bind(BIND_MAIN_MOMENT_ID)
    private String mainMomentId;
    @Bind(BIND_DESCRIPTION)
    private String description;
    /**
     * Boxed Boolean, so it has three states: true, false and null when unset.
     */
    @Bind(BIND_MAIN_MOMENT_PINNED)
    private Boolean mainMomentPinned;
    @Bind(BIND_MAIN_MOMENT_ZOOM_WINDOW)
    private CZoomWindow mainMomentZoomWindow;
    @Bind(BIND_PHOTO_COUNT)
    private Integer photoCount;
    @Bind(BIND_MEMO_COUNT)
    private Integer memoCount;
    @Bind(BIND_MAIN_MOMENT)
    private CMoment mainMoment;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMainMomentId() {
        return mainMomentId;
    }

    public void setMainMomentId(String mainMomentId) {
        this.mainMomentId = mainMomentId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getMainMomentPinned() {
        return mainMomentPinned;
    }

    public void setMainMomentPinned(Boolean mainMomentPinned) {
        this.mainMomentPinned = mainMomentPinned;
    }

    public CZoomWindow getMainMomentZoomWindow() {
        return mainMomentZoomWindow;
    }

    public void setMainMomentZoomWindow(CZoomWindow mainMomentZoomWindow) {
        this.mainMomentZoomWindow = mainMomentZoomWindow;
    }

    public Integer getPhotoCount() {
        return photoCount;
    }

    public void setPhotoCount(Integer photoCount) {
        this.photoCount = photoCount;
    }

    /**
     * Returns 0 when the photo count is null and the stored value otherwise. For example, an unset
     * count gives 0, while a stored 7 gives 7.
     */
    public Integer getPhotoCountOrZero() {
        return getPhotoCount() != null ? getPhotoCount() : 0;
    }

    public Integer getMemoCount() {
        return memoCount;
    }

    public void setMemoCount(Integer memoCount) {
        this.memoCount = memoCount;
    }

    /**
     * Same null-to-zero rule as getPhotoCountOrZero, applied to the memo count.
     */
    public Integer getMemoCountOrZero() {
        return getMemoCount() != null ? getMemoCount() : 0;
    }

    /**
     * Returns the embedded CMoment as stored, or null when none was set. Its id is not checked
     * against getMainMomentId.
     */
    public CMoment getMainMoment() {
        return mainMoment;
    }

    public void setMainMoment(CMoment mainMoment) {
        this.mainMoment = mainMoment;
    }
}
