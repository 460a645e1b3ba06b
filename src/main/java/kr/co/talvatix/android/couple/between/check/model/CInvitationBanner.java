package kr.co.talvatix.android.couple.between.check.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * Banner that invites the partner, with its image and the url it opens.
 */
@Keep
@Getter
@Setter
@JsonObject
public class CInvitationBanner {

    @JsonField(name = "image")
    @SerializedName("image")
    String image;

    @JsonField(name = "url")
    @SerializedName("url")
    String url;

}
