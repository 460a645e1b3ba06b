// Stand-in for Android-ReactiveLocation's pl.charmas.android.reactivelocation.ReactiveLocationProvider (not served):
// the location source the Dagger modules hand out. Positions come from the device's LocationManager, addresses from
// android.location.Geocoder; place suggestions are the Geocoder's matches for the query, a place id being "lat,lng".
package pl.charmas.android.reactivelocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.text.style.CharacterStyle;

import com.google.android.gms.location.places.AutocompletePrediction;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;

public class ReactiveLocationProvider {
    private final Context context;

    public ReactiveLocationProvider(Context context) {
        this.context = context;
    }

    /** The newest last known fix of the device's providers; completes empty without one. */
    @SuppressWarnings("MissingPermission")
    public Observable<Location> getLastKnownLocation() {
        return Observable.defer(() -> {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location best = null;
            // Picks the newest fix from the enabled LocationManager providers, while the library
            // reads the Play Services fused provider instead.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            return best == null ? Observable.<Location>empty() : Observable.just(best);
        });
    }

    public Observable<List<Address>> getReverseGeocodeObservable(Locale locale, double latitude, double longitude, int maxResults) {
        return Observable.fromCallable(() -> new Geocoder(context, locale).getFromLocation(latitude, longitude, maxResults));
    }

    public Observable<List<AutocompletePrediction>> getPlaceAutocompletePredictions(String query) {
        return Observable.fromCallable(() -> {
            List<AutocompletePrediction> predictions = new ArrayList<>();
            for (Address address : new Geocoder(context).getFromLocationName(query, 5)) {
                predictions.add(new AddressPrediction(address));
            }
            return predictions;
        });
    }

    /** The position of a place id given by getPlaceAutocompletePredictions. */
    public Observable<Location> getPlaceById(String placeId) {
        return Observable.fromCallable(() -> {
            // Ids are parsed as "lat,lng", so an id without a comma errors inside fromCallable,
            // while the library looks ids up in Google Places.
            String[] latLng = placeId.split(",");
            Location location = new Location("place");
            location.setLatitude(Double.parseDouble(latLng[0]));
            location.setLongitude(Double.parseDouble(latLng[1]));
            return location;
        });
    }

    private static class AddressPrediction implements AutocompletePrediction {
        private final Address address;

        AddressPrediction(Address address) {
            this.address = address;
        }

        @Override
        public CharSequence getPrimaryText(CharacterStyle matchStyle) {
            // matchStyle is ignored here, while Play Services applies it to the matched text.
            return address.getLocality() != null ? address.getLocality() : address.getFeatureName();
        }

        @Override
        public CharSequence getSecondaryText(CharacterStyle matchStyle) {
            return address.getCountryName();
        }

        @Override
        public String getPlaceId() {
            return address.getLatitude() + "," + address.getLongitude();
        }
    }
}
