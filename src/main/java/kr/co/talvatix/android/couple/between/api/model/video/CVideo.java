/*
 * Holds a video attachment record as exchanged in JSON. It carries identifiers, a date string, a
 * "from" value, a reference and moment id, created and updated timestamps, a comment count, a
 * like, a comment collection and the video file. Each field carries matching keys for LoganSquare
 * and Gson. The class declares no equals, hashCode or toString of its own.
 */
package kr.co.talvatix.android.couple.between.api.model.video;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.CCollection;
import kr.co.talvatix.android.couple.between.api.model.attachment.CComment;
import kr.co.talvatix.between.api.model.attachment.CLike;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CVideoFile;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;

@Deprecated
@Keep
@JsonObject
public class CVideo extends CBaseObject {

    @JsonField(name = "id")
    @SerializedName("id")
    String id;
    
    @JsonField(name = "date")
    @SerializedName("date")
    String date;
    
    /**
     * The field and its accessors are named form while the JSON key is "from". Other code reaches
     * the "from" value only through getForm and setForm.
     */
    @JsonField(name = "from")
    @SerializedName("from")
    String form;
    
    @JsonField(name = "reference")
    @SerializedName("reference")
    String reference;
    
    @JsonField(name = "moment_id")
    @SerializedName("moment_id")
    String momentId;
    
    /**
     * Timestamps and the comment count are wrapper types, so null means the key was missing or
     * null rather than zero.
     */
    @JsonField(name = "created_time")
    @SerializedName("created_time")
    Long createdTime;
    
    @JsonField(name = "updated_time")
    @SerializedName("updated_time")
    Long updatedTime;
    
    @JsonField(name = "comment_count")
    @SerializedName("comment_count")
    Integer commentCount;
    
    @JsonField(name = "like")
    @SerializedName("like")
    CLike like;
    
    /**
     * Comments arrive wrapped in a CCollection. getCommentList unwraps its data.
     */
    @JsonField(name = "comments")
    @SerializedName("comments")
    CCollection<CComment> comments;
    
    @JsonField(name = "video_file")
    @SerializedName("video_file")
    CVideoFile videoFile;
    
    public String getId() {
        return id;
    }
    
    public String getDate() {
        return date;
    }
    
    public String getForm() {
        return form;
    }
    
    public String getReference() {
        return reference;
    }
    
    public String getMomentId() {
        return momentId;
    }
    
    public Long getCreatedTime() {
        return createdTime;
    }
    
    public Long getUpdatedTime() {
        return updatedTime;
    }
    
    public Integer getCommentCount() {
        return commentCount;
    }
    
    public CLike getLike() {
        return like;
    }
    
    public CCollection<CComment> getComments() {
        return comments;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public void setDate(String date) {
        this.date = date;
    }
    
    public void setForm(String form) {
        this.form = form;
    }
    
    public void setReference(String reference) {
        this.reference = reference;
    }
    
    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }
    
    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }
    
    public void setUpdatedTime(Long updatedTime) {
        this.updatedTime = updatedTime;
    }
    
    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }
    
    public void setLike(CLike like) {
        this.like = like;
    }
    
    public void setComments(CCollection<CComment> comments) {
        this.comments = comments;
    }
    
    /**
     * Returns null when no comment collection was set, as after parsing JSON without a comments
     * key. Otherwise it returns whatever getData gives, so callers must handle null before
     * iterating.
     */
    public List<CComment> getCommentList() {
        if (comments != null) {
            return comments.getData();
        }
        return null;
    }
    
    public CVideoFile getVideoFile() {
        return videoFile;
    }
    
    public void setVideoFile(CVideoFile videoFile) {
        this.videoFile = videoFile;
    }

}
