/*
 * Chooses between the network and GPS location providers, listens for a fix and keeps the latest
 * one in SpInfo under qbon_lat and qbon_lon for later runs. start must run before getLocation or
 * stopUpdates, since both use the LocationManager it fetches, and getLocation also uses the
 * context it stores. The two listeners are built once in the constructor and reused by every
 * start; on a fix either one saves it and removes both listeners. getLocation prefers the newest
 * last-known fix, then the saved one, then a fixed coordinate, so it never returns null.
 */
package com.teltatro.qbonsdk.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;

import com.teltatro.qbonsdk.debug.Hlog;
import com.teltatro.qbonsdk.solomo.SolomoUtil;

public class GpsManager {
  private Context context;
  private LocationManager locationManager;
  private LocationListener networkListener, gpsListener;
  /**
   * Set by start to the chosen provider and by getLocation to network when GPS can't be used;
   * stays empty while neither has run.
   */
  private String provider = "";  // network or gps

  public GpsManager() {
    createNetworkListener();
    createGpsListener();
  }

  public void start(Context context) {
    this.context = context;
    locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    // Clears requests from an earlier start before deciding again, so a provider that is now off
    // gets no request.
    stopUpdates();
    boolean isWiFiEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    boolean isGPSEnabled = false;
    // gps only when the device has it and the fine location permission is granted
    if (SolomoUtil.hasSystemFeature2(context, PackageManager.FEATURE_LOCATION_GPS) &&
        SolomoUtil.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
      isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
    // Three cases: both on requests both, only one on requests that one, neither on requests
    // nothing and leaves provider unchanged.
    if (isWiFiEnabled && isGPSEnabled) {
      provider = LocationManager.GPS_PROVIDER;
      // fall back to network when gps has no last known location
      Location temp = locationManager.getLastKnownLocation(provider);
      // Example: both providers on but GPS has no last fix, so provider becomes network, yet both
      // providers still get requests.
      if(temp == null) {
        provider = LocationManager.NETWORK_PROVIDER;
      }
      requestNetworkUpdates();
      requestGpsUpdates();
    }
    if(isGPSEnabled && !isWiFiEnabled) {
      provider = LocationManager.GPS_PROVIDER;
      requestGpsUpdates();
    }
    if(!isGPSEnabled && isWiFiEnabled) {
      provider = LocationManager.NETWORK_PROVIDER;
      requestNetworkUpdates();
    }
  }

  private void requestNetworkUpdates() {
    // Updates come at most every 10000 ms and only after a move of 5 metres or more.
    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10000, 5, networkListener);
  }

  private void requestGpsUpdates() {
    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10000, 5, gpsListener);
  }

  public Location getLocation() {
    // GPS is read only when the device has it and fine location is granted; otherwise only the
    // network fix is considered.
    boolean useGps = true;
    if (!SolomoUtil.hasSystemFeature2(context, PackageManager.FEATURE_LOCATION_GPS) ||
        !SolomoUtil.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
      provider = LocationManager.NETWORK_PROVIDER;
      useGps = false;
    }
    Location result = null;
    if (useGps) {
      result = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }
    Location networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    // A newer network fix wins over GPS; with no network fix the GPS fix stays.
    if (networkLocation != null) {
      if(result == null) {
        result = networkLocation;
      }
      else if (networkLocation.getTime() > result.getTime()) {
        result = networkLocation;
      }
    }
    // fall back to the last saved location
    if(result == null && context != null) {
      // If reading or parsing a saved value throws, the catch drops the partial result so the
      // fixed default below is used.
      try {
        SpInfo sp = new SpInfo(context);
        result = new Location("");
        result.setLatitude(Double.parseDouble(sp.getString("qbon_lat")));
        result.setLongitude(Double.parseDouble(sp.getString("qbon_lon")));
      } catch (Exception e) {
        e.printStackTrace();
        result = null;
      }
    }
    // Last resort when there is no fix and nothing usable is saved.
    if(result == null) {
      result = new Location("");
      result.setLatitude(25.0316667);
      result.setLongitude(121.5163889);
    }
    return result;
  }

  /*
   * whether gps or network location is enabled
   */
  public boolean isLocationEnabled(Context context) {
    // Uses the context passed in, not the one from start, so it can be called before start.
    boolean isGPSEnabled = false;
    boolean isNetworkEnabled = false;
    LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    // gps only when the device has it and the fine location permission is granted
    if (SolomoUtil.hasSystemFeature2(context, PackageManager.FEATURE_LOCATION_GPS) &&
        SolomoUtil.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
      isGPSEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
    isNetworkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    return isGPSEnabled || isNetworkEnabled;
  }

  /**
   * The null check keeps a single instance, so stopUpdates removes the same object that was
   * registered.
   */
  private void createNetworkListener() {
    if (networkListener == null) {
      networkListener = new LocationListener() {
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
          // Every status value is ignored.
          switch (status) {
            case LocationProvider.OUT_OF_SERVICE: {
              break;
            }
            case LocationProvider.TEMPORARILY_UNAVAILABLE: {
              break;
            }
            case LocationProvider.AVAILABLE: {
              break;
            }
            default: {
            }
          }
        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onLocationChanged(Location location) {
          Hlog.verbose("Wifi Location::" + location.getLatitude() + "," + location.getLongitude());
          if(context != null && location != null) {
            SpInfo sp = new SpInfo(context);
            sp.putString2("qbon_lat", String.valueOf(location.getLatitude()));
            sp.putString2("qbon_lon", String.valueOf(location.getLongitude()));
            // Stops both providers once a fix is saved; only the next start asks again.
            stopUpdates();
          }
        }
      };
    }
  }

  /**
   * Same behaviour as the network listener apart from its log tag.
   */
  private void createGpsListener() {
    if (gpsListener == null) {
      gpsListener = new LocationListener() {
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
          switch (status) {
            case LocationProvider.OUT_OF_SERVICE: {
              break;
            }
            case LocationProvider.TEMPORARILY_UNAVAILABLE: {
              break;
            }
            case LocationProvider.AVAILABLE: {
              break;
            }
            default: {
            }
          }
        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onLocationChanged(Location location) {
          Hlog.verbose("Gps Location::" + location.getLatitude() + "," + location.getLongitude());
          if(context != null && location != null) {
            SpInfo sp = new SpInfo(context);
            sp.putString2("qbon_lat", String.valueOf(location.getLatitude()));
            sp.putString2("qbon_lon", String.valueOf(location.getLongitude()));
            stopUpdates();
          }
        }
      };
    }
  }

  public void stopUpdates() {
    // Both removals run whichever providers start requested.
    locationManager.removeUpdates(gpsListener);
    locationManager.removeUpdates(networkListener);
  }
}
