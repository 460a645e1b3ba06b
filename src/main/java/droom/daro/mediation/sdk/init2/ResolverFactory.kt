package droom.daro.mediation.sdk.init2

import android.content.Context
import android.content.pm.PackageManager
import droom.daro.mediation.sdk.appopen2.AdCache
import droom.daro.mediation.sdk.resolve.CachedKeyResolver
import droom.daro.mediation.sdk.resolve.LegacyKeyResolver
import java.nio.ByteBuffer
import java.util.UUID

/**
 * Builds the [KeyResolver] that wires together the encrypted payload path,
 * the bundle fallback, the cache, and the on-demand init-API recovery.
 */
internal object ResolverFactory {

    fun createResolver(
        context: Context,
        cache: AdCache,
        initializer: MediationInitializer
    ): KeyResolver {
        val metaData = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData
        // A missing manifest entry yields an empty key, which then takes the UTF-8 fallback below
        // and matches no bundled mapping.
        val appKey = metaData?.getString("DARO_APP_KEY") ?: ""

        // The app key is read as a UUID and its 16 raw bytes are used as key material;
        // a key that is not a UUID is used as its UTF-8 bytes.
        val keyBytes = runCatching {
            val uuid = UUID.fromString(appKey)
            // Two longs give 16 bytes, most significant half first, in ByteBuffer's default
            // big-endian order.
            ByteBuffer.allocate(Long.SIZE_BYTES * 2)
                .putLong(uuid.mostSignificantBits)
                .putLong(uuid.leastSignificantBits)
                .array()
        }.getOrElse { appKey.toByteArray(Charsets.UTF_8) }
        val decryptor = AesPayloadDecryptor(keyBytes)

        val encryptedResolver = CachedKeyResolver(
            keyDecryptor = decryptor,
            cache = cache,
            routingPolicy = DefaultPolicyLookup
        )

        // Bundled fallback mapping, selected by the part of the app key before the first '-'.
        val legacyResolver = LegacyKeyResolver(
            keyDecryptor = decryptor,
            cache = cache,
            encryptedKeyByLegacyAdUnitId = LazyDefaults.defaultBackoff.value[appKey.substringBefore('-')] ?: emptyMap(),
            routingPolicy = DefaultPolicyLookup
        )

        return KeyResolver(
            encryptedResolver = encryptedResolver,
            legacyResolver = legacyResolver,
            cache = cache,
            awaitInitApi = initializer::awaitInitApi
        )
    }
}
