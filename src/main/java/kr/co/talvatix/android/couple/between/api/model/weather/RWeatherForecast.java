/*
 * Converts a daily forecast between CWeatherForecast and a Realm-storable form. The date is stored
 * as epoch milliseconds at UTC midnight, the minimum and maximum as nested RTemperature objects,
 * the weather state as the text from toString, and the hourly entries as a RealmList of
 * RWeatherHourlyForecast. The constructor builds the stored form, and the static toCObject builds
 * a new CWeatherForecast from it. Both directions hand nested values to the RTemperature and
 * RWeatherHourlyForecast conversions. In both directions, null fields are skipped and so stay
 * null.
 */
package kr.co.talvatix.android.couple.between.api.model.weather;

import com.google.common.base.Objects;

import io.realm.RealmList;
import io.realm.RWeatherForecastRealmProxyInterface;
import io.realm.RealmObject;

import java.util.ArrayList;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import kr.co.talvatix.between.api.model.weather.CWeatherState;

public class RWeatherForecast extends RealmObject implements RWeatherForecastRealmProxyInterface {
    /**
     * Epoch milliseconds at the start of the forecast day in UTC, or null when the source had no
     * date.
     */
    private Long date;
    private RTemperature min;
    private RTemperature max;
    /**
     * Kept as text rather than as CWeatherState. toCObject reads it back with valueOf and falls
     * back to UNKNOWN.
     */
    private String weatherState;
    /**
     * Null and an empty list stay distinct: null means the source had no hourly list at all.
     */
    private RealmList<RWeatherHourlyForecast> hourly;

    public RWeatherForecast() {
    }

    public RWeatherForecast(CWeatherForecast cWeatherForecast) {
        LocalDate date = cWeatherForecast.getDate();
        if (date != null) {
            // Fixing the zone at UTC makes the stored value independent of the device's zone. For
            // example, a LocalDate at epoch day 10 is stored as 10 × 86,400,000 = 864,000,000.
            ZonedDateTime midnight = date.atStartOfDay(ZoneOffset.UTC);
            setDate(midnight.toInstant().toEpochMilli());
        }

        if (cWeatherForecast.getMin() != null) {
            setMin(new RTemperature(cWeatherForecast.getMin()));
        }
        if (cWeatherForecast.getMax() != null) {
            setMax(new RTemperature(cWeatherForecast.getMax()));
        }
        if (cWeatherForecast.getWeatherState() != null) {
            setWeatherState(cWeatherForecast.getWeatherState().toString());
        }
        // Null entries in the source list are dropped, so the stored list can be shorter than the
        // input.
        if (cWeatherForecast.getHourly() != null) {
            RealmList<RWeatherHourlyForecast> hourly = new RealmList<>();
            for (CWeatherHourlyForecast hourlyBanana : cWeatherForecast.getHourly()) {
                if (hourlyBanana != null) {
                    hourly.add(new RWeatherHourlyForecast(hourlyBanana));
                }
            }
            setHourly(hourly);
        }
    }

    public void setDate(Long date) {
        realmSet$date(date);
    }

    public Long getDate() {
        return realmGet$date();
    }

    public void setMin(RTemperature min) {
        realmSet$min(min);
    }

    public RTemperature getMin() {
        return realmGet$min();
    }

    public void setMax(RTemperature max) {
        realmSet$max(max);
    }

    public RTemperature getMax() {
        return realmGet$max();
    }

    public void setWeatherState(String weatherState) {
        realmSet$weatherState(weatherState);
    }

    public String getWeatherState() {
        return realmGet$weatherState();
    }

    public void setHourly(RealmList<RWeatherHourlyForecast> hourly) {
        realmSet$hourly(hourly);
    }

    public RealmList<RWeatherHourlyForecast> getHourly() {
        return realmGet$hourly();
    }

    /**
     * Returns null for a null input. Otherwise it returns a new CWeatherForecast filled from each
     * non-null stored field.
     */
    public static CWeatherForecast toCObject(RWeatherForecast rWeatherForecast) {
        CWeatherForecast cWeatherForecast;
        if (rWeatherForecast == null) {
            cWeatherForecast = null;
        } else {
            cWeatherForecast = new CWeatherForecast();


            if (rWeatherForecast.getDate() != null) {
                // Reading the milliseconds in UTC reverses the constructor, so 864,000,000 gives
                // back epoch day 10. A value that is not at midnight still maps to the UTC day
                // that contains it.
                ZonedDateTime utcDateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(rWeatherForecast.getDate()), ZoneOffset.UTC);
                cWeatherForecast.setDate(LocalDate.of(utcDateTime.getYear(), utcDateTime.getMonthValue(), utcDateTime.getDayOfMonth()));
            }
            if (rWeatherForecast.getMin() != null) {
                cWeatherForecast.setMin(RTemperature.toCObject(rWeatherForecast.getMin()));
            }
            if (rWeatherForecast.getMax() != null) {
                cWeatherForecast.setMax(RTemperature.toCObject(rWeatherForecast.getMax()));
            }
            if (rWeatherForecast.getWeatherState() != null) {
                // valueOf throws IllegalArgumentException for text that matches no CWeatherState
                // constant. That case becomes UNKNOWN, so the read does not fail.
                try {
                    cWeatherForecast.setWeatherState(CWeatherState.valueOf(rWeatherForecast.getWeatherState()));
                } catch (IllegalArgumentException ex) {
                    cWeatherForecast.setWeatherState(CWeatherState.UNKNOWN);
                }
            }
            if (rWeatherForecast.getHourly() != null) {
                // A new ArrayList of new CWeatherHourlyForecast objects, so the result holds no
                // RealmList or Realm objects.
                ArrayList<CWeatherHourlyForecast> hourly = new ArrayList<>();
                for (RWeatherHourlyForecast rWeatherHourlyForecast : rWeatherForecast.getHourly()) {
                    if (rWeatherHourlyForecast != null) {
                        hourly.add(RWeatherHourlyForecast.toCObject(rWeatherHourlyForecast));
                    }
                }
                cWeatherForecast.setHourly(hourly);
            }
        }
        return cWeatherForecast;
    }


    @Override
    public boolean equals(Object o) {

        // Min, max and the hourly list are compared by their own equals methods. Any exception
        // during the comparison returns false.
        try {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            RWeatherForecast rWeatherForecast = (RWeatherForecast) o;


            if (!Objects.equal(getDate(), rWeatherForecast.getDate())) {
                return false;
            }
            if (!Objects.equal(getMin(), rWeatherForecast.getMin())) {
                return false;
            }
            if (!Objects.equal(getMax(), rWeatherForecast.getMax())) {
                return false;
            }
            if (!Objects.equal(getWeatherState(), rWeatherForecast.getWeatherState())) {
                return false;
            }
            // A null list and an empty list are not equal here.
            if (!Objects.equal(getHourly(), rWeatherForecast.getHourly())) {
                return false;
            }
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public Long realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(Long value) {
        this.date = value;
    }

    @Override
    public RTemperature realmGet$min() {
        return min;
    }

    @Override
    public void realmSet$min(RTemperature value) {
        this.min = value;
    }

    @Override
    public RTemperature realmGet$max() {
        return max;
    }

    @Override
    public void realmSet$max(RTemperature value) {
        this.max = value;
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
    public RealmList<RWeatherHourlyForecast> realmGet$hourly() {
        return hourly;
    }

    @Override
    public void realmSet$hourly(RealmList<RWeatherHourlyForecast> value) {
        this.hourly = value;
    }
}
