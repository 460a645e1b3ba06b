package com.cynetia.rtbcore.serialize

/**
 * Daro-specific fields layered onto an OpenRTB request by [DaroTransportOverlaySerializer].
 *
 * @property appKey Publisher app key, emitted as the top-level `appKey`.
 * @property appBuildNumber Emitted as `app.buildNumber` when non-null.
 * @property sdkName Emitted as `sdk.sdkName`.
 * @property sdkVersion Emitted as `sdk.sdkVersion`.
 * @property deviceId Emitted as `device.deviceId` when non-null.
 * @property idfv Emitted as `device.idfv` when non-null.
 * @property impressions Per-impression overlays, matched to the request's impressions by index.
 */
data class DaroTransportOverlay(
    val appKey: String,
    val appBuildNumber: String? = null,
    val sdkName: String,
    val sdkVersion: String,
    val deviceId: String? = null,
    val idfv: String? = null,
    val impressions: List<DaroTransportImpOverlay>
)
