/*
 * Turns an ad unit key into AdUnitInfo. It reads the key's cache entry and tries the encrypted
 * resolver before the legacy one. When both give null, resolveWithRecovery waits for the init API,
 * reads the cache again, retries once and then throws KeyResolutionException. resolveSafely turns
 * that exception into null.
 */
package droom.daro.mediation.sdk.init2

import droom.daro.mediation.sdk.adunit.AdUnitInfo
import droom.daro.mediation.sdk.appopen2.AdCache
import droom.daro.mediation.sdk.appopen2.CacheEntryRequest
import droom.daro.mediation.sdk.resolve.CachedKeyResolver
import droom.daro.mediation.sdk.resolve.LegacyKeyResolver

internal class KeyResolver(
    private val encryptedResolver: CachedKeyResolver,
    private val legacyResolver: LegacyKeyResolver,
    private val cache: AdCache,
    private val awaitInitApi: suspend () -> Unit
) : ConfigSource {

    override fun resolve(key: String): AdUnitInfo? {
        val entry = cache.findEntry(key)
        // The Elvis operator gives the encrypted path priority, so the legacy resolver runs only
        // when it returns null.
        return encryptedResolver.buildAd(key, entry) ?: legacyResolver.buildAd(key, entry)
    }

    override fun getCachedKey(key: String): CacheEntryRequest? = cache.findEntry(key)

    override fun resolveWithKey(key: String, entry: CacheEntryRequest?): AdUnitInfo? {
        return encryptedResolver.buildAd(key, entry) ?: legacyResolver.buildAd(key, entry)
    }

    override fun canResolve(key: String, entry: CacheEntryRequest?): Boolean {
        // Only the legacy resolver's known mapping is checked here, not the encrypted path.
        return legacyResolver.isKnown(key, entry)
    }

    override suspend fun resolveSafely(key: String): AdUnitInfo? = try {
        resolveWithRecovery(key, requireKnownMapping = false)
    } catch (e: KeyResolutionException) {
        null
    }

    override suspend fun resolveWithRecovery(key: String, requireKnownMapping: Boolean): AdUnitInfo? {
        val firstEntry = cache.findEntry(key)
        resolveWithKey(key, firstEntry)?.let { return it }

        awaitInitApi()

        // The cache is read again because init may have saved a new response. The first entry is
        // kept for the known-mapping check below.
        val secondEntry = cache.findEntry(key)
        resolveWithKey(key, secondEntry)?.let { return it }

        // A key known under either entry, or a requireKnownMapping of true, points to failed
        // decryption rather than a missing bundled mapping.
        val hasKnownMapping = requireKnownMapping ||
            legacyResolver.isKnown(key, firstEntry) ||
            legacyResolver.isKnown(key, secondEntry)
        val message = if (hasKnownMapping) {
            "Key decryption failed after cache, bundle and init recovery"
        } else {
            "Bundled key mapping missing after cache and init recovery"
        }

        throw KeyResolutionException(message)
    }

    override val cacheWeight: Float
        get() = cache.weight
}
