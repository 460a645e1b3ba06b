/*
 * Holds a created CPhoto and its upload token, each field tagged with a @Bind key. @Keep and
 * @KeepClassMembers stop ProGuard from stripping or renaming the class and its members, so access
 * by name still works after shrinking.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.photo;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.between.sdk.service.api.model.photo.CPhoto;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CreatePhotoResult extends CBaseObject {

	@Bind("photo")
	private CPhoto photo;

	@Bind("upload_token")
	private String uploadToken;

	public CPhoto getPhoto() {
		return photo;
	}

	public void setPhoto(CPhoto photo) {
		this.photo = photo;
	}

	public String getUploadToken() {
		return uploadToken;
	}

	public void setUploadToken(String uploadToken) {
		this.uploadToken = uploadToken;
	}

}
