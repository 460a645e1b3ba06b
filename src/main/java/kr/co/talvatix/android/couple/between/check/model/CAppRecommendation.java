/*
 * Holds one recommended app as read from the check server, with Lombok accessors plus an explicit
 * getBadge.
 */
package kr.co.talvatix.android.couple.between.check.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A recommended app: its descriptions per language, its action and whether it shows a new-badge.
 */
@Keep
@Getter
@Setter
@JsonObject
public class CAppRecommendation {

    @JsonField(name = "id")
    @SerializedName("id")
    String id;

    /**
     * Null when the JSON holds no array here. Entries may be null when the array held non-object
     * values.
     */
    @JsonField(name = "descriptions")
    @SerializedName("descriptions")
    List<CAppDescription> descriptions;

    @JsonField(name = "action")
    @SerializedName("action")
    CAction action;

    @JsonField(name = "badge")
    @SerializedName("badge")
    boolean badge;

    /**
     * The mapper reads the flag through this method.
     */
    public boolean getBadge() {
        return badge;
    }

}
