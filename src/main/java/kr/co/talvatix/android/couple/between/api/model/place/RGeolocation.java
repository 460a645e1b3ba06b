package kr.co.talvatix.android.couple.between.api.model.place;

import com.google.common.base.Objects;

import io.realm.RealmObject;

/**
 * Realm-stored copy of a CGeolocation; every field is a nullable Double, so an unset reading stays
 * null instead of becoming 0.0.
 */
public class RGeolocation extends RealmObject {

    private Double altitude;
    private Double accuracy;
    private Double altitudeAccuracy;
    private Double heading;
    private Double speed;
    private Double latitude;
    private Double longitude;


    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public RGeolocation() {

    }

    /**
     * Copies all seven fields one to one; location must not be null.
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

    public void setAltitude(Double altitude) {
        this.altitude = altitude;
    }

    public Double getAltitude() {
        return altitude;
    }

    public void setHeading(Double heading) {
        this.heading = heading;
    }

    public Double getHeading() {
        return heading;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setAccuracy(Double accuracy) {
        this.accuracy = accuracy;
    }

    public Double getAccuracy() {
        return accuracy;
    }

    public void setAltitudeAccuracy(Double altitudeAccuracy) {
        this.altitudeAccuracy = altitudeAccuracy;
    }

    public Double getAltitudeAccuracy() {
        return altitudeAccuracy;
    }

    public void setSpeed(Double speed) {
        this.speed = speed;
    }

    public Double getSpeed() {
        return speed;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    /**
     * Inverse of the copying constructor: a null input gives null, otherwise each field is copied
     * unchanged, nulls included.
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
     * Compares all seven fields with null-aware equality; hashCode is not overridden here, so
     * equal instances may still hash differently.
     */
    @Override
    public boolean equals(Object obj) {
        try {
            if (this == obj) {
                return true;
            }

            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }

            RGeolocation other = (RGeolocation) obj;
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
}
