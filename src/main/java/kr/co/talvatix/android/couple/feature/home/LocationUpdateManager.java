/*
 * Obtains the device location and turns each fix into a city name for a listener. It uses the
 * fused Google Play provider when Play services are available and the client is connected, and
 * otherwise the platform network provider. The GoogleApiClient callbacks drive the flow: a
 * connection or a failed connection calls startLocationUpdates, and a suspension calls
 * stopLocationUpdates. Each fix is reverse-geocoded on a background task with a default-locale and
 * a US geocoder. HomeController resolves the city name from both addresses, and the result is
 * posted back through a Handler. When no location can be had, the failure callback runs and an
 * optional settings dialog appears.
 */
package kr.co.talvatix.android.couple.feature.home;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.widget.CoupleAlertDialog;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;

public class LocationUpdateManager implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    protected final Logger log = LoggerFactory.getLogger(getClass());
    private GoogleApiClient apiClient;
    private LocationRequest locationRequest;
    private Context context;
    private CityChangedListener cityChangedListener;
    private Geocoder geocoder;
    private Geocoder usGeocoder;
    private HomeController homeController;
    /**
     * Best network-provider fix so far, used as the baseline for LocationUtil.isBetterLocation;
     * fused fixes never update it.
     */
    private Location lastLocation;
    private LocationManager locationManager;
    private LocationListenerAndroid androidLocationListener;
    private LocationListenerGooglePlay playLocationListener;
    private Activity activity;
    /**
     * A no-argument Handler binds to the looper of the thread that builds this manager, so
     * onCityChanged runs on that thread rather than on the geocoding task.
     */
    private Handler handler = new Handler();
    /**
     * When true, the failure path shows a dialog built on activity, so setActivity must have been
     * called with a non-null Activity first.
     */
    private boolean showSettingsDialog = false;
    /**
     * Runs on the failure path before any settings dialog is shown.
     */
    private Runnable failureCallback;

    public LocationUpdateManager(Context context) {
        this.context = context;
        this.homeController = Injector.getGraph().get(HomeController.class);

        this.geocoder = new Geocoder(context);
        // Fixed to Locale.US so resolveCityName receives the same point as both a localized
        // address and an English one.
        this.usGeocoder = new Geocoder(context, Locale.US);

        // This object registers as both callback types, so the connection outcome calls back into
        // startLocationUpdates or stopLocationUpdates.
        this.apiClient = new GoogleApiClient.Builder(this.context).addApi(LocationServices.API)
                .addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this)
                .addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this).build();

        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        androidLocationListener = new LocationListenerAndroid();
        playLocationListener = new LocationListenerGooglePlay();

    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setShowSettingsDialog(boolean showSettingsDialog) {
        this.showSettingsDialog = showSettingsDialog;
    }

    public void setCityChangedListener(CityChangedListener cityChangedListener) {
        this.cityChangedListener = cityChangedListener;
    }

    public void disconnect() {
        this.apiClient.disconnect();
    }

    /**
     * The fused path returns early only when it also has a last location; if that last location is
     * null, control falls through and network updates are registered as well, so both listeners
     * can end up active.
     */
    public void startLocationUpdates() {

        try {

            boolean googlePlayOK = (GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS);

            if (googlePlayOK) {

                if (apiClient.isConnected()) {
                    locationRequest = LocationRequest.create();
                    // Asks for a fix every 5 s at low-power priority, accepting fixes as often as
                    // every 1 s.
                    locationRequest.setInterval(5 * 1000L);
                    locationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
                    locationRequest.setFastestInterval(1000L);// fasted interval 1 sec

                    LocationServices.FusedLocationApi
                            .requestLocationUpdates(apiClient, locationRequest, playLocationListener);

                    Location location = LocationServices.FusedLocationApi.getLastLocation(apiClient);
                    if (location != null) {
                        reverseGeocode(location);
                        return;
                    }
                }
            }

            // Network updates come no more often than every 1000 ms and 1000 m of movement.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000,
                    1000, androidLocationListener);

            Location location = locationManager
                    .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            // A missing last-known fix is raised as IllegalArgumentException so it reaches the
            // same failure handling as an exception thrown by the provider request above.
            if (location == null) {
                throw new IllegalArgumentException();
            }

            reverseGeocode(location);

        } catch (IllegalArgumentException e) {

            log.e(e.getMessage());

            if (failureCallback != null) {
                failureCallback.run();
            }

            if (showSettingsDialog) {
                CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(activity);
                builder.setTitle(R.string.enable_location_title);
                builder.setMessage(R.string.enable_location_message);
                builder.setNegativeButton(R.string.cancel, null);
                builder.setPositiveButton(R.string.settings,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens the system location-source settings screen so the user can
                                // enable a provider.
                                activity.startActivity(new Intent(
                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                            }
                        });
                builder.show();
            }
        }
    }

    /**
     * Fused updates can only be removed while the client is connected; the client is then
     * disconnected and the network listener is removed in any case.
     */
    public void stopLocationUpdates() {
        if (apiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient,
                    playLocationListener);
        }
        apiClient.disconnect();
        if (locationManager != null) {
            locationManager.removeUpdates(androidLocationListener);
        }
    }


    /**
     * Each call starts a separate AsyncTask, so rapid fixes can geocode concurrently and deliver
     * results in any order. The listener is called only when both geocoders return an address and
     * the resolved city name is non-null. cityChangedListener is used without a null check, so it
     * must be set before the first fix.
     */
    private void reverseGeocode(final Location location) {
        if (location == null) {
            return;
        }

        new AsyncTask<Void, Void, Void>() {
            protected Void doInBackground(Void... params) {
                try {

                    List<Address> localeAddresses = geocoder.getFromLocation(location.getLatitude(),
                            location.getLongitude(), 1);
                    List<Address> usAddresses = usGeocoder.getFromLocation(location.getLatitude(),
                            location.getLongitude(), 1);
                    final Address localeAddress = firstAddress(localeAddresses);
                    final Address usAddress = firstAddress(usAddresses);

                    if (localeAddress != null && usAddress != null) {
                        final String cityName = homeController.resolveCityName(localeAddress, usAddress);

                        if (cityName != null) {
                            handler.post(new Runnable() {
                                public void run() {
                                    cityChangedListener.onCityChanged(cityName, localeAddress,
                                            usAddress, location.getLatitude(),
                                            location.getLongitude());
                                }
                            });
                        }
                    }
                } catch (IOException e) {
                    // A geocoder I/O failure stops both update sources, so no further fixes arrive
                    // until startLocationUpdates is called again.
                    stopLocationUpdates();
                    e.printStackTrace();
                }

                return null;
            }
        }.execute();
    }

    /**
     * Returns null for a null or empty list, which the caller treats as no address.
     */
    private Address firstAddress(List<Address> localeAddresses) {
        Address firstAddress = null;
        if (localeAddresses != null && !localeAddresses.isEmpty()) {
            firstAddress = localeAddresses.get(0);
        }
        return firstAddress;
    }

    @Override
    public void onConnected(Bundle bundle) {
        startLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int i) {
        stopLocationUpdates();
    }

    /**
     * A failed connection still calls startLocationUpdates; because the client is not connected,
     * that call falls back to the network provider.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        startLocationUpdates();
    }

    public void setFailureCallback(Runnable failureCallback) {
        this.failureCallback = failureCallback;
    }

    private class LocationListenerAndroid implements android.location.LocationListener {

        @Override
        public void onLocationChanged(Location location) {
            // The first fix is always accepted because lastLocation starts as null; later fixes
            // replace it only when isBetterLocation approves.
            if (LocationUtil.isBetterLocation(location, lastLocation)) {
                lastLocation = location;
                reverseGeocode(lastLocation);
            }
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }
    }

    private class LocationListenerGooglePlay implements LocationListener {

        @Override
        public void onLocationChanged(Location location) {
            // Fused fixes are geocoded unfiltered, without the comparison used for network fixes.
            reverseGeocode(location);
        }
    }
}
