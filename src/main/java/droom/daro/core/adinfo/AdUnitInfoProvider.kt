package droom.daro.core.adinfo

import droom.daro.mediation.sdk.adunit.AdUnitInfo
import droom.daro.mediation.sdk.appopen2.CacheEntryRequest
import droom.daro.mediation.sdk.init2.AdUnitInfoException
import droom.daro.mediation.sdk.init2.ConfigSource

/**
 * AdUnitInfoProvider
 *
 * The provider of last refresh ad unit info
 *
 */
interface AdUnitInfoProvider : ConfigSource {

    /**
     * Get cached [CacheEntryRequest] for given key
     *
     * @param key string key associated with ad
     *
     * @return cached [CacheEntryRequest] or null in case not available
     */
    @Deprecated("use DaroConfig.getKeyOverlap instead")
    fun getCachedAdUnitInfo(key: String): CacheEntryRequest? {

        // Always returns null, so callers never get a cached entry from this default.
        return null
    }

    /**
     * Kept only to mark the inherited behaviour as deprecated; it adds no logic.
     */
    @Deprecated("use DaroConfig.keyHasOverlapCandidate instead")
    override fun hasKeyCandidate(
        key: String,
        request: CacheEntryRequest?
    ): Boolean {
        return super.hasKeyCandidate(key, request)
    }

    /**
     * Ignores the request and answers by key alone via lookupAdUnitInfo.
     */
    @Deprecated("use DaroConfig.lookupAdUnitInfo or DaroConfig.requireDaroAdUnitInfo instead")
    override fun resolveAdUnitInfo(key: String, request: CacheEntryRequest?): AdUnitInfo? {
        return lookupAdUnitInfo(key)
    }

    /**
     * The refresh flag is dropped; the super call uses its own default for it.
     */
    @Deprecated("use DaroConfig.requireDaroAdUnitInfo instead")
    @Throws(AdUnitInfoException::class)
    override suspend fun requireDaroAdUnitInfo(adUnitKey: String, refresh: Boolean): AdUnitInfo? {
        return super.requireDaroAdUnitInfo(adUnitKey)
    }
}
