/*
 * Model holding a single "preview_message" flag, readable by both Gson and LoganSquare.
 */
package kr.co.talvatix.android.couple.between.api.model.user;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

@Keep
@JsonObject
public class CPushSettings {

	@SerializedName("preview_message")
	@JsonField(name = "preview_message")
	Boolean previewMessage = Boolean.TRUE;

	public Boolean getPreviewMessage() {
		return this.previewMessage;
	}

	public void setPreviewMessage(Boolean previewMessage) {
		this.previewMessage = previewMessage;
	}

}
