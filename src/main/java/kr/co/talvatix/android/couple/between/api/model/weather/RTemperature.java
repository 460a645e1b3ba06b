/*
 * Stores a temperature as two nullable Double values, c and f, in a Realm object. The values are
 * copied in from a CTemperature when the object is constructed, and toCObject copies them back out
 * into a new CTemperature. The public accessors go through the realmGet$/realmSet$ methods of the
 * Realm proxy interface, so a generated proxy can override those methods to read and write the
 * database.
 */
package kr.co.talvatix.android.couple.between.api.model.weather;

import com.google.common.base.Objects;

import io.realm.RTemperatureRealmProxyInterface;
import io.realm.RealmObject;

public class RTemperature extends RealmObject implements RTemperatureRealmProxyInterface {
    private Double c;
    private Double f;

    public RTemperature() {
    }

    /**
     * The argument must not be null. RWeatherForecast and RWeatherHourlyForecast call this only
     * after checking that the temperature is present.
     */
    public RTemperature(CTemperature temperature) {
        setC(temperature.getC());
        setF(temperature.getF());
    }

    public void setC(Double c) {
        realmSet$c(c);
    }

    public Double getC() {
        return realmGet$c();
    }

    public void setF(Double f) {
        realmSet$f(f);
    }

    public Double getF() {
        return realmGet$f();
    }

    /**
     * Returns null for a null input. Otherwise it returns a new CTemperature with both values, and
     * either value may be null.
     */
    public static CTemperature toCObject(RTemperature rTemperature) {
        CTemperature cTemperature;
        if (rTemperature == null) {
            cTemperature = null;
        } else {
            cTemperature = new CTemperature();
            cTemperature.setC(rTemperature.getC());
            cTemperature.setF(rTemperature.getF());
        }
        return cTemperature;
    }


    @Override
    public boolean equals(Object o) {
        // Any exception thrown while comparing, for example by a getter, is caught and reported as
        // not equal.
        try {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            RTemperature rTemperature = (RTemperature) o;

            // Guava's Objects.equal is null-safe, so two null values count as equal here.
            if (!Objects.equal(getC(), rTemperature.getC())) {
                return false;
            }
            if (!Objects.equal(getF(), rTemperature.getF())) {
                return false;
            }

            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public Double realmGet$c() {
        return c;
    }

    @Override
    public void realmSet$c(Double value) {
        this.c = value;
    }

    @Override
    public Double realmGet$f() {
        return f;
    }

    @Override
    public void realmSet$f(Double value) {
        this.f = value;
    }
}
