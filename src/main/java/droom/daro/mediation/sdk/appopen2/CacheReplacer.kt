/*
 * Inside the caller's Room transaction, deletes every stored ad unit row and inserts the given
 * ones. It checks the captured context before and after, so a cancellation throws and the
 * transaction rolls back instead of committing.
 */
package droom.daro.mediation.sdk.appopen2

import droom.daro.core.data.database.AdUnitInfoEntity
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.CoroutineContext

internal class CacheReplacer(
    private val coroutineContext: CoroutineContext,
    private val cache: AdCache,
    private val entries: ArrayList<AdUnitInfoEntity>,
) {
    suspend fun replace() = with(cache) {
        coroutineContext.ensureActive()
        database.adUnitInfoEntityDao().deleteAll()
        database.adUnitInfoEntityDao().insertAll(*entries.toTypedArray())
        coroutineContext.ensureActive()
    }
}
