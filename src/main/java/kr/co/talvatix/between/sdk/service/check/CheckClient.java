/*
 * Wraps a given HttpClient as a BetweenHttpClient and adds an execute overload. The overload takes
 * a CheckRequest and returns a CheckResponse with the same result type; failures surface as
 * BetweenClientException.
 */
package kr.co.talvatix.between.sdk.service.check;

import kr.co.talvatix.between.sdk.BetweenClientException;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.service.check.protocol.CheckRequest;
import kr.co.talvatix.between.sdk.service.check.protocol.CheckResponse;

import org.apache.http.client.HttpClient;

public class CheckClient extends BetweenHttpClient {

	public CheckClient(HttpClient httpClient) {
		super(httpClient);
	}

	public <Result> CheckResponse<Result> execute(CheckRequest<Result> request)
			throws BetweenClientException {
		return super.execute(request);
	}

}
