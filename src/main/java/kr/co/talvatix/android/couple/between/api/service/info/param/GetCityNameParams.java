/*
 * Builds the city-name query map from an optional address and canonical address. Each address that
 * is set is serialized to JSON with LoganSquare under its own key.
 */
package kr.co.talvatix.android.couple.between.api.service.info.param;

import java.io.IOException;
import java.util.HashMap;

import kr.co.talvatix.android.couple.between.api.converter.LoganSquareAPIConverter;
import kr.co.talvatix.between.api.model.place.CAddress;

public final class GetCityNameParams extends HashMap<String, String> {

	private GetCityNameParams(CAddress address, CAddress canonicalAddress) {
		if (address != null) {
			try {
				put("address", LoganSquareAPIConverter.serialize(address));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (canonicalAddress != null) {
			try {
				put("canonical_address", LoganSquareAPIConverter.serialize(canonicalAddress));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Both setters are optional; calling build() with neither set yields an empty map.
	 */
	public static class Builder {
		private CAddress address;
		private CAddress canonicalAddress;

		public GetCityNameParams build() {
			return new GetCityNameParams(address, canonicalAddress);
		}

		public Builder setAddress(CAddress address) {
			this.address = address;
			return this;
		}

		public Builder setCanonicalAddress(CAddress canonicalAddress) {
			this.canonicalAddress = canonicalAddress;
			return this;
		}
	}
}
