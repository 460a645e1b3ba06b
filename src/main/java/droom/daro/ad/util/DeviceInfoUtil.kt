/*
 * Gathers device and network facts for ad requests. getAdvertisingInfo fetches the advertising ID
 * on the IO dispatcher, and its result is passed to buildDeviceInfo. buildDeviceInfo combines it
 * with the shared cached user agent, Android ID, locale tag, carrier and a numeric connection code
 * into one DeviceInfo. Each lookup that can throw falls back to an empty string or 0 rather than
 * failing the build.
 */
package droom.daro.ad.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import droom.daro.ad.core.DaroConfig
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object DeviceInfoUtil {

    data class AdvertisingInfo(
        val id: String
    ) {
        val isZeroAdvertisingId: Boolean
            get() = id == "00000000-0000-0000-0000-000000000000"
    }

    data class DeviceInfo(
        val os: String,
        val userAgent: String,
        val deviceId: String,
        val deviceType: String,
        val language: String,
        val adid: String,
        val make: String,
        val model: String,
        val carrier: String,
        val connectiontype: Int,
    )

    @SuppressLint("HardwareIds")
    internal fun getDeviceId(context: Context): String {
        /**
         * Reads the per-device ANDROID_ID setting, and a null result becomes "unknown".
         */
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        ) ?: "unknown"
    }

    internal fun getLanguage() = Locale.getDefault().toLanguageTag()

    /**
     * Only empty or whitespace-only IDs are rejected.
     */
    internal fun isUsableAdvertisingId(id: String) = id.isNotBlank()

    internal suspend fun getAdvertisingInfo(context: Context): AdvertisingInfo =
        withContext(Dispatchers.IO) {
            // Both an exception from the advertising ID client and a null id give an empty id, so
            // callers never see a throw from here.
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                AdvertisingInfo(adInfo.id ?: "")
            } catch (e: Exception) {
                AdvertisingInfo("")
            }
        }

    internal suspend fun getAdId(context: Context): String {
        return getAdvertisingInfo(context).id
    }

    /**
     * The advertising ID comes from the caller rather than being fetched here, so this method does
     * no suspending work of its own.
     */
    @SuppressLint("MissingPermission")
    suspend fun buildDeviceInfo(
        context: Context,
        advertisingInfo: AdvertisingInfo
    ): DeviceInfo {
        // The first call may run the user-agent collector, and later calls reuse its cached
        // string.
        val userAgent = DaroUserAgent.shared.get(context)
        val deviceId = getDeviceId(context)
        val language = getLanguage()
        val deviceType = DaroConfig.DEVICE_TYPE
        val adId = advertisingInfo.id

        val carrier = try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Empty when there is no operator name or the service lookup fails.
            telephonyManager.networkOperatorName ?: ""
        } catch (e: Exception) {
            ""
        }

        val connectionType = try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }

            when {
                // Transports are tested in order, so a network with both Ethernet and Wi-Fi
                // reports 1, and no active network or capabilities gives 0.
                capabilities == null -> 0
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> 1
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 2
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // HSPA-family types share 5 with UMTS, and any unlisted type gives 3. If
                    // reading the type throws, for instance without phone-state permission, the
                    // outer catch makes the whole result 0.
                    when (telephonyManager.dataNetworkType) {
                        TelephonyManager.NETWORK_TYPE_GPRS,
                        TelephonyManager.NETWORK_TYPE_EDGE -> 4
                        TelephonyManager.NETWORK_TYPE_UMTS -> 5
                        TelephonyManager.NETWORK_TYPE_LTE -> 6
                        TelephonyManager.NETWORK_TYPE_HSPAP -> 5
                        TelephonyManager.NETWORK_TYPE_NR -> 7
                        TelephonyManager.NETWORK_TYPE_HSDPA,
                        TelephonyManager.NETWORK_TYPE_HSUPA,
                        TelephonyManager.NETWORK_TYPE_HSPA -> 5
                        else -> 3
                    }
                }
                else -> 0
            }
        } catch (e: Exception) {
            0
        }

        // make and model are read from Build directly, not from the values DaroUserAgent was
        // constructed with.
        return DeviceInfo(
            os = DaroConfig.OS,
            userAgent = userAgent,
            deviceId = deviceId,
            deviceType = deviceType,
            language = language,
            adid = adId,
            make = Build.MANUFACTURER,
            model = Build.MODEL,
            carrier = carrier,
            connectiontype = connectionType
        )
    }
}
