/*
 * Callback that receives a client exception, leaving it to implementers to decide how to report
 * it.
 */
package kr.co.talvatix.between.sdk.service.sticker;

import kr.co.talvatix.between.sdk.BetweenClientException;

public interface StickerExceptionCallback {

	public void onException(BetweenClientException exception); 	

}
