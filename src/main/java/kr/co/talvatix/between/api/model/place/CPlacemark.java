/*
 * Holds a place record: a city name, a geolocation, and two CAddress values, one plain and one
 * canonical. Each field is tied to the key in its @Bind annotation. All four fields start null,
 * and the accessors read and write them with no checks or defaults.
 */
package kr.co.talvatix.between.api.model.place;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CPlacemark {

    @Bind("city_name")
    private String              cityName;

    @Bind("location")
    private CGeolocation        location;

    @Bind("address")
    private CAddress            address;

    @Bind("canonical_address")
    private CAddress            canonicalAddress;


    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public CGeolocation getLocation() {
        return location;
    }

    public void setLocation(CGeolocation location) {
        this.location = location;
    }

    public CAddress getAddress() {
        return address;
    }

    public void setAddress(CAddress address) {
        this.address = address;
    }

    public CAddress getCanonicalAddress() {
        return canonicalAddress;
    }

    public void setCanonicalAddress(CAddress canonicalAddress) {
        this.canonicalAddress = canonicalAddress;
    }

}
