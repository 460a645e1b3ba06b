package kr.co.talvatix.android.couple.between.api.model.anniversary;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A point in the pixels of a share template's full image, from its top left corner.
 */
@JsonObject
public class CAnniversaryPoint {

    @JsonField(name = "x")
    Integer x;

    @JsonField(name = "y")
    Integer y;

    public Integer getX() {
        return x;
    }

    public Integer getY() {
        return y;
    }
}
