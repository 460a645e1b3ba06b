/*
 * Builds an ad request from a DaroAdRequestInput and returns either a Failure carrying an error
 * code or a Success holding the OpenRTB-style request plus its wire body. Raw input is checked
 * before any provider is queried. Snapshots from the injected providers are then collected, and
 * sizes are re-checked after unit conversion against the screen snapshot. PrivacyGate turns
 * options, privacy and identity into the device's ifa, dnt and lmt values, and the privacy
 * snapshot also drives geo, regs and user. The assembled OrtbRequest is serialized together with a
 * transport overlay of app key, SDK identity, device ids and ad unit id into a JSON body.
 */
package com.cynetia.rtbcore.builder

import com.cynetia.rtbcore.json.JsonValue
import com.cynetia.rtbcore.model.ortb.OrtbApp
import com.cynetia.rtbcore.model.ortb.OrtbBanner
import com.cynetia.rtbcore.model.ortb.OrtbDevice
import com.cynetia.rtbcore.model.ortb.OrtbFormat
import com.cynetia.rtbcore.model.ortb.OrtbGeo
import com.cynetia.rtbcore.model.ortb.OrtbImp
import com.cynetia.rtbcore.model.ortb.OrtbImpExt
import com.cynetia.rtbcore.model.ortb.OrtbNative
import com.cynetia.rtbcore.model.ortb.OrtbRegs
import com.cynetia.rtbcore.model.ortb.OrtbRequest
import com.cynetia.rtbcore.model.ortb.OrtbSource
import com.cynetia.rtbcore.model.ortb.OrtbSourceExt
import com.cynetia.rtbcore.model.ortb.OrtbUser
import com.cynetia.rtbcore.model.ortb.OrtbVideo
import com.cynetia.rtbcore.privacy.PrivacyDecision
import com.cynetia.rtbcore.privacy.PrivacyGate
import com.cynetia.rtbcore.provider.AdvertisingIdentityProvider
import com.cynetia.rtbcore.provider.AppInfoProvider
import com.cynetia.rtbcore.provider.AppInfoSnapshot
import com.cynetia.rtbcore.provider.ConnectionInfoProvider
import com.cynetia.rtbcore.provider.ConnectionInfoSnapshot
import com.cynetia.rtbcore.provider.DeviceInfoProvider
import com.cynetia.rtbcore.provider.DeviceInfoSnapshot
import com.cynetia.rtbcore.provider.GeoSnapshot
import com.cynetia.rtbcore.provider.PrivacyProvider
import com.cynetia.rtbcore.provider.PrivacySnapshot
import com.cynetia.rtbcore.provider.RequestExtrasProvider
import com.cynetia.rtbcore.provider.RequestExtrasSnapshot
import com.cynetia.rtbcore.provider.RequestIdProvider
import com.cynetia.rtbcore.provider.ScreenInfoProvider
import com.cynetia.rtbcore.provider.ScreenInfoSnapshot
import com.cynetia.rtbcore.provider.SdkConfigProvider
import com.cynetia.rtbcore.provider.SdkConfigSnapshot
import com.cynetia.rtbcore.provider.UserAgentProvider
import com.cynetia.rtbcore.provider.UserAgentSnapshot
import com.cynetia.rtbcore.request.DaroAdFormat
import com.cynetia.rtbcore.request.DaroAdRequest
import com.cynetia.rtbcore.request.DaroAdRequestBuildError
import com.cynetia.rtbcore.request.DaroAdRequestBuildResult
import com.cynetia.rtbcore.request.DaroAdRequestBuilder
import com.cynetia.rtbcore.request.DaroAdRequestInput
import com.cynetia.rtbcore.request.DaroAdSize
import com.cynetia.rtbcore.request.DaroMediationContext
import com.cynetia.rtbcore.request.DaroPlacementSpec
import com.cynetia.rtbcore.request.DaroSizeUnit
import com.cynetia.rtbcore.request.DaroVideoPlacement
import com.cynetia.rtbcore.request.DaroWireAdRequest
import com.cynetia.rtbcore.request.DaroWireBodyEncoding
import com.cynetia.rtbcore.serialize.DaroTransportImpOverlay
import com.cynetia.rtbcore.serialize.DaroTransportOverlay
import com.cynetia.rtbcore.serialize.DaroTransportOverlaySerializer
import com.cynetia.rtbcore.serialize.NativeRequestSerializer

import droom.daro.a.bid.json.JsonStrings

/**
 * Holds only the providers it was given, so each build call reads fresh snapshots and two calls
 * can differ if a provider's data changes in between.
 */
public class DefaultDaroAdRequestBuilder(
  private val sdkConfigProvider: SdkConfigProvider,
  private val appInfoProvider: AppInfoProvider,
  private val deviceInfoProvider: DeviceInfoProvider,
  private val userAgentProvider: UserAgentProvider,
  private val advertisingIdentityProvider: AdvertisingIdentityProvider,
  private val connectionInfoProvider: ConnectionInfoProvider,
  private val screenInfoProvider: ScreenInfoProvider,
  private val privacyProvider: PrivacyProvider,
  private val requestExtrasProvider: RequestExtrasProvider,
  private val requestIdProvider: RequestIdProvider,
) : DaroAdRequestBuilder {

  /**
   * Stops at the first error found and returns it as a Failure instead of throwing; the canonical
   * request is only assembled after both validation passes succeed.
   */
  override suspend fun build(input: DaroAdRequestInput): DaroAdRequestBuildResult {
    // Runs before any snapshot is taken, so an input with a blank ad unit id or a placement of the
    // wrong kind costs no provider calls.
    validateInput(input)?.let { return DaroAdRequestBuildResult.Failure(it) }

    // 1. Collect snapshots
    val sdkConfig = sdkConfigProvider.snapshot()
    val appInfo = appInfoProvider.snapshot()
    val deviceInfo = deviceInfoProvider.snapshot()
    val userAgent = userAgentProvider.snapshot()
    val identity = advertisingIdentityProvider.snapshot()
    val connectionInfo = connectionInfoProvider.snapshot()
    val screenInfo = screenInfoProvider.snapshot()
    val privacy = privacyProvider.snapshot()
    val extras = requestExtrasProvider.snapshot()

    // This pass needs the screen snapshot because size conversion depends on it: a logical size
    // that passed validateInput can still convert to zero pixels on some screens.
    validateNormalized(input, screenInfo)?.let { return DaroAdRequestBuildResult.Failure(it) }

    // 2. Privacy gate
    val privacyDecision = PrivacyGate.evaluate(input.options.allowAdvertisingId, privacy, identity)

    // 3. Assembly (ordered pipeline)
    val request = assemble(
      input, sdkConfig, appInfo, deviceInfo, userAgent,
      connectionInfo, screenInfo, privacy, extras, privacyDecision,
    )

    // 4. Transport overlay + serialize
    val bodyJson = DaroTransportOverlaySerializer.serialize(
      request, assembleTransportOverlay(input, sdkConfig, appInfo, deviceInfo),
    )

    // The wire body is the overlay-merged JSON, and the encoding tag records that format; the
    // canonical OrtbRequest is kept alongside it unchanged.
    return DaroAdRequestBuildResult.Success(
      DaroAdRequest(
        canonical = request,
        wire = DaroWireAdRequest(DaroWireBodyEncoding.DARO_TRANSPORT_OVERLAY_JSON, bodyJson),
      ),
    )
  }

  /**
   * Assembles the request's sub-objects from snapshots already taken; only the request id is
   * fetched here.
   */
  private fun assemble(
    input: DaroAdRequestInput,
    sdkConfig: SdkConfigSnapshot,
    appInfo: AppInfoSnapshot,
    deviceInfo: DeviceInfoSnapshot,
    userAgent: UserAgentSnapshot,
    connectionInfo: ConnectionInfoSnapshot,
    screenInfo: ScreenInfoSnapshot,
    privacy: PrivacySnapshot,
    extras: RequestExtrasSnapshot,
    privacyDecision: PrivacyDecision,
  ): OrtbRequest {
    val app = assembleApp(appInfo)
    val device = assembleDevice(
      input, deviceInfo, userAgent, connectionInfo,
      screenInfo, privacy, privacyDecision,
    )
    val regs = assembleRegs(privacy)
    val user = assembleUser(privacy)
    val imp = assembleImp(input, sdkConfig, screenInfo, extras)

    // Called once per build, and the same id becomes both the request id and source.tid, so the
    // two always match.
    val reqId = requestIdProvider.newRequestId()

    // test is 1 only in test mode, tmax is copied from timeoutMs as given, and the request always
    // carries exactly one impression.
    return OrtbRequest(
      id = reqId,
      test = if (input.options.testMode) 1 else 0,
      tmax = input.options.timeoutMs,
      app = app,
      device = device,
      regs = regs,
      user = user,
      source = assembleSource(reqId, sdkConfig),
      imp = listOf(imp),
    )
  }

  /**
   * id is always null, so the app is identified only by bundle, version and name.
   */
  private fun assembleApp(appInfo: AppInfoSnapshot): OrtbApp {
    return OrtbApp(
      id = null,
      bundle = appInfo.bundle,
      ver = appInfo.version,
      name = appInfo.name,
    )
  }

  /**
   * ifa, dnt and lmt come from the PrivacyDecision rather than straight from the identity
   * snapshot, so the advertising id appears only as far as the gate allows it.
   */
  private fun assembleDevice(
    input: DaroAdRequestInput,
    deviceInfo: DeviceInfoSnapshot,
    userAgent: UserAgentSnapshot,
    connectionInfo: ConnectionInfoSnapshot,
    screenInfo: ScreenInfoSnapshot,
    privacy: PrivacySnapshot,
    decision: PrivacyDecision,
  ): OrtbDevice {
    val geo = assembleGeo(input, privacy)

    return OrtbDevice(
      ua = userAgent.ua,
      ifa = decision.ifa,
      dnt = decision.dnt,
      lmt = decision.lmt,
      devicetype = deviceInfo.deviceType.ortbValue,
      make = deviceInfo.make,
      model = deviceInfo.model,
      os = deviceInfo.os,
      osv = deviceInfo.osv,
      hwv = deviceInfo.hwv,
      language = deviceInfo.language,
      w = screenInfo.widthPx,
      h = screenInfo.heightPx,
      pxratio = screenInfo.density,
      ppi = screenInfo.ppi,
      connectiontype = connectionInfo.connectionType,
      carrier = connectionInfo.carrier,
      geo = geo,
    )
  }

  /**
   * Returns null if location is turned off in the options, privacy disallows it, no geo is
   * present, or either coordinate is missing, non-finite or out of range. For example, lat 91.0
   * with a valid lon drops the whole geo object rather than sending lon alone.
   */
  private fun assembleGeo(
    input: DaroAdRequestInput,
    privacy: PrivacySnapshot,
  ): OrtbGeo? {
    // Location included only when both option and privacy gate allow it
    if (!input.options.allowLocation) return null
    if (!privacy.allowsLocation) return null

    val geo = privacy.geo ?: return null
    // NaN and infinities fail isFinite before the range test; the range is inclusive, so exactly
    // 90.0 is kept.
    val lat = geo.lat?.takeIf { it.isFinite() && it in -90.0..90.0 } ?: return null
    val lon = geo.lon?.takeIf { it.isFinite() && it in -180.0..180.0 } ?: return null

    return OrtbGeo(
      lat = lat,
      lon = lon,
      accuracy = normalizedAccuracy(geo),
    )
  }

  private fun assembleImp(
    input: DaroAdRequestInput,
    sdkConfig: SdkConfigSnapshot,
    screenInfo: ScreenInfoSnapshot,
    extras: RequestExtrasSnapshot,
  ): OrtbImp {
    // Both fullscreen formats set instl to 1, but only REWARDED sets rwdd; for other formats rwdd
    // stays null rather than 0.
    val isFullscreen = input.format == DaroAdFormat.INTERSTITIAL || input.format == DaroAdFormat.REWARDED
    val rewarded = if (input.format == DaroAdFormat.REWARDED) 1 else null

    var banner: OrtbBanner? = null
    var video: OrtbVideo? = null
    var nativeObj: OrtbNative? = null

    // Each format fills at most one of banner, video or native, so the impression never carries
    // two media objects.
    when (input.format) {
      DaroAdFormat.BANNER -> {
        val placement = input.placement
        // validateInput has already required a Banner placement for this format; if the cast still
        // failed, banner would stay null.
        if (placement is DaroPlacementSpec.Banner) {
          // Uses the same pixel conversion as the banner check in validateNormalized, so a size
          // that passed there gives positive w and h here; format repeats that single size.
          val normalizedSize = normalizeSizeToPixels(placement.size, screenInfo)
          banner = OrtbBanner(
            w = normalizedSize.first,
            h = normalizedSize.second,
            format = listOf(OrtbFormat(normalizedSize.first, normalizedSize.second)),
            pos = placement.position.ortbValue,
            topframe = 1,
          )
        }
      }

      DaroAdFormat.INTERSTITIAL, DaroAdFormat.REWARDED -> {
        // Interstitial and rewarded both go out as video, sized from fullscreenMediaSize.
        video = assembleVideo(input, screenInfo)
      }

      DaroAdFormat.NATIVE -> {
        val nativeRequest = input.nativeSpec
        // If the spec is absent or serialization returns null, native stays null; validateInput
        // has already rejected specs whose buildJson returned null.
        val requestString = nativeRequest?.let { NativeRequestSerializer.serialize(it) }
        if (nativeRequest != null && requestString != null) {
          nativeObj = OrtbNative(
            request = requestString,
            ver = nativeRequest.version,
          )
        }
      }
    }

    val impExt = assembleImpExt(input.mediation, extras)

    // The id is fixed at "1" because there is only ever one impression; secure is always 1, and
    // the display manager fields name this SDK from the config snapshot.
    return OrtbImp(
      id = "1",
      instl = if (isFullscreen) 1 else 0,
      displaymanager = sdkConfig.sdkName,
      displaymanagerver = sdkConfig.sdkVersion,
      secure = 1,
      rwdd = rewarded,
      banner = banner,
      video = video,
      `native` = nativeObj,
      ext = impExt,
    )
  }

  /**
   * Returns null when there is neither mediation data nor extras, so no empty ext object is sent;
   * when both are present, "mediation" comes before "extras".
   */
  private fun assembleImpExt(
    mediation: DaroMediationContext?,
    extras: RequestExtrasSnapshot,
  ): OrtbImpExt? {
    val fields = mutableListOf<Pair<String, JsonValue>>()
    val mediationJson = mediation?.let { mediationJson(it) }
    if (mediationJson != null) {
      fields += "mediation" to mediationJson
    }
    // Extras are added only when the map is non-empty.
    if (!extras.values.isEmpty()) {
      fields += "extras" to extras.values.toJsonObject()
    }

    return if (fields.isEmpty()) null else OrtbImpExt(JsonValue.JsonObject(fields))
  }

  /**
   * Booleans become 1 or 0 and null stays null, and regs is dropped only when all five fields are
   * null. For example, with gdprApplies false and nothing else set, gdpr is 0, which is not null,
   * so regs is kept.
   */
  private fun assembleRegs(privacy: PrivacySnapshot): OrtbRegs? {
    val regs = OrtbRegs(
      coppa = privacy.coppa?.let { if (it) 1 else 0 },
      gdpr = privacy.gdprApplies?.let { if (it) 1 else 0 },
      usPrivacy = privacy.usPrivacy,
      gpp = privacy.gpp,
      gppSid = privacy.gppSid,
    )

    return if (regs.coppa == null && regs.gdpr == null && regs.usPrivacy == null &&
      regs.gpp == null && regs.gppSid == null
    ) {
      null
    } else {
      regs
    }
  }

  /**
   * omidpn and omidpv are read from the SDK config's ext map and kept only if they are non-empty
   * JSON strings; the extension is attached only when toJsonOrNull yields something.
   */
  private fun assembleSource(
    requestId: String,
    sdkConfig: SdkConfigSnapshot,
  ): OrtbSource {
    val extension = OrtbSourceExt(
      omidpn = sdkConfig.ext["omidpn"].stringOrNull(),
      omidpv = sdkConfig.ext["omidpv"].stringOrNull(),
    )

    return OrtbSource(
      tid = requestId,
      ext = extension.takeIf { it.toJsonOrNull() != null },
    )
  }

  /**
   * Transport-level fields (app key, build number, SDK identity, device ids and the ad unit id)
   * that [DaroTransportOverlaySerializer] merges with the OpenRTB request.
   */
  private fun assembleTransportOverlay(
    input: DaroAdRequestInput,
    sdkConfig: SdkConfigSnapshot,
    appInfo: AppInfoSnapshot,
    deviceInfo: DeviceInfoSnapshot,
  ): DaroTransportOverlay =
    DaroTransportOverlay(
      appKey = sdkConfig.appKey,
      appBuildNumber = appInfo.buildNumber,
      sdkName = sdkConfig.sdkName,
      sdkVersion = sdkConfig.sdkVersion,
      deviceId = deviceInfo.deviceId,
      idfv = deviceInfo.idfv,
      impressions = listOf(DaroTransportImpOverlay(adUnitId = input.adUnitId)),
    )

  /**
   * A user object is sent only when a TCF consent string exists.
   */
  private fun assembleUser(privacy: PrivacySnapshot): OrtbUser? =
    privacy.tcfConsent?.let { OrtbUser(consent = it) }

  /**
   * Without a video spec, the default mimes and protocols are used; linearity is always 1, and the
   * api and companion lists are the shared file-level constants.
   */
  private fun assembleVideo(
    input: DaroAdRequestInput,
    screenInfo: ScreenInfoSnapshot,
  ): OrtbVideo {
    val videoSpec = input.videoSpec
    val normalizedSize = fullscreenMediaSize(input, screenInfo)

    return OrtbVideo(
      w = normalizedSize.first,
      h = normalizedSize.second,
      mimes = videoSpec?.mimes ?: DEFAULT_FULLSCREEN_VIDEO_MIMES,
      protocols = videoSpec?.protocols ?: DEFAULT_FULLSCREEN_VIDEO_PROTOCOLS,
      linearity = 1,
      api = FULLSCREEN_API_FRAMEWORKS,
      companiontype = FULLSCREEN_COMPANION_TYPES,
    )
  }

  /**
   * Without a video spec, the screen's full pixel size is converted to dips. With one, the spec's
   * width and height are read in the placement's size unit, or in PIXEL when the placement has no
   * size (Native). For example, a 320×480 spec on an interstitial whose size uses unit U is
   * converted as 320×480 in U.
   */
  private fun fullscreenMediaSize(
    input: DaroAdRequestInput,
    screenInfo: ScreenInfoSnapshot,
  ): Pair<Int, Int> {
    val videoSpec = input.videoSpec
    if (videoSpec == null) {
      return normalizeSizeToDips(
        DaroAdSize(
          width = screenInfo.widthPx,
          height = screenInfo.heightPx,
          unit = DaroSizeUnit.PIXEL,
        ),
        screenInfo,
      )
    }

    val unit = placementSize(input.placement)?.unit ?: DaroSizeUnit.PIXEL
    return normalizeSizeToDips(
      DaroAdSize(
        width = videoSpec.width,
        height = videoSpec.height,
        unit = unit,
      ),
      screenInfo,
    )
  }

  /**
   * The trim removes only the six ASCII whitespace characters listed, so an id made only of, say,
   * a non-breaking space counts as non-blank. The placement subtype must match the format; a
   * placement of another kind gives MISSING_PLACEMENT_SPEC, not INVALID_PLACEMENT_SPEC.
   */
  private fun validateInput(input: DaroAdRequestInput): DaroAdRequestBuildError? {
    // adUnitId blank
    if (input.adUnitId.trim(' ', '\t', '\n', '\r', '\u000B', '\u000C').isEmpty()) {
      return DaroAdRequestBuildError.INVALID_AD_UNIT_ID
    }

    when (input.format) {
      DaroAdFormat.BANNER -> {
        // wrong placement for banner
        val placement = input.placement
        if (placement !is DaroPlacementSpec.Banner) return DaroAdRequestBuildError.MISSING_PLACEMENT_SPEC

        // non-positive logical size
        if (!isLogicalSizePositive(placement.size)) return DaroAdRequestBuildError.INVALID_PLACEMENT_SPEC
      }
      DaroAdFormat.INTERSTITIAL -> {
        val placement = input.placement
        if (placement !is DaroPlacementSpec.Interstitial) return DaroAdRequestBuildError.MISSING_PLACEMENT_SPEC
        if (!isLogicalSizePositive(placement.size)) return DaroAdRequestBuildError.INVALID_PLACEMENT_SPEC
        // The video spec is optional and is checked only after the placement checks pass.
        validateVideoSpecInput(input)?.let { return it }
      }
      DaroAdFormat.REWARDED -> {
        val placement = input.placement
        if (placement !is DaroPlacementSpec.Rewarded) return DaroAdRequestBuildError.MISSING_PLACEMENT_SPEC
        if (!isLogicalSizePositive(placement.size)) return DaroAdRequestBuildError.INVALID_PLACEMENT_SPEC
        validateVideoSpecInput(input)?.let { return it }
      }
      DaroAdFormat.NATIVE -> {
        val placement = input.placement
        if (placement !is DaroPlacementSpec.Native) return DaroAdRequestBuildError.MISSING_PLACEMENT_SPEC
        val nativeSpec = input.nativeSpec
        // A native ad needs a spec whose JSON can actually be built; buildJson returning null is
        // treated the same as having no spec.
        if (nativeSpec == null || NativeRequestSerializer.buildJson(nativeSpec) == null) {
          return DaroAdRequestBuildError.INVALID_NATIVE_SPEC
        }
      }
    }

    return null
  }

  /**
   * Repeats the size checks after conversion against the screen: banner in pixels, fullscreen
   * formats on both the placement size and the video size, and native not at all.
   */
  private fun validateNormalized(
    input: DaroAdRequestInput,
    screenInfo: ScreenInfoSnapshot,
  ): DaroAdRequestBuildError? {
    when (input.format) {
      DaroAdFormat.BANNER -> {
        val placement = input.placement
        if (placement is DaroPlacementSpec.Banner &&
          !isNormalizedSizePositive(placement.size, screenInfo)
        ) {
          return DaroAdRequestBuildError.INVALID_PLACEMENT_SPEC
        }
      }
      DaroAdFormat.INTERSTITIAL, DaroAdFormat.REWARDED -> {
        val size = placementSize(input.placement)
        // A null size would mean a placement of another kind, which validateInput has already
        // rejected for these formats.
        if (size != null && !isNormalizedSizePositive(size, screenInfo)) {
          return DaroAdRequestBuildError.INVALID_PLACEMENT_SPEC
        }
        validateVideoSpecNormalized(input, screenInfo)?.let { return it }
      }
      DaroAdFormat.NATIVE -> Unit
    }

    return null
  }

  /**
   * Requires positive dimensions, at least one mime and one protocol, and both the rewarded flag
   * and the placement enum to agree with the format. For example, a REWARDED request whose spec
   * has rewarded false, or placement INTERSTITIAL, gets INVALID_VIDEO_SPEC.
   */
  private fun validateVideoSpecInput(input: DaroAdRequestInput): DaroAdRequestBuildError? {
    val videoSpec = input.videoSpec ?: return null
    if ((videoSpec.width <= 0) || (videoSpec.height <= 0)) {
      return DaroAdRequestBuildError.INVALID_VIDEO_SPEC
    }
    if (videoSpec.mimes.isEmpty() || videoSpec.protocols.isEmpty()) {
      return DaroAdRequestBuildError.INVALID_VIDEO_SPEC
    }
    val isRewarded = input.format == DaroAdFormat.REWARDED
    if (videoSpec.rewarded != isRewarded) {
      return DaroAdRequestBuildError.INVALID_VIDEO_SPEC
    }

    val expectedPlacement = if (isRewarded) {
      DaroVideoPlacement.REWARDED
    } else {
      DaroVideoPlacement.INTERSTITIAL
    }
    if (videoSpec.placement != expectedPlacement) {
      return DaroAdRequestBuildError.INVALID_VIDEO_SPEC
    }

    return null
  }

  /**
   * Picks the unit the same way fullscreenMediaSize does, so the size checked here is the one
   * later written into OrtbVideo.
   */
  private fun validateVideoSpecNormalized(
    input: DaroAdRequestInput,
    screenInfo: ScreenInfoSnapshot,
  ): DaroAdRequestBuildError? {
    val videoSpec = input.videoSpec ?: return null
    val placementSize = placementSize(input.placement)
    val unit = placementSize?.unit ?: DaroSizeUnit.PIXEL
    val normalizedVideoSize = normalizeSizeToDips(
      DaroAdSize(
        width = videoSpec.width,
        height = videoSpec.height,
        unit = unit,
      ),
      screenInfo,
    )
    if ((normalizedVideoSize.first <= 0) || (normalizedVideoSize.second <= 0)) {
      return DaroAdRequestBuildError.INVALID_VIDEO_SPEC
    }

    return null
  }

  /**
   * Checks the size as given, before any unit conversion.
   */
  private fun isLogicalSizePositive(size: DaroAdSize): Boolean =
    size.width > 0 && size.height > 0

  /**
   * A positive logical size can still fail here if pixel conversion rounds a dimension down to
   * zero or below.
   */
  private fun isNormalizedSizePositive(
    size: DaroAdSize,
    screenInfo: ScreenInfoSnapshot,
  ): Boolean {
    val normalizedSize = normalizeSizeToPixels(size, screenInfo)
    return normalizedSize.first > 0 && normalizedSize.second > 0
  }

  /**
   * Native placements carry no size, so callers fall back to PIXEL or skip the check.
   */
  private fun placementSize(placement: DaroPlacementSpec): DaroAdSize? =
    when (placement) {
      is DaroPlacementSpec.Banner -> placement.size
      is DaroPlacementSpec.Interstitial -> placement.size
      is DaroPlacementSpec.Rewarded -> placement.size
      is DaroPlacementSpec.Native -> null
    }

  // MARK: - Helpers

  private fun normalizedAccuracy(source: GeoSnapshot): Int =
    source.accuracy?.takeIf { it > 0 } ?: DEFAULT_UNKNOWN_GEO_ACCURACY_METERS

  /**
   * Non-string values, a missing key and empty strings all yield null.
   */
  private fun JsonValue?.stringOrNull(): String? =
    (this as? JsonValue.JsonString)?.value?.takeIf { it.isNotEmpty() }

  /**
   * Adds each mediation field that is non-null through JsonStrings.addJsonString; if nothing is
   * added, it returns null so that "mediation" is left out of the impression ext.
   */
  private fun mediationJson(mediation: DaroMediationContext): JsonValue? {
    val fields = mutableListOf<Pair<String, JsonValue>>()
    mediation.platform?.let { JsonStrings.addJsonString(it, "platform", fields) }
    mediation.adapterVersion?.let { JsonStrings.addJsonString(it, "adapterVersion", fields) }
    mediation.networkName?.let { JsonStrings.addJsonString(it, "networkName", fields) }
    return if (fields.isEmpty()) null else JsonValue.JsonObject(fields)
  }

  private companion object {
    /**
     * Used as the geo accuracy whenever the snapshot's accuracy is missing, zero or negative.
     */
    const val DEFAULT_UNKNOWN_GEO_ACCURACY_METERS = 1000
  }
}

/**
 * These lists are shared by every built request and are sent exactly as written.
 */
private val FULLSCREEN_API_FRAMEWORKS: List<Int> = listOf(3, 5, 6, 7)
private val FULLSCREEN_COMPANION_TYPES: List<Int> = listOf(1, 2)
/**
 * The mime and protocol defaults apply only when the input has no video spec; a supplied spec must
 * list its own, non-empty.
 */
private val DEFAULT_FULLSCREEN_VIDEO_MIMES: List<String> = listOf("video/mp4")
private val DEFAULT_FULLSCREEN_VIDEO_PROTOCOLS: List<Int> = listOf(2, 3, 4, 5, 6, 7)
