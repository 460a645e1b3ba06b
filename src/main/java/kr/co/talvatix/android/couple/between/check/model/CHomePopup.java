/*
 * Data holder for one popup: ids, images, a nested CAction, text, three color strings and a log
 * token, each mapped under the same key by LoganSquare and Gson. Lombok generates accessors, and
 * the chained setters return this so calls can be strung together. equals, hashCode and toString
 * all cover the same nine fields.
 */
package kr.co.talvatix.android.couple.between.check.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Keep
@Getter
@Setter
@JsonObject
@Accessors(chain = true)
public class CHomePopup {

    @JsonField(name = "groupId")
    @SerializedName("groupId")
    String groupId;

    @JsonField(name = "creativeId")
    @SerializedName("creativeId")
    String creativeId;

    @JsonField(name = "images")
    @SerializedName("images")
    List<CImage> images;

    /**
     * Parsed and written through the CAction mapper as a nested JSON object.
     */
    @JsonField(name = "action")
    @SerializedName("action")
    CAction action;

    @JsonField(name = "text")
    @SerializedName("text")
    String text;

    /**
     * Stored exactly as received; no color format is parsed or checked here.
     */
    @JsonField(name = "backgroundColor")
    @SerializedName("backgroundColor")
    String backgroundColor;

    @JsonField(name = "buttonTextColor")
    @SerializedName("buttonTextColor")
    String buttonTextColor;

    @JsonField(name = "buttonColor")
    @SerializedName("buttonColor")
    String buttonColor;

    @JsonField(name = "logToken")
    @SerializedName("logToken")
    String logToken;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass comparison makes instances of any subclass unequal to this class, keeping
        // equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CHomePopup that = (CHomePopup) o;
        // images is compared in list order, and images and action depend on the equals methods of
        // CImage and CAction.
        return Objects.equal(groupId, that.groupId) && Objects.equal(creativeId, that.creativeId)
                && Objects.equal(images, that.images) && Objects.equal(action, that.action)
                && Objects.equal(text, that.text) && Objects.equal(backgroundColor, that.backgroundColor)
                && Objects.equal(buttonTextColor, that.buttonTextColor)
                && Objects.equal(buttonColor, that.buttonColor) && Objects.equal(logToken, that.logToken);
    }

    @Override
    public int hashCode() {
        // Uses the same nine fields as equals, so popups that are equal always hash alike.
        return Objects.hashCode(groupId, creativeId, images, action, text, backgroundColor, buttonTextColor,
                buttonColor, logToken);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("groupId", groupId)
                .add("creativeId", creativeId)
                .add("images", images)
                .add("action", action)
                .add("text", text)
                .add("backgroundColor", backgroundColor)
                .add("buttonTextColor", buttonTextColor)
                .add("buttonColor", buttonColor)
                .add("logToken", logToken)
                .toString();
    }
}
