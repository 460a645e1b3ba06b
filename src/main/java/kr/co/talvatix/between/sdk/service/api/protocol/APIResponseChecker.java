/*
 * Treats a reply as successful exactly when the top-level JSON node has no error field.
 */
package kr.co.talvatix.between.sdk.service.api.protocol;

import com.fasterxml.jackson.databind.JsonNode;

public final class APIResponseChecker {

	public static boolean isSuccessful(final JsonNode root) {
		return !root.has("error");
	}
}
