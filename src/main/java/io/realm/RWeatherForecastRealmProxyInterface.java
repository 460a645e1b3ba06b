/*
 * Declares getter and setter pairs for a forecast's date, its min and max temperatures, its
 * weather state and its hourly list; proxy code reaches fields through realmGet$ and realmSet$
 * methods like these, as the RWord and RZoomWindow proxies do.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.weather.RTemperature;
import kr.co.talvatix.android.couple.between.api.model.weather.RWeatherHourlyForecast;

/**
 * Accessors that the proxy overrides in order to redirect field access to the underlying row.
 */
public interface RWeatherForecastRealmProxyInterface {
    public Long realmGet$date();
    public void realmSet$date(Long value);
    public RTemperature realmGet$min();
    public void realmSet$min(RTemperature value);
    public RTemperature realmGet$max();
    public void realmSet$max(RTemperature value);
    public String realmGet$weatherState();
    public void realmSet$weatherState(String value);
    public RealmList<RWeatherHourlyForecast> realmGet$hourly();
    public void realmSet$hourly(RealmList<RWeatherHourlyForecast> value);
}
