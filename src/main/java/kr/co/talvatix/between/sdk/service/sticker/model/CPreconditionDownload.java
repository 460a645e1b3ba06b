/*
 * Per-platform download details for a precondition, held as one object for each of two app store
 * platforms and bound by @Bind keys. Either field stays null until it is set, and ProGuard
 * annotations keep the class and its members by name.
 */
package kr.co.talvatix.between.sdk.service.sticker.model;

import kr.co.talvatix.android.couple.between.sticker.model.CPreconditionDownloadGoogle;
import kr.co.talvatix.between.sticker.model.CPreconditionDownloadApple;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CPreconditionDownload {
	
	@Bind(value = "appleDownload")
	private CPreconditionDownloadApple appleDownload;
	
	@Bind(value = "googleDownload")
	private CPreconditionDownloadGoogle googleDownload;

	public CPreconditionDownloadApple getAppleDownload() {
		return appleDownload;
	}

	public void setAppleDownload(CPreconditionDownloadApple appleDownload) {
		this.appleDownload = appleDownload;
	}

	public CPreconditionDownloadGoogle getGoogleDownload() {
		return googleDownload;
	}

	public void setGoogleDownload(CPreconditionDownloadGoogle googleDownload) {
		this.googleDownload = googleDownload;
	}
}
