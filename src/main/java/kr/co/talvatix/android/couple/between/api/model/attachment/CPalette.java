package kr.co.talvatix.android.couple.between.api.model.attachment;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import java.util.List;

/**
 * API model read from the server's JSON; RPalette is its stored copy.
 */
@JsonObject
public class CPalette {

    @JsonField(name = "swatches")
    List<CPaletteSwatch> swatches;

    public List<CPaletteSwatch> getSwatches() {
        return swatches;
    }

    public void setSwatches(List<CPaletteSwatch> swatches) {
        this.swatches = swatches;
    }
}
