/*
 * One hour inside a day's forecast: the hour, its temperature, its weather state and whether it is
 * day, filled by LoganSquare from the annotated keys.
 */
package kr.co.talvatix.android.couple.between.api.model.weather;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import kr.co.talvatix.between.api.model.weather.CWeatherState;

/**
 * API model read from the server's JSON; RWeatherHourlyForecast is its stored copy.
 */
@JsonObject
public class CWeatherHourlyForecast {

    /**
     * Boxed, like isDay, so a missing key reads as null rather than 0 or false; check it before
     * unboxing.
     */
    @JsonField(name = "hour")
    Integer hour;

    /**
     * Null when the hour's entry has no temperature key.
     */
    @JsonField(name = "temperature")
    CTemperature temperature;

    @JsonField(name = "weather_state")
    CWeatherState weatherState;

    @JsonField(name = "is_day")
    Boolean isDay;

    public Integer getHour() {
        return hour;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public CTemperature getTemperature() {
        return temperature;
    }

    public void setTemperature(CTemperature temperature) {
        this.temperature = temperature;
    }

    public CWeatherState getWeatherState() {
        return weatherState;
    }

    public void setWeatherState(CWeatherState weatherState) {
        this.weatherState = weatherState;
    }

    public Boolean getIsDay() {
        return isDay;
    }

    public void setIsDay(Boolean isDay) {
        this.isDay = isDay;
    }
}
