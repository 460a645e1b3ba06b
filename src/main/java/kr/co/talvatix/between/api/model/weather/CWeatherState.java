/*
 * Weather conditions: six named kinds plus UNKNOWN, seven constants.
 */
package kr.co.talvatix.between.api.model.weather;

public enum CWeatherState {

    CLEAR, CLOUDS, RAIN, THUNDERSTORM, SNOW, MIST,

    /**
     * unknown state
     */
    UNKNOWN;
}
