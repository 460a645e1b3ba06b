/*
 * Resolves an approximate position by reading only each permitted provider's last known location,
 * never requesting a fresh fix. It may therefore return null even when the device could locate
 * itself. A non-null result carries latitude, longitude and an accuracy radius in whole meters.
 */
package droom.daro.a.bid.url

import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.SystemClock
import androidx.core.content.ContextCompat
import com.cynetia.rtbcore.provider.GeoSnapshot
import kotlin.math.ceil

/**
 * Builds a GeoSnapshot from the freshest valid cached platform location.
 *
 * - Returns null when location is not allowed, location services are off or no location permission is granted.
 * - GPS is only queried when fine location permission is granted.
 * - Only finite, in-range coordinates at most ten minutes old are used.
 * - The most recent of the remaining locations is chosen.
 */
internal object GeoSnapshotFactory {
    fun resolveGeoSnapshot(
        context: Context,
        locationAllowed: Boolean
    ): GeoSnapshot? {
        if (!locationAllowed) {
            return null
        }

        val locationManager = context.getSystemService(LocationManager::class.java) ?: return null
        // From API 28 one system-wide switch is read. Earlier versions count location as on if
        // either the GPS or the network provider is enabled, treating a check that throws as off.
        val llocEnabled = if (Build.VERSION.SDK_INT >= 28) {
            locationManager.isLocationEnabled
        } else {
            var enabled = try {
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            } catch (_: RuntimeException) {
                false
            }
            if (!enabled) {
                enabled = try {
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                } catch (_: RuntimeException) {
                    false
                }
            }
            enabled
        }
        if (!llocEnabled) {
            return null
        }

        val fineGranted = ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val coarseGranted = ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        if (!fineGranted && !coarseGranted) {
            return null
        }

        // On equal timestamps the earlier provider in this list wins, because maxByOrNull keeps
        // the first maximum, so GPS beats network on a tie.
        val locationProviders: Iterable<String> = if (fineGranted) {
            listOf(
                LocationManager.GPS_PROVIDER,
                LocationManager.NETWORK_PROVIDER,
                LocationManager.PASSIVE_PROVIDER
            )
        } else {
            listOf(
                LocationManager.NETWORK_PROVIDER,
                LocationManager.PASSIVE_PROVIDER
            )
        }

        val lastLocations = mutableListOf<Location>()

        for (provider in locationProviders) {
            // Each provider is checked on its own. A disabled or throwing provider is skipped, and
            // permission or unknown-provider errors from getLastKnownLocation count as no
            // location.
            val enabled = try {
                locationManager.isProviderEnabled(provider)
            } catch (_: RuntimeException) {
                false
            }
            if (!enabled) {
                continue
            }

            val location = try {
                locationManager.getLastKnownLocation(provider)
            } catch (_: SecurityException) {
                null
            } catch (_: IllegalArgumentException) {
                null
            }

            if (location != null) {
                lastLocations += location
            }
        }

        // If no gathered location passes validation, the function returns null.
        val lastLocation = lastLocations
            .filter { location ->
                fun isLocationValid(location: Location?): Boolean {
                    return location?.let {
                        // Age is taken in milliseconds on the elapsed-realtime clock, so
                        // wall-clock changes do not affect it. Fractions of a millisecond are
                        // truncated, so 599,999 ms passes and 600,001 ms fails. A timestamp ahead
                        // of now gives a negative age and is rejected.
                        it.latitude.isFinite() && it.latitude >= -90.0 && it.latitude <= 90.0 &&
                            it.longitude.isFinite() && it.longitude >= -180.0 && it.longitude <= 180.0 &&
                            ((SystemClock.elapsedRealtimeNanos() - it.elapsedRealtimeNanos) / 1000000) in 0L..1000L * 60 * 10
                    } ?: false
                }
                isLocationValid(location)
            }
            .maxByOrNull { it.elapsedRealtimeNanos }
            ?: return null

        val lat = lastLocation.latitude
        val lon = lastLocation.longitude
        // Accuracy is rounded up to whole meters, so 12.3 becomes 13, and a missing or
        // non-positive accuracy is reported as 1000.
        val distanceMeters =
            if (lastLocation.hasAccuracy() && lastLocation.accuracy > 0f) {
                ceil(lastLocation.accuracy.toDouble()).toInt()
            } else {
                1000
            }

        return GeoSnapshot(
            lat = lat,
            lon = lon,
            accuracy = distanceMeters
        )
    }
}
