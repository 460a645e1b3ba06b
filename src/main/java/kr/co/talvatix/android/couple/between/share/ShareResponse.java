package kr.co.talvatix.android.couple.between.share;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The public page of a shared picture.
 */
@JsonObject
public class ShareResponse {

    @JsonField(name = "share_url")
    String shareUrl;

    public String getShareUrl() {
        return shareUrl;
    }
}
