package kr.co.talvatix.android.couple.between.check.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * Image format the server should serve for full screen images and for every other image.
 */
@Keep
@Getter
@Setter
@JsonObject
public class CImageFormats {

    @JsonField(name = "fullScreen", typeConverter = CImageFormatConverter.class)
    @SerializedName("fullScreen")
    CImageFormat fullScreen;

    @JsonField(name = "default", typeConverter = CImageFormatConverter.class)
    @SerializedName("default")
    CImageFormat default0;

}
