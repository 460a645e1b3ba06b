/*
 * Holds one video record read from an API object, each field filled from the @Bind key named above
 * it, with getters and setters that read and write those fields directly. ProGuard's @Keep and
 * @KeepClassMembers stop the class and its members from being removed or renamed when the app is
 * shrunk. The only method with logic is getCommentList, which unwraps the comments collection.
 */
package kr.co.talvatix.between.api.model.video;

import java.util.List;

import kr.co.talvatix.between.api.model.CCollection;
import kr.co.talvatix.between.api.model.attachment.CComment;
import kr.co.talvatix.between.api.model.attachment.CLike;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CVideoFile;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CVideo extends CBaseObject {
	@Bind("id")
	private String id;
	/**
	 * The field is named form but is bound to the key from, so getForm and setForm carry that
	 * key's value.
	 */
	@Bind("from")
	private String form;
	/**
	 * Times are boxed Long, so an unset value is null rather than zero; this class fixes no unit
	 * or time base for them.
	 */
	@Bind("created_time")
	private Long createdTime;
	@Bind("updated_time")
	private Long updatedTime;
	@Bind("video_file")
	private CVideoFile videoFile;
	@Bind("reference")
	private String reference;
	@Bind("moment_id")
	private String momentId;
	@Bind("date")
	private String date;
	@Bind("comments")
	private CCollection<CComment> comments;
	@Bind("like")
	private CLike like;
	/**
	 * Kept apart from comments, so this count can differ from the number of items the comments
	 * collection actually holds.
	 */
	@Bind("comment_count")
	private Integer commentCount;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getForm() {
		return form;
	}

	public void setForm(String form) {
		this.form = form;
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

	public CVideoFile getVideoFile() {
		return videoFile;
	}

	public void setVideoFile(CVideoFile videoFile) {
		this.videoFile = videoFile;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public String getMomentId() {
		return momentId;
	}

	public void setMomentId(String momentId) {
		this.momentId = momentId;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public CCollection<CComment> getComments() {
		return comments;
	}

	public void setComments(CCollection<CComment> comments) {
		this.comments = comments;
	}

	public CLike getLike() {
		return like;
	}

	public void setLike(CLike like) {
		this.like = like;
	}

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

	/**
	 * Returns the items of the comments collection, or null rather than an empty list when no
	 * comments are set, so callers must check for null.
	 */
	public List<CComment> getCommentList() {
		return comments != null ? comments.getItems() : null;
	}

}
