/*
 * Holds one memory record: an id, creation and update times, and optional photo, memo and video
 * parts, each read and written through plain getters and setters. All fields are object types, so
 * any of them can be null when no value was set.
 */
package kr.co.talvatix.between.api.model.memory;

import kr.co.talvatix.between.api.model.memo.CMemo;
import kr.co.talvatix.between.api.model.photo.CPhoto;
import kr.co.talvatix.between.api.model.video.CVideo;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The ProGuard keep annotations make the build keep this class and its fields through ProGuard
 * processing.
 */
@Keep
@KeepClassMembers
public class CMemory extends CBaseObject {

	@Bind("id")
	private String id;

	/**
	 * This is a boxed Long that stays null until set, so callers must check it before unboxing.
	 */
	@Bind("created_time")
	private Long createdTime;

	@Bind("updated_time")
	private Long updatedTime;

	/**
	 * Nothing here stops photo, memo and video from all being set at once.
	 */
	@Bind("photo")
	private CPhoto photo;
	
	@Bind("memo")
	private CMemo memo;
	
	@Bind("video")
	private CVideo video;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public CPhoto getPhoto() {
		return photo;
	}

	public void setPhoto(CPhoto photo) {
		this.photo = photo;
	}

	public CMemo getMemo() {
		return memo;
	}

	public void setMemo(CMemo memo) {
		this.memo = memo;
	}

	public CVideo getVideo() {
		return video;
	}

	public void setVideo(CVideo video) {
		this.video = video;
	}

}
