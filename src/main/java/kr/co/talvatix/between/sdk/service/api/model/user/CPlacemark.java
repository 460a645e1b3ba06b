/*
 * Describes a place bound from serialized keys: a city name, a CGeolocation, and two CAddress
 * values, one plain and one canonical. The class keeps them side by side and never derives one
 * from another. CUser holds one of these in its placemark field.
 */
package kr.co.talvatix.between.sdk.service.api.model.user;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.between.sdk.service.api.model.CGeolocation;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CPlacemark extends CBaseObject {

	@Bind("city_name")
	private String cityName;

	@Bind("location")
	private CGeolocation location;

	@Bind("address")
	private CAddress address;

	/**
	 * Same type as address but bound to its own key, so the two may differ and each must be set
	 * separately.
	 */
	@Bind("canonical_address")
	private CAddress canonicalAddress;

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public CGeolocation getLocation() {
		return location;
	}

	public void setLocation(CGeolocation location) {
		this.location = location;
	}

	public CAddress getAddress() {
		return address;
	}

	public void setAddress(CAddress address) {
		this.address = address;
	}

	public CAddress getCanonicalAddress() {
		return canonicalAddress;
	}

	public void setCanonicalAddress(CAddress canonicalAddress) {
		this.canonicalAddress = canonicalAddress;
	}

}
