/*
 * Wraps the banner list under the JSON key "data". getData returns null, not an empty list, when
 * the response has no such key.
 */
package kr.co.talvatix.android.couple.between.check.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The extra banners the check server gives the more tab.
 */
@Keep
@JsonObject
public class CExtraBanners {

    @JsonField(name = "data")
    @SerializedName("data")
    List<CExtraBanner> data;

    public List<CExtraBanner> getData() {
        return data;
    }
}
