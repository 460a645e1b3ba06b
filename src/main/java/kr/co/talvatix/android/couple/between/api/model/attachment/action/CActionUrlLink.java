package kr.co.talvatix.android.couple.between.api.model.attachment.action;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * API model read from the server's JSON; RActionUrlLink is its stored copy.
 */
@JsonObject
public class CActionUrlLink {

    @JsonField(name = "url")
    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
