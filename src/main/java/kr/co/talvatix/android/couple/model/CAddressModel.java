/*
 * Builds an address model from an Android Address by copying each geocoder field into the
 * inherited setters. The feature name becomes a landmark list and the numbered address lines
 * become an ordered list.
 */
package kr.co.talvatix.android.couple.model;

import android.location.Address;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.between.api.model.place.CAddress;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CAddressModel extends CAddress {

    public CAddressModel() {
        super();
    }

    /**
     * Copies field by field from the platform object, so later changes to the Address do not reach
     * this model.
     */
    public CAddressModel(Address address) {
        setCountryName(address.getCountryName());
        setCountryCode(address.getCountryCode());
        setAdminArea(address.getAdminArea());
        setSubAdminArea(address.getSubAdminArea());
        setLocality(address.getLocality());
        setSubLocality(address.getSubLocality());
        setThoroughfare(address.getThoroughfare());
        setSubThoroughfare(address.getSubThoroughfare());
        setPostalCode(address.getPostalCode());
        setPremises(address.getPremises());
        setPhone(address.getPhone());
        setUrl(address.getUrl());

        // the feature name, if any, is stored as the only landmark
        List<String> landmarks = null;
        if (address.getFeatureName() != null) {
            landmarks = new ArrayList<String>();
            landmarks.add(address.getFeatureName());
        }
        // When there is no feature name, the landmark is set to null rather than to an empty list.
        setLandmark(landmarks);

        // getMaxAddressLineIndex is -1 when the Address has no lines, so the loop then runs zero
        // times and an empty list is stored.
        List<String> addressLines = new ArrayList<String>();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++)
            addressLines.add(i, address.getAddressLine(i));
        setAddressLines(addressLines);

        // Stored as the Locale's string form, such as language and country joined by an
        // underscore.
        setLocale(address.getLocale().toString());
    }
}
