package kr.co.talvatix.android.couple.between.api.model.banner;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * API model read from the server's JSON; RWord is its stored copy.
 */
@JsonObject
public class CWord {

    @JsonField(name = "type")
    String type;

    @JsonField(name = "value")
    String value;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
