/*
 * Three states weather info can be in, including UNKNOWN.
 */
package kr.co.talvatix.between.api.model.weather;

public enum CWeatherInfoState {
    EMPTY,

    FILLED,

    /**
     * unknown state
     */
    UNKNOWN;
}
