package kr.co.talvatix.android.couple.between.api.model.freecall;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * The ICE server URLs for a call's media path.
 */
@JsonObject
public class CIceServerInfoDTO {

    @JsonField(name = "urls")
    List<String> urls;

    public List<String> getUrls() {
        return urls;
    }
}
