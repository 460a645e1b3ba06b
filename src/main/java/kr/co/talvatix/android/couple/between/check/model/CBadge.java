/*
 * Holds two nullable values, each written by the mapper only when set.
 */
package kr.co.talvatix.android.couple.between.check.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * New-badge flag of a feature and the version it was set at.
 */
@Keep
@Getter
@Setter
@JsonObject
public class CBadge {

    @JsonField(name = "value")
    @SerializedName("value")
    Boolean value;

    @JsonField(name = "version")
    @SerializedName("version")
    Long version;

    /**
     * Needed because the mapper builds each instance with new CBadge() before filling it, and
     * declaring the other constructor removes the implicit one.
     */
    public CBadge() {
    }

    public CBadge(Boolean value, Long version) {
        this.value = value;
        this.version = version;
    }

}
