/*
 * Single callback carrying a place name, two Address objects and a latitude and longitude pair.
 */
package kr.co.talvatix.android.couple.feature.home;

import android.location.Address;

public interface CityChangedListener {

	void onCityChanged(String addressName, Address primaryAddress, Address secondaryAddress, double latitude, double longitude);
	
}
