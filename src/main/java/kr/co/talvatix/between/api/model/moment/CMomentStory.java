/*
 * Describes a story that groups moments: its id and date, an optional description, and the main
 * moment with its id, pin flag and zoom window. It also keeps separate counts of photos, memos and
 * videos. The counts are boxed and may be null; the OrZero getters turn a missing count into 0, so
 * callers can add them up without null checks.
 */
package kr.co.talvatix.between.api.model.moment;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CMomentStory extends CBaseObject {

	@Bind("id")
	private String id;

	/**
	 * This id is stored apart from mainMoment, and nothing here keeps it equal to mainMoment's id.
	 */
	@Bind("main_moment_id")
	private String mainMomentId;

	@Bind("date")
	private String date;

	@Bind("description")
	private String description;

	/**
	 * This is a boxed Boolean, so it can be null as well as true or false.
	 */
	@Bind("main_moment_pinned")
	private Boolean mainMomentPinned;

	@Bind("photo_count")
	private Integer photoCount;

	@Bind("memo_count")
	private Integer memoCount;

	@Bind("video_count")
	private Integer videoCount;

	@Bind("main_moment_zoom_window")
	private CZoomWindow mainMomentZoomWindow;

	@Bind("main_moment")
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

	public Integer getMemoCount() {
		return memoCount;
	}

	public void setMemoCount(Integer memoCount) {
		this.memoCount = memoCount;
	}

	public CMoment getMainMoment() {
		return mainMoment;
	}

	public void setMainMoment(CMoment mainMoment) {
		this.mainMoment = mainMoment;
	}

	public Integer getVideoCount() {
		return videoCount;
	}

	public void setVideoCount(Integer videoCount) {
		this.videoCount = videoCount;
	}

	/**
	 * Returns the stored count, or 0 when it is absent. For example, null gives 0 and 5 gives 5.
	 */
	public Integer getPhotoCountOrZero() {
		return getPhotoCount() != null ? getPhotoCount() : 0;
	}

	/**
	 * Same pattern as getPhotoCountOrZero, applied to the memo count.
	 */
	public Integer getMemoCountOrZero() {
		return getMemoCount() != null ? getMemoCount() : 0;
	}

	/**
	 * Same pattern again, applied to the video count.
	 */
	public Integer getVideoCountOrZero() {
		return getVideoCount() != null ? getVideoCount() : 0;
	}

}
