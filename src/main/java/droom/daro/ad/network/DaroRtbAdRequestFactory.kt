/*
 * Builds real-time-bidding ad requests in two steps. The per-format input methods turn an ad unit
 * id and size into a DaroAdRequestInput. build() then captures device, app, screen, connection,
 * advertising-identity, privacy and geo snapshots from the application context, wraps each in a
 * provider, and passes the input to the default request builder. The factory keeps only the app
 * key and test flag, so every build call reads fresh snapshots and the current location setting.
 * The top-level helpers derive the device type, build number, advertising identity and privacy
 * snapshot, and the two lists feed the native video asset.
 */
package droom.daro.ad.network

import android.content.Context
import android.os.Build
import com.cynetia.rtbcore.json.JsonValue.JsonArray
import com.cynetia.rtbcore.json.JsonValue.JsonInt
import com.cynetia.rtbcore.json.JsonValue.JsonString
import com.cynetia.rtbcore.json.OrderedJsonMap
import com.cynetia.rtbcore.makeDefaultDaroAdRequestBuilder
import com.cynetia.rtbcore.makeUuidRequestIdProvider
import com.cynetia.rtbcore.provider.ConnectionInfoSnapshot
import com.cynetia.rtbcore.provider.DeviceInfoSnapshot
import com.cynetia.rtbcore.provider.RequestExtrasSnapshot
import com.cynetia.rtbcore.provider.ScreenInfoSnapshot
import com.cynetia.rtbcore.provider.SdkConfigSnapshot
import com.cynetia.rtbcore.provider.UserAgentSnapshot
import com.cynetia.rtbcore.request.DaroAdRequestBuildResult
import com.cynetia.rtbcore.request.DaroAdRequestInput
import com.cynetia.rtbcore.request.DaroAdSize
import com.cynetia.rtbcore.request.DaroNativeAssetKind
import com.cynetia.rtbcore.request.DaroNativeAssetSpec
import com.cynetia.rtbcore.request.DaroNativeRequestSpec
import com.cynetia.rtbcore.request.DaroRequestOptions
import com.cynetia.rtbcore.request.DaroSizeUnit
import com.cynetia.rtbcore.request.DaroVideoPlacement
import com.cynetia.rtbcore.request.DaroVideoRequestSpec
import droom.daro.a.bid.jsonint.JsonIntPairs.toJsonIntPair as jsonIntEntry
import droom.daro.a.bid.url.AdvertisingIdentityProviderImpl
import droom.daro.a.bid.url.AppInfoProviderImpl
import droom.daro.a.bid.url.ConnectionInfoProviderImpl
import droom.daro.a.bid.url.DeviceInfoProviderImpl
import droom.daro.a.bid.url.GeoSnapshotFactory
import droom.daro.a.bid.url.PrivacyProviderImpl
import droom.daro.a.bid.url.RequestExtrasProviderImpl
import droom.daro.a.bid.url.ScreenInfoProviderImpl
import droom.daro.a.bid.url.SdkConfigProviderImpl
import droom.daro.a.bid.url.UserAgentProviderImpl
import droom.daro.ad.DaroPrivacySignals
import droom.daro.ad.DaroSdk
import droom.daro.ad.banner.DaroBannerPosition
import droom.daro.ad.nativead.internal.DaroNativeRenderCapability
import droom.daro.ad.nativead.internal.NativeAssetId
import droom.daro.ad.nativead.internal.NativeContextType
import droom.daro.ad.nativead.internal.NativePlacementType
import droom.daro.ad.util.DeviceInfoUtil
import android.content.pm.PackageInfo
import android.content.res.Configuration
import com.cynetia.rtbcore.provider.AdvertisingIdentitySnapshot
import com.cynetia.rtbcore.provider.DaroDeviceType
import com.cynetia.rtbcore.provider.GeoSnapshot
import com.cynetia.rtbcore.provider.PrivacySnapshot

/**
 * appKey goes only into the SDK config snapshot in build(), while testMode is copied into the
 * options of every input this factory creates.
 */
internal class DaroRtbAdRequestFactory(
    private val appKey: String,
    private val testMode: Boolean = false,
) {
    /**
     * The default privacySignals argument is evaluated at call time from the same context. The
     * result is whatever the default builder returns for the input once it has been combined with
     * the snapshots gathered here.
     */
    suspend fun build(
        context: Context,
        input: DaroAdRequestInput,
        privacySignals: DaroPrivacySignals = DaroSdk.resolvedPrivacySignals(context),
    ): DaroAdRequestBuildResult {
        // Every provider below is built from the application context instead of the caller's
        // context, so none of them keeps a reference to the caller's context.
        val appContext = context.applicationContext
        // Advertising info is fetched once and reused for device info, the identity snapshot and
        // the privacy snapshot, so all three see the same id.
        val advertisingInfo = DeviceInfoUtil.getAdvertisingInfo(appContext)
        val deviceInfo = DeviceInfoUtil.buildDeviceInfo(appContext, advertisingInfo)
        // Flags 0 asks only for the basic package fields of this app's own package, which the app
        // info provider receives together with the context.
        val packageInfo = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
        val displayMetrics = appContext.resources.displayMetrics
        // The setting is read once here, so the geo lookup and the privacy allowLocation flag
        // agree. Inputs read the same setting separately when they are created, so the two values
        // can differ if it changes in between.
        val requestLocationSharing = DaroSdk.locationAutoCollectionEnabled
        // The result can be null, and a null snapshot also turns location sharing off in the
        // privacy snapshot below.
        val geoSnapshot = GeoSnapshotFactory.resolveGeoSnapshot(
            context = appContext,
            locationAllowed = requestLocationSharing,
        )
        // An empty ordered map, so every request goes out with no extra values.
        val requestExtras = RequestExtrasSnapshot(
            values = OrderedJsonMap(),
        )
        val builder = makeDefaultDaroAdRequestBuilder(
            sdkConfigProvider = SdkConfigProviderImpl(
                snapshot = SdkConfigSnapshot(
                    appKey = appKey,
                    sdkName = DaroSdk.SDK_NAME,
                    sdkVersion = DaroSdk.VERSION,
                    ext = OrderedJsonMap(
                        listOf(
                            "omidpn" to JsonString("samplevendor"),
                            "omidpv" to JsonString("26.9.900"),
                        ),
                    ),
                ),
            ),
            appInfoProvider = AppInfoProviderImpl(
                context = appContext,
                packageInfo = packageInfo,
            ),
            deviceInfoProvider = DeviceInfoProviderImpl(
                snapshot = DeviceInfoSnapshot(
                    os = deviceInfo.os,
                    osv = Build.VERSION.RELEASE,
                    make = deviceInfo.make,
                    model = deviceInfo.model,
                    deviceType = daroDeviceType(appContext),
                    language = deviceInfo.language,
                    deviceId = deviceInfo.deviceId,
                ),
            ),
            userAgentProvider = UserAgentProviderImpl(
                UserAgentSnapshot(ua = deviceInfo.userAgent),
            ),
            advertisingIdentityProvider = AdvertisingIdentityProviderImpl(
                snapshot = advertisingIdentitySnapshotForAdvertisingInfo(advertisingInfo),
            ),
            connectionInfoProvider = ConnectionInfoProviderImpl(
                snapshot = ConnectionInfoSnapshot(
                    connectionType = deviceInfo.connectiontype,
                    carrier = deviceInfo.carrier.ifBlank { null },
                ),
            ),
            screenInfoProvider = ScreenInfoProviderImpl(
                snapshot = ScreenInfoSnapshot(
                    widthPx = displayMetrics.widthPixels,
                    heightPx = displayMetrics.heightPixels,
                    density = displayMetrics.density.toDouble(),
                    pointScale = displayMetrics.density.toDouble(),
                    ppi = displayMetrics.densityDpi,
                ),
            ),
            privacyProvider = PrivacyProviderImpl(
                snapshot = privacySnapshotForAdvertisingInfo(
                    advertisingInfo = advertisingInfo,
                    privacySignals = privacySignals,
                    geo = geoSnapshot,
                    // Only carried when location collection is enabled and a geo snapshot is available.
                    allowLocation = requestLocationSharing && geoSnapshot != null,
                ),
            ),
            requestExtrasProvider = RequestExtrasProviderImpl(requestExtras),
            requestIdProvider = makeUuidRequestIdProvider(),
        )
        // Each build call creates a new builder, and the UUID request id provider supplies the
        // request id.
        return builder.build(input)
    }

    /**
     * The size is sent in pixel units, and the banner position is mapped to its rtbPosition. With
     * no position given, UNKNOWN is used.
     */
    fun bannerInput(
        adUnitId: String,
        width: Int,
        height: Int,
        position: DaroBannerPosition = DaroBannerPosition.UNKNOWN,
    ): DaroAdRequestInput {
        return DaroAdRequestInput.banner(
            adUnitId = adUnitId,
            size = DaroAdSize(
                width = width,
                height = height,
                unit = DaroSizeUnit.PIXEL,
            ),
            position = position.rtbPosition,
            options = DaroRequestOptions(
                testMode = testMode,
                allowLocation = DaroSdk.locationAutoCollectionEnabled,
            ),
        )
    }

    /**
     * Defaults to IMAGE_ONLY, so the public overload never requests the video asset.
     */
    fun nativeInput(
        adUnitId: String,
    ): DaroAdRequestInput {
        return nativeInput(adUnitId, DaroNativeRenderCapability.IMAGE_ONLY)
    }

    /**
     * Title, main image and description are marked required. The other assets leave required at
     * its default, and each asset's params map is passed through unchanged.
     */
    internal fun nativeInput(
        adUnitId: String,
        capability: DaroNativeRenderCapability,
    ): DaroAdRequestInput {
        // The list is mutable so the video asset can be appended below. The main image asks for at
        // least 600x315 and a ratio of 191:100, and 600 / 315 is about 1.905, close to 1.91.
        val assets = mutableListOf(
            DaroNativeAssetSpec(
                id = NativeAssetId.TITLE,
                required = true,
                kind = DaroNativeAssetKind.TITLE,
                params = mapOf("len" to JsonInt(90L)),
            ),
            DaroNativeAssetSpec(
                id = NativeAssetId.MAIN_IMAGE,
                required = true,
                kind = DaroNativeAssetKind.IMG,
                params = mapOf(
                    jsonIntEntry("type", 3L),
                    jsonIntEntry("wmin", 600L),
                    jsonIntEntry("hmin", 315L),
                    jsonIntEntry("wratio", 191L),
                    jsonIntEntry("hratio", 100L),
                ),
            ),
            DaroNativeAssetSpec(
                id = NativeAssetId.ICON,
                kind = DaroNativeAssetKind.IMG,
                params = mapOf(
                    jsonIntEntry("type", 1L),
                    jsonIntEntry("wmin", 50L),
                    jsonIntEntry("hmin", 50L),
                ),
            ),
            DaroNativeAssetSpec(
                id = NativeAssetId.DESCRIPTION,
                required = true,
                kind = DaroNativeAssetKind.DATA,
                params = mapOf(
                    jsonIntEntry("type", 2L),
                    jsonIntEntry("len", 140L),
                ),
            ),
            DaroNativeAssetSpec(
                id = NativeAssetId.CTA_TEXT,
                kind = DaroNativeAssetKind.DATA,
                params = mapOf(
                    jsonIntEntry("type", 12L),
                    jsonIntEntry("len", 25L),
                ),
            ),
            DaroNativeAssetSpec(
                id = NativeAssetId.RATING,
                kind = DaroNativeAssetKind.DATA,
                params = mapOf(
                    jsonIntEntry("type", 3L),
                    jsonIntEntry("len", 140L),
                ),
            ),
            DaroNativeAssetSpec(
                id = NativeAssetId.PRICE,
                kind = DaroNativeAssetKind.DATA,
                params = mapOf(
                    jsonIntEntry("type", 6L),
                    jsonIntEntry("len", 140L),
                ),
            ),
            DaroNativeAssetSpec(
                id = NativeAssetId.ADVERTISER,
                kind = DaroNativeAssetKind.DATA,
                params = mapOf(
                    jsonIntEntry("type", 1L),
                    jsonIntEntry("len", 140L),
                ),
            ),
        )
        // Only PREBID_VAST adds the video asset. Its mimes come from videoMimeTypes, its protocols
        // come from allowedCodes widened to Long, and it asks for a duration from 5 to 30.
        if (capability == DaroNativeRenderCapability.PREBID_VAST) {
            assets += DaroNativeAssetSpec(
                id = NativeAssetId.VIDEO,
                kind = DaroNativeAssetKind.VIDEO,
                params = mapOf(
                    "mimes" to JsonArray(videoMimeTypes.map { JsonString(it) }),
                    jsonIntEntry("minduration", 5L),
                    jsonIntEntry("maxduration", 30L),
                    "protocols" to JsonArray(allowedCodes.map { JsonInt(it.toLong()) }),
                ),
            )
        }
        // The native spec always uses the supported version, content context and in-feed
        // placement, whatever capability was passed.
        return DaroAdRequestInput.native(
            adUnitId = adUnitId,
            nativeSpec = DaroNativeRequestSpec(
                version = DaroNativeRequestSpec.SUPPORTED_VERSION,
                context = NativeContextType.CONTENT,
                plcmttype = NativePlacementType.IN_FEED,
                assets = assets,
            ),
            options = DaroRequestOptions(
                testMode = testMode,
                allowLocation = DaroSdk.locationAutoCollectionEnabled,
            ),
        )
    }

    /**
     * The same width and height set both the display size and the video spec, with the placement
     * as interstitial and rewarded set to false.
     */
    fun interstitialInput(
        adUnitId: String,
        width: Int,
        height: Int,
    ): DaroAdRequestInput {
        return DaroAdRequestInput.interstitial(
            adUnitId = adUnitId,
            size = DaroAdSize(
                width = width,
                height = height,
                unit = DaroSizeUnit.PIXEL,
            ),
            videoSpec = DaroVideoRequestSpec(
                width = width,
                height = height,
                placement = DaroVideoPlacement.INTERSTITIAL,
                rewarded = false,
            ),
            options = DaroRequestOptions(
                testMode = testMode,
                allowLocation = DaroSdk.locationAutoCollectionEnabled,
            ),
        )
    }

    /**
     * Mirrors interstitialInput except that the video placement is REWARDED and rewarded is true.
     */
    fun rewardedInput(
        adUnitId: String,
        width: Int,
        height: Int,
    ): DaroAdRequestInput {
        return DaroAdRequestInput.rewarded(
            adUnitId = adUnitId,
            size = DaroAdSize(
                width = width,
                height = height,
                unit = DaroSizeUnit.PIXEL,
            ),
            videoSpec = DaroVideoRequestSpec(
                width = width,
                height = height,
                placement = DaroVideoPlacement.REWARDED,
                rewarded = true,
            ),
            options = DaroRequestOptions(
                testMode = testMode,
                allowLocation = DaroSdk.locationAutoCollectionEnabled,
            ),
        )
    }
}

/**
 * The only MIME type listed for the native video asset.
 */
internal val videoMimeTypes = listOf("video/mp4")

/**
 * Each code is converted to a JsonInt for the native video asset's protocols array.
 */
internal val allowedCodes = listOf(2, 5)

/**
 * On API 28 and later, longVersionCode is used, and its upper 32 bits hold versionCodeMajor. Older
 * versions fall back to the int versionCode, so versionCode 42 with no major part gives "42"
 * either way.
 */
internal fun daroBuildNumber(info: PackageInfo): String =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        info.longVersionCode.toString()
    } else {
        @Suppress("DEPRECATION")
        info.versionCode.toString()
    }

// Small screens below 600dp that are not "large" or bigger count as phones.
internal fun daroDeviceType(context: Context): DaroDeviceType {
    // For example, smallestScreenWidthDp 411 with a NORMAL layout gives PHONE. A width of 600 or
    // more, or a LARGE or XLARGE layout, gives TABLET.
    val configuration = context.resources.configuration
    val screenSize = configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
    return if (configuration.smallestScreenWidthDp < 600 && screenSize < Configuration.SCREENLAYOUT_SIZE_LARGE) {
        DaroDeviceType.PHONE
    } else {
        DaroDeviceType.TABLET
    }
}

/**
 * The id is kept only when isUsableAdvertisingId accepts it, and available mirrors that result.
 * limitedAdTracking follows isZeroAdvertisingId instead of an opt-out flag.
 */
internal fun advertisingIdentitySnapshotForAdvertisingInfo(
    advertisingInfo: DeviceInfoUtil.AdvertisingInfo,
): AdvertisingIdentitySnapshot {
    val advertisingId = advertisingInfo.id.takeIf(DeviceInfoUtil::isUsableAdvertisingId)
    return AdvertisingIdentitySnapshot(
        ifa = advertisingId,
        limitedAdTracking = advertisingInfo.isZeroAdvertisingId,
        available = advertisingId != null,
    )
}

/**
 * allowsAdvertisingId uses the same usability test as the identity snapshot. allowLocation
 * defaults to whether a geo snapshot exists, the privacy signals are copied unchanged, and
 * doNotTrack is always false.
 */
internal fun privacySnapshotForAdvertisingInfo(
    advertisingInfo: DeviceInfoUtil.AdvertisingInfo,
    privacySignals: DaroPrivacySignals = DaroPrivacySignals(),
    geo: GeoSnapshot? = null,
    allowLocation: Boolean = geo != null,
): PrivacySnapshot = PrivacySnapshot(
    allowsAdvertisingId = DeviceInfoUtil.isUsableAdvertisingId(advertisingInfo.id),
    allowsLocation = allowLocation,
    coppa = privacySignals.coppa,
    gdprApplies = privacySignals.gdprApplies,
    usPrivacy = privacySignals.usPrivacy,
    tcfConsent = privacySignals.tcfConsent,
    geo = geo,
    doNotTrack = false,
)
