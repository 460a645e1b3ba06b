/*
 * The weather conditions a CWeatherInfo can hold, including an UNKNOWN value.
 */
package kr.co.talvatix.between.sdk.service.api.model.relationship;

public enum CWeatherState {
	CLEAR, CLOUDS, RAIN, THUNDERSTORM, SNOW, MIST, UNKNOWN
}
