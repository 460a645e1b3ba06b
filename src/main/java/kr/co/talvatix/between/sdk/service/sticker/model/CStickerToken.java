/*
 * Pairs a sticker id with a token string, both bound by @Bind keys; CPurchase holds a list of
 * these, and ProGuard annotations keep them by name.
 */
package kr.co.talvatix.between.sdk.service.sticker.model;

import kr.co.talvatix.between.sdk.BetweenObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CStickerToken extends BetweenObject {
	
	@Bind(value="stickerId")
	private String stickerId;
	
	@Bind(value="token")
	private String token;

	public String getStickerId() {
		return stickerId;
	}

	public void setStickerId(String stickerId) {
		this.stickerId = stickerId;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
