package kr.co.talvatix.android.couple.between.api.model.moment;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * API model read from the server's JSON; RPoint is its stored copy.
 */
@JsonObject
public class CPoint {

    @JsonField(name = "x")
    Double x;

    @JsonField(name = "y")
    Double y;

    public Double getX() {
        return x;
    }

    public void setX(Double x) {
        this.x = x;
    }

    public Double getY() {
        return y;
    }

    public void setY(Double y) {
        this.y = y;
    }
}
