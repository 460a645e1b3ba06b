/*
 * Carries one upload request id, read from the upload_request_id JSON key by both Gson and
 * LoganSquare. The generated LoganSquare mapper fills it through the setter. equals, hashCode and
 * toString all depend on this single field, so two responses with the same id are interchangeable
 * in sets and maps.
 */
package kr.co.talvatix.android.couple.between.api.service.moment.response;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;

@Keep
@JsonObject
public class MediaUploadAsyncResponse {

    @SerializedName("upload_request_id")
    @JsonField(name = "upload_request_id")
    String uploadRequestId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // base instance, even when the ids match.
        if (o == null || getClass() != o.getClass()) return false;
        MediaUploadAsyncResponse that = (MediaUploadAsyncResponse) o;
        // Guava's Objects.equal treats two null ids as equal, which agrees with hashCode giving
        // every null id the same hash.
        return com.google.common.base.Objects.equal(uploadRequestId, that.uploadRequestId);
    }

    public String getUploadRequestId() {
        return uploadRequestId;
    }

    @Override
    public int hashCode() {
        return com.google.common.base.Objects.hashCode(uploadRequestId);
    }

    public void setUploadRequestId(String uploadRequestId) {
        this.uploadRequestId = uploadRequestId;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                          .add("uploadRequestId", uploadRequestId)
                          .toString();
    }
}
