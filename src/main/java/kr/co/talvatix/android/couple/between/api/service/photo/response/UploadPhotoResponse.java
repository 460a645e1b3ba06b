/*
 * Holds one upload answer. UploadPhotoResponse$$JsonObjectMapper reads and sets its fields
 * directly, which needs them visible within this package.
 */
package kr.co.talvatix.android.couple.between.api.service.photo.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import kr.co.talvatix.android.couple.between.api.model.photo.CPhoto;

/**
 * One uploaded photo and the token that endUpload takes to keep it.
 */
@JsonObject
public class UploadPhotoResponse {

    @JsonField(name = "photo")
    CPhoto photo;

    /**
     * Filled from the JSON key upload_token; it is null when the answer has none.
     */
    @JsonField(name = "upload_token")
    String uploadToken;

    public CPhoto getPhoto() {
        return photo;
    }

    public void setPhoto(CPhoto photo) {
        this.photo = photo;
    }

    public String getUploadToken() {
        return uploadToken;
    }

    public void setUploadToken(String uploadToken) {
        this.uploadToken = uploadToken;
    }
}
