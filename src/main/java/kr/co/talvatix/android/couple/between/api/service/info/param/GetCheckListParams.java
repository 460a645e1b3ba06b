/*
 * Builds the query map for the check list request from an optional app version, language and
 * market. A null input leaves its key out of the map. The version is sent as a LoganSquare JSON
 * string.
 */
package kr.co.talvatix.android.couple.between.api.service.info.param;

import java.io.IOException;
import java.util.HashMap;

import kr.co.talvatix.android.couple.between.api.converter.LoganSquareAPIConverter;
import kr.co.talvatix.between.api.model.info.CAppVersion;

public final class GetCheckListParams extends HashMap<String, String> {

	/**
	 * The constructor is private, so instances come only from Builder.build().
	 */
	private GetCheckListParams(CAppVersion appVersion, String lang, String market) {
		if (appVersion != null) {
			try {
				put("version", LoganSquareAPIConverter.serialize(appVersion));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (lang != null) {
			put("lang", lang);
		}
		if (market != null) {
			put("market", market);
		}
	}

	/**
	 * Each setter returns this so calls can chain; unset fields stay null and are omitted.
	 */
	public static class Builder {

		private CAppVersion appVersion;
		private String lang;
		private String market;

		public GetCheckListParams build() {
			return new GetCheckListParams(appVersion, lang, market);
		}

		public Builder setAppVersion(final CAppVersion appVersion) {
			this.appVersion = appVersion;
			return this;
		}

		public Builder setLang(final String lang) {
			this.lang = lang;
			return this;
		}

		public Builder setMarket(final String market) {
			this.market = market;
			return this;
		}
	}
}
