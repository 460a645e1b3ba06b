/*
 * Callback that receives a StickerResponse typed by the request's Result parameter.
 */
package kr.co.talvatix.between.sdk.service.sticker;

import kr.co.talvatix.between.sdk.service.sticker.protocol.StickerResponse;

public interface StickerResponseCallback<Result>{
	public void onResponse(StickerResponse<Result> response);
}
