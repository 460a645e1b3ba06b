/*
 * Gives AdResolver deprecated default bodies: resolve ignores the request and looks up by key
 * alone through resolveAdUnit, while hasKeyCandidate just forwards to the inherited default.
 */
package droom.daro.core.adinfo.resolver

import droom.daro.mediation.sdk.adunit.AdUnitInfo
import droom.daro.mediation.sdk.appopen2.CacheEntryRequest
import droom.daro.mediation.sdk.resolve.AdResolver

interface AdUnitKeyResolver : AdResolver {
    @Deprecated("use DaroConfig.lookupAdUnitInfo or DaroConfig.requireDaroAdUnitInfo instead")
    override fun resolve(key: String, request: CacheEntryRequest?): AdUnitInfo? {
        return resolveAdUnit(key)
    }

    @Deprecated("use DaroConfig.keyHasOverlapCandidate instead")
    override fun hasKeyCandidate(key: String, request: CacheEntryRequest?): Boolean {
        return super.hasKeyCandidate(key, request)
    }
}
