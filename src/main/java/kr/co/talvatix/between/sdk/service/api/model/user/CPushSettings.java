/*
 * Holds push notification settings, here a single bound flag for message previews.
 */
package kr.co.talvatix.between.sdk.service.api.model.user;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CPushSettings extends CBaseObject {

	/**
	 * Starts as true in every new instance, so previews stay on unless they are set otherwise;
	 * calling setPreviewMessage(null) leaves the field null.
	 */
	@Bind("preview_message")
	private Boolean previewMessage = true;

	public CPushSettings() {

	}

	public Boolean getPreviewMessage() {
		return previewMessage;
	}

	public void setPreviewMessage(Boolean previewMessage) {
		this.previewMessage = previewMessage;
	}
}
