/*
 * Carries one weather reading bound from serialized keys: a fill state, a condition from
 * CWeatherState, and temperatures in both Celsius and Fahrenheit. The two temperatures are stored
 * independently, and nothing here converts one into the other or checks that they agree.
 */
package kr.co.talvatix.between.sdk.service.api.model.relationship;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CWeatherInfo extends CBaseObject {

	/**
	 * EMPTY or FILLED; the other fields are not cleared or checked against this value.
	 */
	@Bind("state")
	private CWeatherInfoState state;

	@Bind("weather_state")
	private CWeatherState weatherState;

	@Bind("celsius")
	private Double celsius;

	@Bind("fahrenheit")
	private Double fahrenheit;

	public CWeatherInfoState getState() {
		return state;
	}

	public void setState(CWeatherInfoState state) {
		this.state = state;
	}

	public CWeatherState getWeatherState() {
		return weatherState;
	}

	public void setWeatherState(CWeatherState weatherState) {
		this.weatherState = weatherState;
	}

	public Double getCelsius() {
		return celsius;
	}

	public void setCelsius(Double celsius) {
		this.celsius = celsius;
	}

	public Double getFahrenheit() {
		return fahrenheit;
	}

	public void setFahrenheit(Double fahrenheit) {
		this.fahrenheit = fahrenheit;
	}

}
