/*
 * Pairs one screen density with a frames file inside a sticker's sources list.
 * CSticker.getSourceWithDensity ignores any entry whose density or source is null, so either boxed
 * field may be missing from the JSON.
 */
package kr.co.talvatix.android.couple.between.sticker.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * API model read from the server's JSON; RStickerSource is its stored copy.
 */
@JsonObject
public class CStickerSource {

    @JsonField(name = "density")
    Integer density;

    @JsonField(name = "source")
    String source;

    public Integer getDensity() {
        return density;
    }

    public void setDensity(Integer density) {
        this.density = density;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
