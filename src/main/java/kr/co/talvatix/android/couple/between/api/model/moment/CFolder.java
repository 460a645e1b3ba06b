/*
 * Holds one folder's data as exchanged in JSON: id, title, creator id, created and updated times,
 * memo, photo and video counts, and a main moment with its id, pinned flag and zoom window. Every
 * field is a wrapper type or a reference, so a missing JSON key can be told apart from zero or
 * false. The OrZero getters return 0 in place of a missing count, and the getMain* helpers reach
 * into the main moment. Each field has the same key for LoganSquare and for Gson, so both
 * libraries read and write identical names.
 */
package kr.co.talvatix.android.couple.between.api.model.moment;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import kr.co.talvatix.android.couple.between.api.model.memo.CMemoV3;
import kr.co.talvatix.android.couple.between.api.model.photo.CPhotoV3;
import kr.co.talvatix.android.couple.between.api.model.video.CVideoV3;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;

@JsonObject
@Keep
public class CFolder extends CBaseObject {

	/**
	 * The fields are package-private and each has a setter. The generated mapper fills them
	 * through those setters, while Gson sets them by reflection.
	 */
	@JsonField(name = "created_time")
    @SerializedName(value = "created_time")
	Long createdTime;
	@JsonField(name = "created_user_id")
    @SerializedName(value = "created_user_id")
	String createdUserId;
	@JsonField(name = "id")
    @SerializedName(value = "id")
	String id;
	@JsonField(name = "main_moment")
    @SerializedName(value = "main_moment")
	CMomentV3 mainMoment;
	@JsonField(name = "main_moment_id")
    @SerializedName(value = "main_moment_id")
	String mainMomentId;
	@JsonField(name = "main_moment_pinned")
    @SerializedName(value = "main_moment_pinned")
	Boolean mainMomentPinned;
	@JsonField(name = "main_moment_zoom_window")
    @SerializedName(value = "main_moment_zoom_window")
	CZoomWindow mainMomentZoomWindow;
	@JsonField(name = "memo_count")
    @SerializedName(value = "memo_count")
	Integer memoCount;
	@JsonField(name = "photo_count")
    @SerializedName(value = "photo_count")
	Integer photoCount;
	@JsonField(name = "title")
    @SerializedName(value = "title")
	String title;
	@JsonField(name = "updated_time")
    @SerializedName(value = "updated_time")
	Long updatedTime;
	@JsonField(name = "video_count")
    @SerializedName(value = "video_count")
	Integer videoCount;

	/**
	 * Compares all twelve fields. Using getClass() rather than instanceof means a subclass
	 * instance is never equal to a plain CFolder. The main moment and zoom window are compared
	 * through their own equals methods.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		CFolder folder = (CFolder) o;
		return Objects.equal(id, folder.id) &&
				Objects.equal(title, folder.title) &&
				Objects.equal(createdTime, folder.createdTime) &&
				Objects.equal(updatedTime, folder.updatedTime) &&
				Objects.equal(createdUserId, folder.createdUserId) &&
				Objects.equal(photoCount, folder.photoCount) &&
				Objects.equal(memoCount, folder.memoCount) &&
				Objects.equal(videoCount, folder.videoCount) &&
				Objects.equal(mainMomentId, folder.mainMomentId) &&
				Objects.equal(mainMoment, folder.mainMoment) &&
				Objects.equal(mainMomentPinned, folder.mainMomentPinned) &&
				Objects.equal(mainMomentZoomWindow, folder.mainMomentZoomWindow);
	}

	public Long getCreatedTime() {
		return createdTime;
	}

	public String getCreatedUserId() {
		return createdUserId;
	}

	public String getId() {
		return id;
	}

	/**
	 * Returns null when there is no main moment or the moment has no memo. Otherwise it returns
	 * the moment's memo.
	 */
	public CMemoV3 getMainMemo() {
		CMomentV3 moment = getMainMoment();
		if (moment != null && moment.getMemo() != null) {
			return moment.getMemo();
		}
		return null;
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

	/**
	 * Does the same lookup as getMainMemo, but for the main moment's photo.
	 */
	public CPhotoV3 getMainPhoto() {
		CMomentV3 moment = getMainMoment();
		if (moment != null && moment.getPhoto() != null) {
			return moment.getPhoto();
		}
		return null;
	}

	/**
	 * Does the same lookup as getMainMemo, but for the main moment's video.
	 */
	public CVideoV3 getMainVideo() {
		CMomentV3 moment = getMainMoment();
		if (moment != null && moment.getVideo() != null) {
			return moment.getVideo();
		}
		return null;
	}

	public Integer getMemoCount() {
		return memoCount;
	}

    /**
     * Turns a missing count into 0. For a folder parsed from JSON without "memo_count", this
     * returns 0 while getMemoCount returns null.
     */
    public Integer getMemoCountOrZero() {
        return getMemoCount() != null ? getMemoCount() : 0;
    }

    public Integer getPhotoCount() {
		return photoCount;
	}

    /**
     * Follows the same rule for photos: a missing "photo_count" gives 0 here.
     */
    public Integer getPhotoCountOrZero() {
        return getPhotoCount() != null ? getPhotoCount() : 0;
    }

    public String getTitle() {
		return title;
	}

	public Long getUpdatedTime() {
		return updatedTime;
	}

	public Integer getVideoCount() {
		return videoCount;
	}

    /**
     * Follows the same rule for videos: a missing "video_count" gives 0 here.
     */
    public Integer getVideoCountOrZero() {
        return getVideoCount() != null ? getVideoCount() : 0;
    }

	/**
	 * Hashes the same fields that equals compares, which keeps the two consistent. Because every
	 * field has a setter, changing one after the folder has been put into a hash-based set or map
	 * makes it unfindable there.
	 */
	@Override
	public int hashCode() {
		return Objects.hashCode(
				id,
				title,
				createdTime,
				updatedTime,
				createdUserId,
				photoCount,
				memoCount,
				videoCount,
				mainMomentId,
				mainMoment,
				mainMomentPinned,
				mainMomentZoomWindow
		);
	}

	/**
	 * The setters do no checks. They accept null, which serialize then writes as an absent key.
	 */
	public void setCreatedTime(Long createdTime) {
		this.createdTime = createdTime;
	}

	public void setCreatedUserId(String createdUserId) {
		this.createdUserId = createdUserId;
	}

	public void setId(String id) {
		this.id = id;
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

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUpdatedTime(Long updatedTime) {
		this.updatedTime = updatedTime;
	}

	public void setVideoCount(Integer videoCount) {
		this.videoCount = videoCount;
	}

	/**
	 * Nested objects appear through their own toString, so a folder that has a main moment also
	 * prints that moment's contents.
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("id", id)
				.add("title", title)
				.add("createdTime", createdTime)
				.add("updatedTime", updatedTime)
				.add("createdUserId", createdUserId)
				.add("photoCount", photoCount)
				.add("memoCount", memoCount)
				.add("videoCount", videoCount)
				.add("mainMomentId", mainMomentId)
				.add("mainMoment", mainMoment)
				.add("mainMomentPinned", mainMomentPinned)
				.add("mainMomentZoomWindow", mainMomentZoomWindow)
				.toString();
	}
}
