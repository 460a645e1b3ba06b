/*
 * Sends sticker requests through the shared HTTP client base class, with the client's URI set to
 * the fixed baseUri when it is constructed.
 */
package kr.co.talvatix.between.sdk.service.sticker;

import java.net.URI;

import kr.co.talvatix.between.sdk.BetweenClientException;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.service.sticker.protocol.StickerRequest;
import kr.co.talvatix.between.sdk.service.sticker.protocol.StickerResponse;

import org.apache.http.client.HttpClient;

public class StickerClient extends BetweenHttpClient {
	public final static URI baseUri = URI.create("https://sticker-store.example");

 	public StickerClient(HttpClient httpClient) {
		super(httpClient);
		
		// Set after the superclass constructor runs, so every instance starts with baseUri.
		setUri(baseUri);
	}
 	
 	/**
 	 * Delegates to the base execute and keeps the request's Result type on the returned response.
 	 */
 	public <Result> StickerResponse<Result> execute(StickerRequest<Result> cStickerRequest) throws BetweenClientException {
 		return super.execute(cStickerRequest);
 	}
 	 
}
