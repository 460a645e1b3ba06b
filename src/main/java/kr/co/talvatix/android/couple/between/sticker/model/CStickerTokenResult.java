/*
 * Wraps the single sticker token string, mapped by Gson and LoganSquare under the key
 * stickerToken. It defines value equality on that token, so two results compare and hash the same
 * when their tokens match.
 */
package kr.co.talvatix.android.couple.between.sticker.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

@Keep
@JsonObject
public class CStickerTokenResult {
    @SerializedName("stickerToken")
    @JsonField(name = "stickerToken")
    String stickerToken;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CStickerTokenResult that = (CStickerTokenResult) o;

        // Equal when both tokens are null or both are equal strings; one null and one non-null are
        // unequal.
        return !(getStickerToken() != null ? !getStickerToken().equals(that.getStickerToken()) : that.getStickerToken() != null);

    }

    public String getStickerToken() {
        return stickerToken;
    }

    @Override
    public int hashCode() {
        // A null token hashes to 0, consistent with equals treating two null tokens as equal.
        return getStickerToken() != null ? getStickerToken().hashCode() : 0;
    }

    public void setStickerToken(String stickerToken) {
        this.stickerToken = stickerToken;
    }
}
