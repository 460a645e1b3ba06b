/*
 * Holds one palette swatch: a tag enum and an rgb integer, each bound to its JSON key and passed
 * through the accessors unchanged.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * API model read from the server's JSON; RPaletteSwatch is its stored copy.
 */
@JsonObject
public class CPaletteSwatch {

    @JsonField(name = "tag")
    CPaletteSwatchTag tag;

    /**
     * Boxed, so a swatch without rgb stays null rather than reading as 0.
     */
    @JsonField(name = "rgb")
    Integer rgb;

    public CPaletteSwatchTag getTag() {
        return tag;
    }

    public void setTag(CPaletteSwatchTag tag) {
        this.tag = tag;
    }

    public Integer getRgb() {
        return rgb;
    }

    public void setRgb(Integer rgb) {
        this.rgb = rgb;
    }
}
