/*
 * Holds a postal address as nine strings, running from country down to street and postal code,
 * each tied to a snake_case key by @Bind. Only setters exist, and nothing in the class reads the
 * fields back.
 */
package kr.co.talvatix.between.api.model.place;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A postal address.
 */
@Keep
@KeepClassMembers
public class CAddress {

    /**
     * countryCode and countryName are stored separately, so setting one leaves the other
     * unchanged, and the two can disagree.
     */
    @Bind("country_code")
    private String countryCode;

    @Bind("country_name")
    private String countryName;

    /**
     * The area fields go from broad to narrow: administrative_area, then sub_administrative_area,
     * then locality and sub_locality; any of them can be left null.
     */
    @Bind("administrative_area")
    private String administrativeArea;

    @Bind("sub_administrative_area")
    private String subAdministrativeArea;

    @Bind("locality")
    private String locality;

    @Bind("sub_locality")
    private String subLocality;

    /**
     * thoroughfare and sub_thoroughfare are two separate strings, and postal_code is set
     * independently of both.
     */
    @Bind("thoroughfare")
    private String thoroughfare;

    @Bind("sub_thoroughfare")
    private String subThoroughfare;

    @Bind("postal_code")
    private String postalCode;

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setAdministrativeArea(String administrativeArea) {
        this.administrativeArea = administrativeArea;
    }

    public void setSubAdministrativeArea(String subAdministrativeArea) {
        this.subAdministrativeArea = subAdministrativeArea;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setSubLocality(String subLocality) {
        this.subLocality = subLocality;
    }

    public void setThoroughfare(String thoroughfare) {
        this.thoroughfare = thoroughfare;
    }

    public void setSubThoroughfare(String subThoroughfare) {
        this.subThoroughfare = subThoroughfare;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}
