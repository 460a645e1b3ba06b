/*
 * Holds one memory entry: an id, creation and update timestamps, and an optional photo, memo and
 * video. Each field is read and written under the same key by LoganSquare (@JsonField) and by Gson
 * (@SerializedName), so both libraries give matching JSON.
 */
package kr.co.talvatix.android.couple.between.api.model.memory;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import kr.co.talvatix.android.couple.between.api.model.memo.CMemo;
import kr.co.talvatix.android.couple.between.api.model.photo.CPhoto;
import kr.co.talvatix.android.couple.between.api.model.video.CVideo;
import kr.co.talvatix.android.couple.between.sdk.service.api.model.BaseModel;

@JsonObject
public class CMemory extends BaseModel {

    /**
     * Stored as memoryId but exposed through getId and setId under the key "id". The mapper only
     * uses the accessors, so renaming the field does not change the JSON.
     */
    @JsonField(name = "id")
    @SerializedName("id")
    String memoryId;

    /**
     * Boxed so that a missing timestamp is null, not 0. The mapper omits null values on write.
     */
    @JsonField(name = "created_time")
    @SerializedName("created_time")
    Long createdTime;

    @JsonField(name = "updated_time")
    @SerializedName("updated_time")
    Long updatedTime;

    /**
     * photo, memo and video are each optional. Nothing in this class requires one of them to be
     * set, or limits them to one at a time.
     */
    @JsonField(name = "photo")
    @SerializedName("photo")
    CPhoto photo;

    @JsonField(name = "memo")
    @SerializedName("memo")
    CMemo memo;

    @JsonField(name = "video")
    @SerializedName("video")
    CVideo video;

    public String getId() {
        return memoryId;
    }

    public void setId(String id) {
        this.memoryId = id;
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
