/*
 * Turns a "du"-prefixed key into AdUnitInfo by decrypting a key payload and merging it with the
 * cache entry stored for that key. resolve looks the entry up and hands both to buildAd, which
 * returns null when the prefix is wrong or no payload decrypts.
 */
package droom.daro.mediation.sdk.resolve

import droom.daro.mediation.sdk.adunit.AdUnitInfo
import droom.daro.mediation.sdk.appopen2.AdCache
import droom.daro.mediation.sdk.appopen2.CacheEntryRequest
import droom.daro.mediation.sdk.init2.AesPayloadDecryptor
import droom.daro.mediation.sdk.init2.DefaultPolicyLookup
import droom.daro.mediation.sdk.routing.buildPolicy

internal class CachedKeyResolver(
    private val keyDecryptor: AesPayloadDecryptor,
    private val cache: AdCache,
    private val routingPolicy: DefaultPolicyLookup
) : AdResolver {
    override fun resolve(key: String): AdUnitInfo? {
        return buildAd(key, cache.findEntry(key))
    }

    fun buildAd(key: String, request: CacheEntryRequest?): AdUnitInfo? {
        // Only keys with the "du" prefix are handled here.
        if (!key.startsWith("du")) return null

        // Prefer the cached encrypted key, fall back to decrypting the key itself.
        val decrypted = request?.sdkKey?.let { keyDecryptor.decrypt(it) }
            ?: keyDecryptor.decrypt(key)
            ?: return null

        // A non-empty cached mediationAdUnitId replaces the id for the decrypted mediation type,
        // and the routing policy is built over the merged map's keys; with no entry,
        // refreshInterval falls back to 10 and type is null.
        val adUnitMap = decrypted.buildAdUnitMap().toMutableMap()
        if (request != null && request.mediationAdUnitId.isNotEmpty()) {
            adUnitMap[decrypted.mediationType] = request.mediationAdUnitId
        }

        return AdUnitInfo(
            mediationAdUnitIds = adUnitMap,
            routingPolicy = buildPolicy(
                adUnitMap.keys,
                decrypted.mediationType,
                routingPolicy
            ),
            refreshInterval = if (request != null) request.refreshInterval else 10,
            adUnitSeqId = decrypted.adUnitSeqId,
            type = request?.type
        )
    }
}
