package kr.co.talvatix.android.couple.between.api.model.weather;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * API model read from the server's JSON; RTemperature is its stored copy.
 */
@JsonObject
public class CTemperature {

    @JsonField(name = "c")
    Double c;

    @JsonField(name = "f")
    Double f;

    public Double getC() {
        return c;
    }

    public void setC(Double c) {
        this.c = c;
    }

    public Double getF() {
        return f;
    }

    public void setF(Double f) {
        this.f = f;
    }
}
