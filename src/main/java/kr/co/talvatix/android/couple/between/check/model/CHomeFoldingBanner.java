/*
 * Data holder for one banner payload. Each field carries the same JSON key for LoganSquare
 * (@JsonField) and Gson (@SerializedName), so both libraries map the same payload. Lombok supplies
 * getters and setters, and chained accessors make each setter return this. equals, hashCode and
 * toString cover the same eight fields, while getUniqueKey uses only groupId and creativeId.
 */
package kr.co.talvatix.android.couple.between.check.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;
import com.googlecode.totallylazy.Option;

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
public class CHomeFoldingBanner {

    @JsonField(name = "id")
    @SerializedName("id")
    Long id;

    @JsonField(name = "images")
    @SerializedName("images")
    List<CImage> images;

    @JsonField(name = "content")
    @SerializedName("content")
    String content;

    /**
     * The JSON key is "deepLink" but the field and its Lombok accessors are spelled deeplink, so
     * the mapper calls setDeeplink and getDeeplink.
     */
    @JsonField(name = "deepLink")
    @SerializedName("deepLink")
    String deeplink;

    @JsonField(name = "fallback")
    @SerializedName("fallback")
    String fallback;

    @JsonField(name = "groupId")
    @SerializedName("groupId")
    String groupId;

    @JsonField(name = "creativeId")
    @SerializedName("creativeId")
    String creativeId;

    @JsonField(name = "logToken")
    @SerializedName("logToken")
    String logToken;

    /**
     * A missing part becomes an empty string through Option.getOrElse. For example, groupId "g1"
     * with a null creativeId gives "g1/". id and the other fields play no part, so banners with
     * different content can share a key.
     */
    public String getUniqueKey() {
        return Option.option(getGroupId()).getOrElse("") + "/" + Option.option(getCreativeId()).getOrElse("");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // CHomeFoldingBanner, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CHomeFoldingBanner that = (CHomeFoldingBanner) o;
        // images is compared with List.equals, so element order matters and element equality
        // depends on CImage's own equals.
        return Objects.equal(id, that.id) && Objects.equal(images, that.images)
                && Objects.equal(content, that.content) && Objects.equal(deeplink, that.deeplink)
                && Objects.equal(fallback, that.fallback) && Objects.equal(groupId, that.groupId)
                && Objects.equal(creativeId, that.creativeId) && Objects.equal(logToken, that.logToken);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal banners always have equal hash
        // codes.
        return Objects.hashCode(id, images, content, deeplink, fallback, groupId, creativeId, logToken);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("id", id)
                .add("images", images)
                .add("content", content)
                .add("deeplink", deeplink)
                .add("fallback", fallback)
                .add("groupId", groupId)
                .add("creativeId", creativeId)
                .add("logToken", logToken)
                .toString();
    }
}
