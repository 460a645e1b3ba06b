/*
 * Per-unit settings kept in memory, keyed by DARO ad unit id or SDK key.
 */
package droom.daro.mediation.sdk.appopen2

internal data class CachedAdUnitInfo(
    val mediationAdUnitId: String,
    val refreshInterval: Int?,
    val sdkKey: String?,
    val type: String?,
)

internal typealias CacheEntryRequest = CachedAdUnitInfo
