/*
 * Download preconditions for each store, one Apple entry and one Google entry, bound to the JSON
 * keys appleDownload and googleDownload. The Google class comes from a different package; the
 * Apple class lives in this one. Each entry stays null unless the binder or a setter fills it.
 */
package kr.co.talvatix.between.sticker.model;

import kr.co.talvatix.android.couple.between.sticker.model.CPreconditionDownloadGoogle;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CPreconditionDownload {
	@Bind("appleDownload")
	private CPreconditionDownloadApple appleDownload;

	@Bind("googleDownload")
	private CPreconditionDownloadGoogle googleDownload;

	public CPreconditionDownload() {
	}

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
