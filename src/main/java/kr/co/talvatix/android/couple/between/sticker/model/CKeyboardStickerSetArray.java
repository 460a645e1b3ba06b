/*
 * A list wrapper read by both Gson and LoganSquare under "data". setData returns this, so an
 * instance can be created and filled in one chained expression.
 */
package kr.co.talvatix.android.couple.between.sticker.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The ids of the sticker sets on the keyboard, in their order.
 */
@JsonObject
@Keep
public class CKeyboardStickerSetArray {
    @SerializedName("data")
    @JsonField(name = "data")
    List<String> data;

    public List<String> getData() {
        return data;
    }

    public CKeyboardStickerSetArray setData(List<String> data) {
        // Stores the given list itself, not a copy.
        this.data = data;
        return this;
    }
}
