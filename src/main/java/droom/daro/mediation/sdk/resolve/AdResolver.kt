package droom.daro.mediation.sdk.resolve

import droom.daro.mediation.sdk.adunit.AdUnitInfo
import droom.daro.mediation.sdk.appopen2.CacheEntryRequest

/**
 * Resolves an ad unit key to its mediation ad unit ids and routing policy.
 */
internal interface AdResolver {
    fun resolve(key: String): AdUnitInfo?

    /**
     * A key is known when the cache holds an entry for it.
     */
    fun isKnown(key: String, cacheEntryRequest: CacheEntryRequest?): Boolean = cacheEntryRequest != null
}
