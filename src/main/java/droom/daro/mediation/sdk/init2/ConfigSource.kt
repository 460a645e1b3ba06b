package droom.daro.mediation.sdk.init2

import droom.daro.mediation.sdk.adunit.AdUnitInfo
import droom.daro.mediation.sdk.appopen2.CacheEntryRequest

/**
 * Where the SDK looks up an ad unit's routing settings by its key.
 */
internal interface ConfigSource {
    fun resolve(key: String): AdUnitInfo?
    fun getCachedKey(key: String): CacheEntryRequest?
    fun resolveWithKey(key: String, entry: CacheEntryRequest?): AdUnitInfo?
    fun canResolve(key: String, entry: CacheEntryRequest?): Boolean
    suspend fun resolveSafely(key: String): AdUnitInfo?
    suspend fun resolveWithRecovery(key: String, requireKnownMapping: Boolean): AdUnitInfo?
    val cacheWeight: Float
}
