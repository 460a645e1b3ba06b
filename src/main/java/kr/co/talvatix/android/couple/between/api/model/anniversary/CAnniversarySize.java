package kr.co.talvatix.android.couple.between.api.model.anniversary;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A size in the pixels of a share template's full image.
 */
@JsonObject
public class CAnniversarySize {

    @JsonField(name = "width")
    Integer width;

    @JsonField(name = "height")
    Integer height;

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }
}
