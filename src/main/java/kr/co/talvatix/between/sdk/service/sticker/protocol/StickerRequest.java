package kr.co.talvatix.between.sdk.service.sticker.protocol;

import kr.co.talvatix.between.sdk.client.http.AbstractBetweenHttpRequest;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;

/**
 * Base for sticker requests; each subclass supplies its typed builder through buildResponseBuilder.
 */
public abstract class StickerRequest<Result> extends AbstractBetweenHttpRequest<Result, StickerResponse<Result>> {

	/* (non-Javadoc)
	 * @see kr.co.talvatix.between.sdk.client.http.AbstractBetweenHttpRequest#getResponseBuilder()
	 */
	@Override
	@SuppressWarnings("unchecked")
	public BetweenHttpResponseBuilder getResponseBuilder() {
		// Widens the typed builder to the untyped type the base class expects.
		return buildResponseBuilder();
	}

	public abstract StickerResponseBuilder<Result> buildResponseBuilder();

}
