/*
 * Holds a position as seven boxed Double readings, each of which may be null, stored without range
 * checks. It is a separate type from the CGeolocation in api.model.place, which has the same keys,
 * so a value of one cannot be assigned to the other; each field has to be copied.
 */
package kr.co.talvatix.between.sdk.service.api.model;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Where a photo was taken.
 */
@Keep
@KeepClassMembers
public class CGeolocation {

    @Bind("latitude")
    private Double latitude;

    @Bind("longitude")
    private Double longitude;

    @Bind("altitude")
    private Double altitude;

    /**
     * accuracy and altitude_accuracy are separate keys, so one can be present while the other is
     * null.
     */
    @Bind("accuracy")
    private Double accuracy;

    @Bind("altitude_accuracy")
    private Double altitudeAccuracy;

    /**
     * heading and speed are set independently of the position; a null left in either throws if
     * unboxed to double.
     */
    @Bind("heading")
    private Double heading;

    @Bind("speed")
    private Double speed;

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getAltitude() {
        return altitude;
    }

    public void setAltitude(Double altitude) {
        this.altitude = altitude;
    }

    public Double getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(Double accuracy) {
        this.accuracy = accuracy;
    }

    public Double getAltitudeAccuracy() {
        return altitudeAccuracy;
    }

    public void setAltitudeAccuracy(Double altitudeAccuracy) {
        this.altitudeAccuracy = altitudeAccuracy;
    }

    public Double getHeading() {
        return heading;
    }

    public void setHeading(Double heading) {
        this.heading = heading;
    }

    public Double getSpeed() {
        return speed;
    }

    public void setSpeed(Double speed) {
        this.speed = speed;
    }
}
