/*
 * Pairs a sticker id with its token; CPurchase keeps a list of these. Both are strings bound to
 * the JSON keys stickerId and token, kept from ProGuard shrinking.
 */
package kr.co.talvatix.between.sticker.model;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CStickerToken {
	@Bind("stickerId")
	private String stickerId;

	@Bind("token")
	private String token;

	public CStickerToken() {
	}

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
