/*
 * Wraps the single CImage of a splash ad's icon, parsed from the "iconImage" key by either Gson or
 * LoganSquare, with no setter.
 */
package kr.co.talvatix.android.couple.between.lugia.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;

/**
 * The icon image of a splash ad.
 */
@JsonObject
public class IconImageInfo {

    @SerializedName("iconImage")
    @JsonField(name = "iconImage")
    CImage iconImage;

    public CImage getIconImage() {
        return iconImage;
    }
}
