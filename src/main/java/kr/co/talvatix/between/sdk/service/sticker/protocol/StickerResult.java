/*
 * Envelope read from every sticker reply: an overall status, an error object and a result whose
 * type comes from the request's JavaType. Each field is bound by its @Bind name, and the class has
 * only getters.
 */
package kr.co.talvatix.between.sdk.service.sticker.protocol;

import kr.co.talvatix.serial.annotation.Bind;

public final class StickerResult<T> {

	@Bind("status")
	private CStatus status;

	@Bind("error")
	private CError error;

	@Bind("result")
	private T result;
	
	public CStatus getStatus() {
		return status;
	}

	public CError getError() {
		return error;
	}

	public T getResult() {
		return result;
	}

}
