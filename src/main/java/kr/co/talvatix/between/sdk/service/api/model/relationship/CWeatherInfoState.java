/*
 * Two values marking whether a CWeatherInfo entry is EMPTY or FILLED.
 */
package kr.co.talvatix.between.sdk.service.api.model.relationship;

public enum CWeatherInfoState {
    EMPTY, FILLED
}
