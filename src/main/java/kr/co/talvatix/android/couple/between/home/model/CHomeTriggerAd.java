package kr.co.talvatix.android.couple.between.home.model;

import android.graphics.Color;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import kr.co.talvatix.android.couple.between.sticker.model.CSticker;

/**
 * What the home screen's trigger ad dialog shows around the ad: a sticker, a comment and their
 * colors, given as "#RRGGBB" (or "#AARRGGBB").
 */
@JsonObject
@Keep
public class CHomeTriggerAd {

    @SerializedName("sticker")
    @JsonField(name = "sticker")
    CSticker sticker;

    @SerializedName("comment")
    @JsonField(name = "comment")
    String comment;

    @SerializedName("color")
    @JsonField(name = "color")
    String color;

    @SerializedName("backgroundColor")
    @JsonField(name = "backgroundColor")
    String backgroundColor;

    public CSticker getSticker() {
        return sticker;
    }

    public String getComment() {
        return comment;
    }

    public int getColorInt() {
        return Color.parseColor(color);
    }

    public int getBackgroundColorInt() {
        return Color.parseColor(backgroundColor);
    }
}
