/*
 * Realm accessors for one hourly forecast: a boxed Integer hour, a link to one RTemperature, a
 * String weatherState, and a boxed Boolean isDay; the boxed fields can be null.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.weather.RTemperature;

public interface RWeatherHourlyForecastRealmProxyInterface {
    public Integer realmGet$hour();
    public void realmSet$hour(Integer value);
    public RTemperature realmGet$temperature();
    public void realmSet$temperature(RTemperature value);
    public String realmGet$weatherState();
    public void realmSet$weatherState(String value);
    public Boolean realmGet$isDay();
    public void realmSet$isDay(Boolean value);
}
