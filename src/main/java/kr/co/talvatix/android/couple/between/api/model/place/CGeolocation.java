/*
 * Holds one location reading as read from JSON: latitude and longitude, with altitude, heading,
 * speed and two accuracy values. Every field is a boxed Double with a getter and a setter, and no
 * method checks one value against another.
 */
package kr.co.talvatix.android.couple.between.api.model.place;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * API model read from the server's JSON; RGeolocation is its stored copy.
 */
@JsonObject
public class CGeolocation {

    /**
     * Like every field here it is boxed. A value the sender left out stays null and does not read
     * as 0.0, so check it before unboxing.
     */
    @JsonField(name = "altitude")
    Double altitude;

    @JsonField(name = "heading")
    Double heading;

    @JsonField(name = "latitude")
    Double latitude;

    /**
     * The accuracy of latitude and longitude, held apart from altitudeAccuracy.
     */
    @JsonField(name = "accuracy")
    Double accuracy;

    @JsonField(name = "altitude_accuracy")
    Double altitudeAccuracy;

    @JsonField(name = "speed")
    Double speed;

    @JsonField(name = "longitude")
    Double longitude;

    public Double getAltitude() {
        return altitude;
    }

    public void setAltitude(Double altitude) {
        this.altitude = altitude;
    }

    public Double getHeading() {
        return heading;
    }

    public void setHeading(Double heading) {
        this.heading = heading;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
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

    public Double getSpeed() {
        return speed;
    }

    public void setSpeed(Double speed) {
        this.speed = speed;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
