package kr.co.talvatix.between.api.model.weather;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Not a CBaseObject; every field is a boxed type, so any value absent from the response stays
 * null.
 */
@Keep
@KeepClassMembers
public class CWeather {

    @Bind("state")
    private CWeatherInfoState state;

    @Bind("weather_state")
    private CWeatherState weatherState;

    /**
     * Both temperature scales arrive separately from the server; neither is computed from the
     * other here, so they may disagree or one may be null.
     */
    @Bind("celsius")
    private Double celsius;

    @Bind("fahrenheit")
    private Double fahrenheit;

    /**
     * @return the state
     */
    public CWeatherInfoState getState() {
        return state;
    }

    /**
     * @param state
     *            the state to set
     */
    public void setState(CWeatherInfoState state) {
        this.state = state;
    }

    /**
     * @return the weatherState
     */
    public CWeatherState getWeatherState() {
        return weatherState;
    }

    /**
     * @param weatherState
     *            the weatherState to set
     */
    public void setWeatherState(CWeatherState weatherState) {
        this.weatherState = weatherState;
    }

    /**
     * @return the celsius
     */
    public Double getCelsius() {
        return celsius;
    }

    /**
     * @param celsius
     *            the celsius to set
     */
    public void setCelsius(Double celsius) {
        this.celsius = celsius;
    }

    /**
     * @return the fahrenheit
     */
    public Double getFahrenheit() {
        return fahrenheit;
    }

    /**
     * @param fahrenheit
     *            the fahrenheit to set
     */
    public void setFahrenheit(Double fahrenheit) {
        this.fahrenheit = fahrenheit;
    }
}
