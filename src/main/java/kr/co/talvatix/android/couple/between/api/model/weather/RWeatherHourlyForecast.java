/*
 * Holds one hourly forecast entry in Realm-storable form: the hour, a nested RTemperature, the
 * weather state as text, and the isDay flag. The constructor copies a CWeatherHourlyForecast in,
 * and toCObject builds a new one back out. RWeatherForecast calls both for each entry in its
 * hourly list. Hour and isDay pass through unchanged even when null, while temperature and weather
 * state are converted only when they are present.
 */
package kr.co.talvatix.android.couple.between.api.model.weather;

import com.google.common.base.Objects;

import io.realm.RWeatherHourlyForecastRealmProxyInterface;
import io.realm.RealmObject;
import kr.co.talvatix.between.api.model.weather.CWeatherState;

public class RWeatherHourlyForecast extends RealmObject implements RWeatherHourlyForecastRealmProxyInterface {
    /**
     * Stored as given, with no range check, so any Integer or null is kept.
     */
    private Integer hour;
    private RTemperature temperature;
    private String weatherState;
    /**
     * Three states: null stays distinct from false through both conversions.
     */
    private Boolean isDay;

    public RWeatherHourlyForecast() {
    }

    /**
     * The argument must not be null. Its temperature is copied into a new RTemperature rather than
     * shared.
     */
    public RWeatherHourlyForecast(CWeatherHourlyForecast cWeatherHourlyForecast) {
        setHour(cWeatherHourlyForecast.getHour());
        if (cWeatherHourlyForecast.getTemperature() != null) {
            setTemperature(new RTemperature(cWeatherHourlyForecast.getTemperature()));
        }
        if (cWeatherHourlyForecast.getWeatherState() != null) {
            setWeatherState(cWeatherHourlyForecast.getWeatherState().toString());
        }
        setIsDay(cWeatherHourlyForecast.getIsDay());
    }

    public void setHour(Integer hour) {
        realmSet$hour(hour);
    }

    public Integer getHour() {
        return realmGet$hour();
    }

    public void setTemperature(RTemperature temperature) {
        realmSet$temperature(temperature);
    }

    public RTemperature getTemperature() {
        return realmGet$temperature();
    }

    public void setWeatherState(String weatherState) {
        realmSet$weatherState(weatherState);
    }

    public String getWeatherState() {
        return realmGet$weatherState();
    }

    public void setIsDay(Boolean isDay) {
        realmSet$isDay(isDay);
    }

    public Boolean getIsDay() {
        return realmGet$isDay();
    }

    /**
     * Returns null for a null input. Otherwise it returns a new CWeatherHourlyForecast, and its
     * hour and isDay may be null.
     */
    public static CWeatherHourlyForecast toCObject(RWeatherHourlyForecast rWeatherHourlyForecast) {
        CWeatherHourlyForecast cWeatherHourlyForecast;
        if (rWeatherHourlyForecast == null) {
            cWeatherHourlyForecast = null;
        } else {
            cWeatherHourlyForecast = new CWeatherHourlyForecast();


            cWeatherHourlyForecast.setHour(rWeatherHourlyForecast.getHour());
            if (rWeatherHourlyForecast.getTemperature() != null) {
                cWeatherHourlyForecast.setTemperature(RTemperature.toCObject(rWeatherHourlyForecast.getTemperature()));
            }
            if (rWeatherHourlyForecast.getWeatherState() != null) {
                try {
                    // If the stored text matches no CWeatherState constant, the entry reads back
                    // as UNKNOWN. Because the exception is caught here, it does not abort the
                    // conversion of the whole daily forecast.
                    cWeatherHourlyForecast.setWeatherState(CWeatherState.valueOf(rWeatherHourlyForecast.getWeatherState()));
                } catch (IllegalArgumentException ex) {
                    cWeatherHourlyForecast.setWeatherState(CWeatherState.UNKNOWN);
                }
            }
            cWeatherHourlyForecast.setIsDay(rWeatherHourlyForecast.getIsDay());
        }
        return cWeatherHourlyForecast;
    }


    @Override
    public boolean equals(Object o) {
        // All four fields are compared with null-safe equality, and the temperature is compared
        // through RTemperature.equals. Any exception yields false.
        try {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            RWeatherHourlyForecast rWeatherHourlyForecast = (RWeatherHourlyForecast) o;


            if (!Objects.equal(getHour(), rWeatherHourlyForecast.getHour())) {
                return false;
            }
            if (!Objects.equal(getTemperature(), rWeatherHourlyForecast.getTemperature())) {
                return false;
            }
            if (!Objects.equal(getWeatherState(), rWeatherHourlyForecast.getWeatherState())) {
                return false;
            }
            if (!Objects.equal(getIsDay(), rWeatherHourlyForecast.getIsDay())) {
                return false;
            }
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public Integer realmGet$hour() {
        return hour;
    }

    @Override
    public void realmSet$hour(Integer value) {
        this.hour = value;
    }

    @Override
    public RTemperature realmGet$temperature() {
        return temperature;
    }

    @Override
    public void realmSet$temperature(RTemperature value) {
        this.temperature = value;
    }

    @Override
    public String realmGet$weatherState() {
        return weatherState;
    }

    @Override
    public void realmSet$weatherState(String value) {
        this.weatherState = value;
    }

    @Override
    public Boolean realmGet$isDay() {
        return isDay;
    }

    @Override
    public void realmSet$isDay(Boolean value) {
        this.isDay = value;
    }
}
