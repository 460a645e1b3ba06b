package kr.co.talvatix.android.couple.between.lugia.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The splash ads of the home screen's ad icon; the first one is shown.
 */
@JsonObject
public class CLugiaSplash {

    @SerializedName("data")
    @JsonField(name = "data")
    List<SplashAdData> data;

    public List<SplashAdData> getData() {
        return data;
    }
}
