/*
 * Resolves legacy ad unit ids into AdUnitInfo, decrypting a payload from the cache entry's sdkKey
 * or, failing that, from the encrypted key mapped to the id. Any id is accepted without a prefix
 * check, and isKnown also reports ids present in that map. When nothing decrypts, a cache entry
 * with a non-blank mediation id still yields a single-network result; otherwise the result is
 * null.
 */
package droom.daro.mediation.sdk.resolve

import droom.daro.core.model.DaroMediationType
import droom.daro.core.routing.RoutingPolicy
import droom.daro.mediation.sdk.adunit.AdUnitInfo
import droom.daro.mediation.sdk.appopen2.AdCache
import droom.daro.mediation.sdk.appopen2.CacheEntryRequest
import droom.daro.mediation.sdk.init2.AesPayloadDecryptor
import droom.daro.mediation.sdk.init2.DefaultPolicyLookup
import droom.daro.mediation.sdk.routing.buildPolicy

/**
 * Resolves ad units for legacy ad unit ids, which map to encrypted keys.
 */
internal class LegacyKeyResolver(
    private val keyDecryptor: AesPayloadDecryptor,
    private val cache: AdCache,
    private val encryptedKeyByLegacyAdUnitId: Map<String, String>,
    private val routingPolicy: DefaultPolicyLookup
) : AdResolver {
    override fun isKnown(
        key: String,
        cacheEntryRequest: CacheEntryRequest?
    ): Boolean = super.isKnown(key, cacheEntryRequest) || encryptedKeyByLegacyAdUnitId.containsKey(key)

    override fun resolve(key: String): AdUnitInfo? {
        return buildAd(key, cache.findEntry(key))
    }

    fun buildAd(key: String, request: CacheEntryRequest?): AdUnitInfo? {
        // Only an entry with a non-blank mediation id counts as an override, so a blank or
        // whitespace id leaves the decrypted id in place.
        val compressedRequest = request?.takeIf { it.mediationAdUnitId.isNotBlank() }

        var decrypted = request?.sdkKey?.let { keyDecryptor.decrypt(it) }
        if (decrypted == null) {
            val encryptedComboKey = encryptedKeyByLegacyAdUnitId[key]
            if (encryptedComboKey != null) {
                decrypted = keyDecryptor.decrypt(encryptedComboKey)
            }
        }

        // The fallback sends all traffic to one network with weight 1.0 and no sequence id; for
        // example, a cached id "abc" with refreshInterval 30 yields {DaroM: "abc"}, refreshing
        // every 30.
        if (decrypted == null) {
            compressedRequest ?: return null
            val compressedId = compressedRequest.mediationAdUnitId
            // Ids containing '/' belong to Daro, all others to DaroM.
            val fallbackType = if (compressedId.contains('/')) {
                DaroMediationType.Daro
            } else {
                DaroMediationType.DaroM
            }
            return AdUnitInfo(
                mediationAdUnitIds = mapOf(fallbackType to compressedId),
                routingPolicy = RoutingPolicy(mapOf(fallbackType to 1.0)),
                refreshInterval = compressedRequest.refreshInterval,
                adUnitSeqId = null,
                type = request?.type
            )
        }

        // The override replaces only the id for the payload's own mediation type and the policy
        // covers the merged keys; without a cache entry, refreshInterval is 10 and type is null.
        val adUnitMap = decrypted.buildAdUnitMap().toMutableMap()
        if (compressedRequest != null) {
            adUnitMap[decrypted.mediationType] = compressedRequest.mediationAdUnitId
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
