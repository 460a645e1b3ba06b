/*
 * Bundles impression, ad unit, app, SDK, OS, device and language strings into one immutable value.
 */
package droom.daro.a.bid.marker

/**
 * Only sdkVersion and osVersion accept null; every other field must be given a string.
 */
data class EventBaseParams(
    val source: String,
    val impId: String,
    val adUnitId: String,
    val adFormat: String,
    val appKey: String,
    val appVersion: String,
    val sdkVersion: String?,
    val os: String,
    val osVersion: String?,
    val deviceId: String,
    val deviceType: String,
    val deviceModel: String,
    val language: String,
    val adId: String
)
