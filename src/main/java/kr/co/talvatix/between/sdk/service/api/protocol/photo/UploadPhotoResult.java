/*
 * Holds the server's reply to one photo upload: the stored photo as a CPhoto and an upload token.
 * Each field is filled from the JSON field named in its @Bind annotation.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.photo;

import kr.co.talvatix.between.api.model.photo.CPhoto;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * UploadPhotoRequest("/{chat_id}/photos/upload")에 대한 응답
 * 
 */
@Keep
@KeepClassMembers
public class UploadPhotoResult extends CBaseObject {

    @Bind("photo")
    private CPhoto photo;

    /**
     * Read from "upload_token". EndUploadPhotoRequest takes these tokens as its
     * photo_upload_tokens list.
     */
    @Bind("upload_token")
    private String uploadToken;

    public CPhoto getPhoto() {
        return photo;
    }

    public void setPhoto(final CPhoto photo) {
        this.photo = photo;
    }

    public String getUploadToken() {
        return uploadToken;
    }

    public void setUploadToken(String uploadToken) {
        this.uploadToken = uploadToken;
    }
}
