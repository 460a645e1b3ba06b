/*
 * Turns a raw HTTP reply into an APIResponse by reading the body as text, parsing it as JSON and
 * letting APIResponseChecker decide from the body alone whether the call succeeded. A success body
 * is decoded into the builder's JavaType and any other body into CExceptionResult. The status
 * line, headers and raw body are copied in either case, and the HTTP status code plays no part in
 * the decision.
 */
package kr.co.talvatix.between.sdk.service.api.protocol;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.Lists;

import java.io.IOException;

import kr.co.talvatix.between.sdk.BetweenClientException;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponse;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.CExceptionResult;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.util.EntityUtils;

public final class APIResponseBuilder<Result> implements BetweenHttpResponseBuilder {

	// ~ Instance fields
	// ================================================================================================
	private JavaType	javaType;

	@Override
	public BetweenHttpResponse build(final HttpResponse httpResponse) throws ParseException, IOException, BetweenClientException {
		return parseResponse(httpResponse);
	}

	/**
	 * Covers plain classes only; generic targets such as CValue<Boolean> need forJavaType with a
	 * parametric type, since a Class cannot carry type arguments.
	 */
	public static <Result> APIResponseBuilder<Result> forClass(final Class<Result> clazz) {
		return new APIResponseBuilder<Result>(Jackson.constructType(clazz));
	}

	public static <Result> APIResponseBuilder<Result> forJavaType(final JavaType type) {
		return new APIResponseBuilder<Result>(type);
	}

	private APIResponseBuilder(final JavaType javaType) {
		this.javaType = javaType;
	}

	public APIResponse<Result> parseResponse(final HttpResponse response) throws ParseException, IOException, BetweenClientException {

		// Reading happens outside the try, so an IOException here reaches the caller unwrapped;
		// when the entity declares no charset the text is decoded as utf8.
		final String responseBodyString = EntityUtils.toString(response.getEntity(), "utf8");
		JsonNode root = null;

		try {
			root = Jackson.readTree(responseBodyString);

			APIResponse<Result> apiResponse = new APIResponse<>();

			boolean ok = APIResponseChecker.isSuccessful(root);

			if (ok) {
				// The value is decoded again from the whole body string rather than from root, so
				// the target type sees the full top-level JSON value.
				apiResponse.setResult(Jackson.readValue(responseBodyString, this.javaType));
			} else {
				apiResponse.setException(Jackson.readValueAs(responseBodyString, CExceptionResult.class));
			}

			apiResponse.setStatusLine(response.getStatusLine());
			apiResponse.setHeaders(Lists.newArrayList(response.getAllHeaders()));
			apiResponse.setBody(responseBodyString);

			return apiResponse;

		} catch (JsonProcessingException e) {
			// JsonProcessingException is a subclass of IOException, so its catch must stay first;
			// both are wrapped with the PROCESS error type.
			throw new BetweenClientException(BetweenClientException.ErrorType.PROCESS, e);
		} catch (IOException e) {
			throw new BetweenClientException(BetweenClientException.ErrorType.PROCESS, e);
		}
	}
}
