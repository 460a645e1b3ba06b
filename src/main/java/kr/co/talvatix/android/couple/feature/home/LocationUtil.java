/*
 * Static helpers for location data. They rank a new fix against the current best one and pick a
 * display name from an Address. They also store a per-address key in the user's PLACEMARK state,
 * fetched through Injector's StateCtx. saveAddress writes that key into the placemark's city-name
 * field, getSavedCityName reads it back, and isAddressChanged compares a new address's key with
 * it.
 */
package kr.co.talvatix.android.couple.feature.home;

import android.location.Address;
import android.location.Location;
import android.text.TextUtils;

import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.api.model.place.CPlacemark;

public final class LocationUtil {

    // Decides whether a new location fix should replace the current best one.
    public static boolean isBetterLocation(Location location, Location currentBestLocation) {

        // With no current best fix the answer is true. Example: a fix 30 s newer with accuracy 50
        // against 40 gives accuracyDelta 10, so it is less accurate but not by more than 200; it
        // wins only if the provider matches.
        boolean isBetterLocation = true;

        if (currentBestLocation != null) {

            if (location == null) {
                isBetterLocation = false;
            } else {
                long timeDelta = location.getTime() - currentBestLocation.getTime();
                // 2 * 60 * 1000 = 120000 ms, so fixes more than two minutes newer always win and
                // those more than two minutes older always lose.
                boolean isSignificantlyNewer = timeDelta > 2 * 60 * 1000;
                boolean isSignificantlyOlder = timeDelta < 2 * -60 * 1000;
                boolean isNewer = timeDelta > 0;

                if (isSignificantlyNewer) {
                    isBetterLocation = true;
                } else if (isSignificantlyOlder) {
                    isBetterLocation = false;
                } else {
                    isBetterLocation = true;

                    // The cast truncates toward zero, so 40.4 against 40.9 gives -0.5, truncated
                    // to 0, and counts as neither more nor less accurate.
                    int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
                    boolean isLessAccurate = accuracyDelta > 0;
                    boolean isMoreAccurate = accuracyDelta < 0;
                    boolean isSignificantlyLessAccurate = accuracyDelta > 200;

                    boolean isFromSameProvider = isSameProvider(location.getProvider(),
                            currentBestLocation.getProvider());

                    if (isMoreAccurate) {
                        isBetterLocation = true;
                    } else if (isNewer && !isLessAccurate) {
                        isBetterLocation = true;
                    } else if (isNewer && !isSignificantlyLessAccurate && isFromSameProvider) {
                        isBetterLocation = true;
                    } else {
                        isBetterLocation = false;
                    }
                }
            }
        }

        return isBetterLocation;
    }

    /**
     * Two null providers count as the same provider.
     */
    private static boolean isSameProvider(String provider1, String provider2) {
        if (provider1 == null) {
            return provider2 == null;
        }
        return provider1.equals(provider2);
    }

    /**
     * Falls back from locality to sub-admin area, admin area and then country name only on null.
     * An empty locality stops the chain and is then returned as null.
     */
    public static String getDisplayLocality(Address address) {
        String displayLocality = address.getLocality();

        if (displayLocality == null) {
            displayLocality = address.getSubAdminArea();
        }
        if (displayLocality == null) {
            displayLocality = address.getAdminArea();
        }
        if (displayLocality == null) {
            displayLocality = address.getCountryName();
        }
        if (TextUtils.isEmpty(displayLocality)) {
            displayLocality = null;
        }
        return displayLocality;
    }

    public static String getSavedCityName() {
        StateCtx ctx = Injector.getGraph().get(StateCtx.class);

        CPlacemark placemark = UserStates.PLACEMARK.get(ctx);
        if (placemark != null ) {
            return placemark.getCityName();
        } else {
            return null;
        }
    }

    /**
     * The stored city name is the concatenated address key, not a readable city name.
     */
    public static void saveAddress(Address address) {
        StateCtx ctx = Injector.getGraph().get(StateCtx.class);
        CPlacemark placemark = new CPlacemark();
        placemark.setCityName(buildAddressKey(address));
        UserStates.PLACEMARK.set(ctx, placemark);
    }

    /**
     * A null address never counts as changed, while any address counts as changed when nothing has
     * been saved yet.
     */
    public static boolean isAddressChanged(Address address) {
        if (address == null) {
            return false;
        } else {
            String savedCity = getSavedCityName();
            if (savedCity == null || !savedCity.equals(buildAddressKey(address))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The five fields are joined with no separator, and null fields appear as the text "null", so
     * two addresses match only if every field matches, nulls included.
     */
    private static String buildAddressKey(Address address) {
        return  address.getCountryName()
                + address.getAdminArea()
                + address.getSubAdminArea()
                + address.getLocality()
                +address.getThoroughfare();
    }
}
