/*
 * Base for message-service requests that fixes the response type to MessageResponse and makes each
 * subclass supply its MessageResponseBuilder. The static helpers build the service path a request
 * hands to the client factory.
 */
package kr.co.talvatix.android.couple.between.sdk.service.message.protocol;

import kr.co.talvatix.android.couple.between.sdk.client.alfred.AbstractBetweenAlfredRequest;

/**
 * Abstract base class for all Requests to connect message service by thrift.
 * 
 */
public abstract class MessageRequest<Result> extends AbstractBetweenAlfredRequest<Result, MessageResponse<Result>> {

	@Override
	public abstract MessageResponseBuilder<Result> getResponseBuilder();

	/**
	 * Prefixes each segment with a slash only if it lacks one: joinPaths("rooms", "/abc") gives
	 * "/rooms/abc". No arguments give an empty string, and a null segment throws
	 * NullPointerException in withLeadingSlash.
	 */
	protected static String joinPaths(String... paths) {
		StringBuilder sb = new StringBuilder();
		for (String p : paths) {
			sb.append(withLeadingSlash(p));
		}
		return sb.toString();
	}

	protected static String withLeadingSlash(String path) {
		if (!path.startsWith("/"))
			return "/" + path;
		return path;
	}

}
