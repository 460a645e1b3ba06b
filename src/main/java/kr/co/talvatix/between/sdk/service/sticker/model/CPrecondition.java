/*
 * Serializable condition made of a type and its details, bound by @Bind keys and kept by name
 * under ProGuard.
 */
package kr.co.talvatix.between.sdk.service.sticker.model;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CPrecondition {
	
	@Bind(value = "type")
	private CPreconditionType type;
	
	/**
	 * DOWNLOAD is the only CPreconditionType value, so this object carries the details for it.
	 */
	@Bind(value = "download")
	private CPreconditionDownload download;

	public CPreconditionType getType() {
		return type;
	}

	public void setType(CPreconditionType type) {
		this.type = type;
	}

	public CPreconditionDownload getDownload() {
		return download;
	}

	public void setDownload(CPreconditionDownload download) {
		this.download = download;
	}
}
