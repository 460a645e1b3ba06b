package kr.co.talvatix.android.couple.between.api.model.report;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * The report store page to open and the token it is opened with.
 */
@Keep
@Getter
@Setter
@JsonObject
public class CReportStoreInfo {

    @SerializedName("url")
    @JsonField(name = "url")
    String url;

    @SerializedName("token")
    @JsonField(name = "token")
    String token;

}
