package kr.co.talvatix.android.couple.between.check.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * Where the sticker suggestions of one kind are fetched from; no url turns them off.
 */
@Keep
@Getter
@Setter
@JsonObject
public class CCheckStickerContent {

    @JsonField(name = "url")
    @SerializedName("url")
    String url;

}
