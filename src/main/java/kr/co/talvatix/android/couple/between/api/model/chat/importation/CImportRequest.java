package kr.co.talvatix.android.couple.between.api.model.chat.importation;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * A request to import a chat history from another messenger, pending until the partner confirms
 * or cancels it.
 */
@Keep
@Getter
@Setter
@JsonObject
public class CImportRequest {

    @SerializedName("id")
    @JsonField(name = "id")
    String id;

    @SerializedName("type")
    @JsonField(name = "type")
    CImportRequestType type;

}
