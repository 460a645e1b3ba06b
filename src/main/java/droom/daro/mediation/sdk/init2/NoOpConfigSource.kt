/*
 * A ConfigSource that resolves nothing. Every lookup returns null, canResolve returns false, and
 * only the cache weight has a value.
 */
package droom.daro.mediation.sdk.init2

import droom.daro.mediation.sdk.adunit.AdUnitInfo
import droom.daro.mediation.sdk.appopen2.CacheEntryRequest

internal object NoOpConfigSource : ConfigSource {
    /**
     * Fixed at 0.2 whatever the key.
     */
    override val cacheWeight: Float
        get() = 0.2f

    override suspend fun resolveSafely(key: String): AdUnitInfo? = null
    override fun resolve(key: String): AdUnitInfo? = null
    override fun getCachedKey(key: String): CacheEntryRequest? = null
    override fun resolveWithKey(key: String, entry: CacheEntryRequest?): AdUnitInfo? = null
    override fun canResolve(key: String, entry: CacheEntryRequest?): Boolean = false
    /**
     * Returns null even when requireKnownMapping is false.
     */
    override suspend fun resolveWithRecovery(key: String, requireKnownMapping: Boolean): AdUnitInfo? = null
}
