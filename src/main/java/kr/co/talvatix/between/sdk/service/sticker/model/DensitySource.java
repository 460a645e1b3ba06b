/*
 * Adds a density query parameter to a source URI string.
 */
package kr.co.talvatix.between.sdk.service.sticker.model;

import java.net.URISyntaxException;

import kr.co.talvatix.http.client.utils.URIBuilder;

public abstract class DensitySource {
	public static String appendDensity(String source, int density) {
		try {
			URIBuilder builder = new URIBuilder(source);
			builder.addParameter("density", String.valueOf(density));
			source = builder.build().toString();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		return source;
	}
}
