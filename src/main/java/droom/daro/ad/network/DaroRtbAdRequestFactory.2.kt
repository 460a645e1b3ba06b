package droom.daro.ad.network

import android.content.Context
import android.content.pm.PackageInfo
import android.content.res.Configuration
import android.os.Build
import com.cynetia.rtbcore.provider.AdvertisingIdentitySnapshot
import com.cynetia.rtbcore.provider.DaroDeviceType
import com.cynetia.rtbcore.provider.GeoSnapshot
import com.cynetia.rtbcore.provider.PrivacySnapshot
import droom.daro.ad.DaroPrivacySignals
import droom.daro.ad.util.DeviceInfoUtil

internal val videoMimeTypes = listOf("video/mp4")

internal val allowedCodes = listOf(2, 5)

/**
 * longVersionCode exists only from API 28; older devices fall back to the deprecated Int
 * versionCode, so the result is always a decimal string.
 */
private fun daroBuildNumber(info: PackageInfo): String =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        info.longVersionCode.toString()
    } else {
        @Suppress("DEPRECATION")
        info.versionCode.toString()
    }

// Small screens below 600dp that are not "large" or bigger count as phones.
private fun daroDeviceType(context: Context): DaroDeviceType {
    val configuration = context.resources.configuration
    val screenSize = configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
    // Both checks must hold for a phone: a 599dp-wide screen still counts as a tablet if its
    // layout size is large or xlarge.
    return if (configuration.smallestScreenWidthDp < 600 && screenSize < Configuration.SCREENLAYOUT_SIZE_LARGE) {
        DaroDeviceType.PHONE
    } else {
        DaroDeviceType.TABLET
    }
}

internal fun advertisingIdentitySnapshotForAdvertisingInfo(
    advertisingInfo: DeviceInfoUtil.AdvertisingInfo,
): AdvertisingIdentitySnapshot {
    // An id that fails the usability check becomes null, and that null alone decides whether it
    // may stand in as the device id.
    val advertisingId = advertisingInfo.id.takeIf(DeviceInfoUtil::isUsableAdvertisingId)
    return AdvertisingIdentitySnapshot(
        advertisingId = advertisingId,
        isZeroAdvertisingId = advertisingInfo.isZeroAdvertisingId,
        allowAdvertisingIdAsDeviceId = advertisingId != null,
    )
}

/**
 * allowLocation defaults to true exactly when a geo snapshot is given; passing it explicitly can
 * separate the two.
 */
internal fun privacySnapshotForAdvertisingInfo(
    advertisingInfo: DeviceInfoUtil.AdvertisingInfo,
    privacySignals: DaroPrivacySignals = DaroPrivacySignals(),
    geo: GeoSnapshot? = null,
    allowLocation: Boolean = geo != null,
): PrivacySnapshot = PrivacySnapshot(
    allowAdvertisingIdAsDeviceId = DeviceInfoUtil.isUsableAdvertisingId(advertisingInfo.id),
    allowLocation = allowLocation,
    coppa = privacySignals.coppa,
    gdprApplies = privacySignals.gdprApplies,
    usPrivacy = privacySignals.usPrivacy,
    tcfConsent = privacySignals.tcfConsent,
    geo = geo,
    doNotTrack = false,
)
