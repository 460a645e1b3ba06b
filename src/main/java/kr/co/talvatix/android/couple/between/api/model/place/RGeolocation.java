/*
 * Keeps one position reading as a Realm object and converts it to and from CGeolocation. The
 * reading is seven nullable Double values: latitude, longitude, altitude, two accuracies, heading
 * and speed. The CGeolocation constructor and the static toCObject copy the same seven values in
 * opposite directions, so a round trip gives back equal values. Every public getter and setter
 * goes through the matching realmGet$ or realmSet$ method of the proxy interface, and in this
 * class those methods just read or write the field. equals and hashCode both read the values
 * through those getters.
 */
package kr.co.talvatix.android.couple.between.api.model.place;

import com.google.common.base.Objects;

import io.realm.RGeolocationRealmProxyInterface;
import io.realm.RealmObject;

public class RGeolocation extends RealmObject implements RGeolocationRealmProxyInterface {

    /**
     * All seven values are boxed Double, so each may be null when the source reading did not carry
     * it; the constructor and toCObject copy a null through as null.
     */
    private Double altitude;
    private Double accuracy;
    private Double altitudeAccuracy;
    private Double heading;
    private Double speed;
    private Double latitude;
    private Double longitude;


    /**
     * The empty constructor leaves every value null; Realm needs a public no-argument constructor
     * to create instances itself.
     */
    public RGeolocation() {

    }

    /**
     * Copies all seven values from location. location must not be null, since the first getter
     * call would then throw a NullPointerException.
     */
    public RGeolocation(CGeolocation location) {
        setAltitude(location.getAltitude());
        setHeading(location.getHeading());
        setLatitude(location.getLatitude());
        setAccuracy(location.getAccuracy());
        setAltitudeAccuracy(location.getAltitudeAccuracy());
        setSpeed(location.getSpeed());
        setLongitude(location.getLongitude());
    }

    /**
     * Each public setter and getter delegates to the realmSet$ or realmGet$ method rather than
     * touching the field, so any override of those methods applies to every caller.
     */
    public void setAltitude(Double altitude) {
        realmSet$altitude(altitude);
    }

    public Double getAltitude() {
        return realmGet$altitude();
    }

    public void setHeading(Double heading) {
        realmSet$heading(heading);
    }

    public Double getHeading() {
        return realmGet$heading();
    }

    public void setLatitude(Double latitude) {
        realmSet$latitude(latitude);
    }

    public Double getLatitude() {
        return realmGet$latitude();
    }

    public void setAccuracy(Double accuracy) {
        realmSet$accuracy(accuracy);
    }

    public Double getAccuracy() {
        return realmGet$accuracy();
    }

    public void setAltitudeAccuracy(Double altitudeAccuracy) {
        realmSet$altitudeAccuracy(altitudeAccuracy);
    }

    public Double getAltitudeAccuracy() {
        return realmGet$altitudeAccuracy();
    }

    public void setSpeed(Double speed) {
        realmSet$speed(speed);
    }

    public Double getSpeed() {
        return realmGet$speed();
    }

    public void setLongitude(Double longitude) {
        realmSet$longitude(longitude);
    }

    public Double getLongitude() {
        return realmGet$longitude();
    }

    /**
     * Returns null for a null input instead of an empty CGeolocation, so callers can pass an
     * optional stored location straight through.
     */
    public static CGeolocation toCObject(RGeolocation location) {
        if (location == null) {
            return null;
        }
        CGeolocation result = new CGeolocation();
        result.setAltitude(location.getAltitude());
        result.setHeading(location.getHeading());
        result.setLatitude(location.getLatitude());
        result.setAccuracy(location.getAccuracy());
        result.setAltitudeAccuracy(location.getAltitudeAccuracy());
        result.setSpeed(location.getSpeed());
        result.setLongitude(location.getLongitude());
        return result;
    }

    /**
     * Compares all seven fields with null-aware equality; hashCode is built from the same seven
     * fields, so equal instances hash alike.
     */
    @Override
    public boolean equals(Object obj) {
        // Any exception raised while reading values from either object makes the result false
        // rather than propagating.
        try {
            if (this == obj) {
                return true;
            }

            // Uses getClass rather than instanceof, so only objects of exactly the same runtime
            // class can be equal.
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }

            RGeolocation other = (RGeolocation) obj;
            // Objects.equal treats two nulls as equal and otherwise calls Double.equals, so 0.0
            // and -0.0 compare unequal while two NaN values compare equal.
            if (!Objects.equal(getAltitude(), other.getAltitude())) {
                return false;
            }

            if (!Objects.equal(getHeading(), other.getHeading())) {
                return false;
            }

            if (!Objects.equal(getLatitude(), other.getLatitude())) {
                return false;
            }

            if (!Objects.equal(getAccuracy(), other.getAccuracy())) {
                return false;
            }

            if (!Objects.equal(getAltitudeAccuracy(), other.getAltitudeAccuracy())) {
                return false;
            }

            if (!Objects.equal(getSpeed(), other.getSpeed())) {
                return false;
            }

            if (!Objects.equal(getLongitude(), other.getLongitude())) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        try {
            // Combines the seven values in this order through Arrays.hashCode, with a null value
            // counting as 0.
            return Objects.hashCode(getAltitude(), getHeading(), getLatitude(), getAccuracy(),
                    getAltitudeAccuracy(), getSpeed(), getLongitude());
        } catch (Exception e) {
            // Any exception while reading values gives a fixed hash of 0 instead of propagating.
            return 0;
        }
    }

    @Override
    public Double realmGet$altitude() {
        return altitude;
    }

    @Override
    public void realmSet$altitude(Double value) {
        this.altitude = value;
    }

    @Override
    public Double realmGet$accuracy() {
        return accuracy;
    }

    @Override
    public void realmSet$accuracy(Double value) {
        this.accuracy = value;
    }

    @Override
    public Double realmGet$altitudeAccuracy() {
        return altitudeAccuracy;
    }

    @Override
    public void realmSet$altitudeAccuracy(Double value) {
        this.altitudeAccuracy = value;
    }

    @Override
    public Double realmGet$heading() {
        return heading;
    }

    @Override
    public void realmSet$heading(Double value) {
        this.heading = value;
    }

    @Override
    public Double realmGet$speed() {
        return speed;
    }

    @Override
    public void realmSet$speed(Double value) {
        this.speed = value;
    }

    @Override
    public Double realmGet$latitude() {
        return latitude;
    }

    @Override
    public void realmSet$latitude(Double value) {
        this.latitude = value;
    }

    @Override
    public Double realmGet$longitude() {
        return longitude;
    }

    @Override
    public void realmSet$longitude(Double value) {
        this.longitude = value;
    }
}
