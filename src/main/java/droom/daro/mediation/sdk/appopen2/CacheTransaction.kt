/*
 * Runs CacheReplacer inside a Room transaction. Only after that commits does it swap the in-memory
 * units and set ready, so an exception or cancellation during the writes leaves storage and cache
 * as they were.
 */
package droom.daro.mediation.sdk.appopen2

import androidx.room.withTransaction
import droom.daro.core.data.database.AdUnitInfoEntity
import kotlin.coroutines.CoroutineContext

internal class CacheTransaction(
    private val cache: AdCache,
    private val entries: Map<String, CachedAdUnitInfo>,
    private val coroutineContext: CoroutineContext,
    private val units: ArrayList<AdUnitInfoEntity>,
) {
    suspend fun commit() {
        cache.database.withTransaction {
            CacheReplacer(
                coroutineContext = coroutineContext,
                cache = cache,
                entries = units,
            ).replace()
        }
        cache.units = entries
        cache.ready = true
    }

}
