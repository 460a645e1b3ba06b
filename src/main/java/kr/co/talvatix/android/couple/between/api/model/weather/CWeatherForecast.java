/*
 * One day of the forecast as LoganSquare fills it from the annotated fields: the date, the low and
 * high temperatures, the day's weather state and its hourly entries. The getters and setters only
 * store and return these values.
 */
package kr.co.talvatix.android.couple.between.api.model.weather;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import java.util.List;
import kr.co.talvatix.between.api.model.weather.CWeatherState;
import org.threeten.bp.LocalDate;

/**
 * API model read from the server's JSON; RWeatherForecast is its stored copy.
 */
@JsonObject
public class CWeatherForecast {

    @JsonField(name = "date")
    LocalDate date;

    /**
     * Each bound is a CTemperature holding its c and f values, and either of those may be null.
     */
    @JsonField(name = "min")
    CTemperature min;

    @JsonField(name = "max")
    CTemperature max;

    @JsonField(name = "weather_state")
    CWeatherState weatherState;

    /**
     * Not initialised, so a reply without the hourly key leaves null here, not an empty list.
     */
    @JsonField(name = "hourly")
    List<CWeatherHourlyForecast> hourly;

    public LocalDate getDate() {
        return date;
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }

    public CTemperature getMin() {
        return min;
    }

    public void setMin(CTemperature min) {
        this.min = min;
    }

    public CTemperature getMax() {
        return max;
    }

    public void setMax(CTemperature max) {
        this.max = max;
    }

    public CWeatherState getWeatherState() {
        return weatherState;
    }

    public void setWeatherState(CWeatherState weatherState) {
        this.weatherState = weatherState;
    }

    public List<CWeatherHourlyForecast> getHourly() {
        return hourly;
    }

    public void setHourly(List<CWeatherHourlyForecast> hourly) {
        this.hourly = hourly;
    }
}
