/*
 * Keeps an in-memory index of ad unit settings, together with the fee rate, mediation weights and
 * routing policy. It is filled either by restore, from the database and preferences, or by
 * CacheInitDataSaver, from a server init response. Both paths hold the shared mutex. Once ready is
 * set, restore does nothing. Readers use the volatile fields without locking.
 */
package droom.daro.mediation.sdk.appopen2

import droom.daro.core.data.database.AdUnitInfoDatabase
import droom.daro.core.data.database.AdUnitInfoEntity
import droom.daro.core.data.network.model.InitResponseDto
import droom.daro.core.data.network.model.MediationWeightsDto
import droom.daro.core.routing.RoutingPolicy
import droom.daro.mediation.sdk.logging.Logger2
import droom.daro.mediation.sdk.preference.PreferenceStore
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class AdCache(
    internal val database: AdUnitInfoDatabase,
    internal val preferences: PreferenceStore,
) {
    internal val mutex = Mutex()

    /**
     * Read and written under mutex, by restore and by CacheTransaction.commit.
     */
    internal var ready = false

    @Volatile
    internal var units: Map<String, CachedAdUnitInfo> = emptyMap()

    @Volatile
    internal var feeRate = 0.20f

    /**
     * Becomes true when restore finds at least one stored entity, or when a save runs to its end
     * even with no ad units.
     */
    @Volatile
    var configured = false
        internal set

    @Volatile
    internal var weights: MediationWeightsDto? = null

    @Volatile
    internal var routingPolicy: RoutingPolicy? = null

    fun findEntry(daroAdUnitId: String): CachedAdUnitInfo? = units[daroAdUnitId]

    /**
     * True once ad units are cached, so a failed init call can leave the caller on them.
     */
    val hasCachedAd: Boolean
        get() = units.isNotEmpty()

    /**
     * The fee rate the resolver hands on as its cache weight.
     */
    val weight: Float
        get() = feeRate

    suspend fun saveInitResponse(dto: InitResponseDto) = CacheInitDataSaver(this, dto).save()

    /**
     * After a failed init call the units stored by an earlier one serve.
     */
    suspend fun handleInitFailure() = restore()

    /**
     * Returns at once if ready. units, configured and ready are assigned last, so a failure leaves
     * them unchanged and a later call tries again.
     */
    suspend fun restore() = mutex.withLock {
        if (ready) return@withLock

        try {
            val entities = database.adUnitInfoEntityDao().getAll()
            val index = indexEntities(entities)
            feeRate = preferences.sharedPreferences.getFloat("fee_rate", 0.20f)
            weights = preferences.mediationWeights
            routingPolicy = RoutingPolicy.fromServerWeights(weights?.toWeights())
            units = index
            // An empty table leaves configured false, yet ready still blocks further restores.
            configured = entities.isNotEmpty()
            ready = true
        } catch (exception: CancellationException) {
            throw exception
        } catch (_: Exception) {
            Logger2.logTagged("DARO SDK", "Ad unit cache restore failed; retaining memory cache")
        }
    }

    /**
     * Throws IllegalArgumentException for a blank DARO id, or when the mediation id is blank and
     * the SDK key is null or blank. It also throws when two entities claim one key: if ids a and b
     * both carry SDK key k, it fails on b. restore and save catch and log this.
     */
    internal fun indexEntities(entities: List<AdUnitInfoEntity>): Map<String, CachedAdUnitInfo> {
        val result = mutableMapOf<String, CachedAdUnitInfo>()
        val ownerByKey = mutableMapOf<String, String>()
        entities.forEach { entity ->
            require(entity.daroAdUnitId.isNotBlank())
            require(entity.mediationAdUnitId.isNotBlank() || !entity.sdkKey.isNullOrBlank())
            val cached = CachedAdUnitInfo(
                entity.mediationAdUnitId,
                entity.refreshInterval,
                entity.sdkKey,
                entity.type,
            )
            // Each entry is reachable by its DARO ad unit id and, when present, its SDK key.
            listOfNotNull(entity.daroAdUnitId, entity.sdkKey?.takeIf { it.isNotBlank() })
                .distinct()
                .forEach { key ->
                    require(ownerByKey.put(key, entity.daroAdUnitId) == null) {
                        "Duplicate ad unit cache key"
                    }
                    result[key] = cached
                }
        }
        return result
    }

    companion object {
        @Volatile
        private var instance: AdCache? = null

        /**
         * Double-checked creation, so arguments given after the first instance exists are ignored.
         */
        fun getInstance(
            database: AdUnitInfoDatabase,
            preferences: PreferenceStore,
        ): AdCache = instance ?: synchronized(this) {
            instance ?: AdCache(database, preferences).also { instance = it }
        }
    }
}
