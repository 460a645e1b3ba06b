package kr.co.talvatix.android.couple.between.api.service.photo.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The transaction that every upload of one batch names, until endUpload closes it.
 */
@JsonObject
public class BeginUploadResponse {

    @JsonField(name = "transaction")
    String transaction;

    public String getTransaction() {
        return transaction;
    }

    public void setTransaction(String transaction) {
        this.transaction = transaction;
    }
}
