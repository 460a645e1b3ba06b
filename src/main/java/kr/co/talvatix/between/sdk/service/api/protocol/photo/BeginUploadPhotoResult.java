package kr.co.talvatix.between.sdk.service.api.protocol.photo;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * BeginUploadPhotoRequest를 기술하는 메세지입니다.
 * 
 * upload 작업을 위한 식별 token을 가진다. 이후에 사진을 업로드, upload를 종료할 때 본 정보를 제공해야 한다.
 * 
 */
@Keep
@KeepClassMembers
public class BeginUploadPhotoResult extends CBaseObject {

    /**
     * Maps to the "transaction" field of the response. UploadPhotoRequest and
     * EndUploadPhotoRequest both send this value back.
     */
    @Bind("transaction")
    private String transaction;

    // /////////////////////////////////////////////////////////////
    //
    // Getters and Setters for the properties.
    //
    // /////////////////////////////////////////////////////////////

    public String getTransaction() {
        return transaction;
    }

    public void setTransaction(final String transaction) {
        this.transaction = transaction;
    }

}
