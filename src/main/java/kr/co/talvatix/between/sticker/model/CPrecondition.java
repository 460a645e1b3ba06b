/*
 * A condition attached to a product, pairing a type with its download details. Both fields bind to
 * JSON keys and are kept from ProGuard shrinking.
 */
package kr.co.talvatix.between.sticker.model;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CPrecondition {
	@Bind("type")
	private CPreconditionType type;

	/**
	 * Set separately from type, so this may be null whatever type holds.
	 */
	@Bind("download")
	private CPreconditionDownload download;

	public CPrecondition() {
	}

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
