/*
 * Copies the seven position fields of an MGeolocation into a new CGeolocation, one to one.
 */
package kr.co.talvatix.android.couple.thrift;

import kr.co.talvatix.android.couple.between.api.model.place.CGeolocation;
import kr.co.talvatix.between.sdk.thrift.base.MGeolocation;

public class CGeolocation$Converter {
    public static CGeolocation fromThrift(MGeolocation source) {
        CGeolocation result = new CGeolocation();
        // Unlike the object fields in the other converters, these fields are set with no check, so
        // every field is written on each call.
        result.setLatitude(source.latitude);
        result.setLongitude(source.longitude);
        result.setAltitude(source.altitude);
        result.setAccuracy(source.accuracy);
        result.setAltitudeAccuracy(source.altitude_accuracy);
        result.setHeading(source.heading);
        result.setSpeed(source.speed);
        return result;
    }
}
