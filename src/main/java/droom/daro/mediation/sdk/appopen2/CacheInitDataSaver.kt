/*
 * Applies an init response to an AdCache while holding its mutex. Ad units go to the database and
 * the in-memory index through CacheTransaction. Then the fee rate, weights and routing policy are
 * updated in memory and in preferences. Any non-cancellation exception skips the remaining steps
 * and is logged.
 */
package droom.daro.mediation.sdk.appopen2

import droom.daro.core.data.database.AdUnitInfoEntity
import droom.daro.core.data.network.model.InitResponseDto
import droom.daro.core.routing.RoutingPolicy
import droom.daro.mediation.sdk.logging.Logger2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class CacheInitDataSaver(
    private val owner: AdCache,
    private val dto: InitResponseDto,
) {
    suspend fun save() = owner.mutex.withLock {
        try {
            // Null adUnits leaves stored and cached units as they are, while an empty list
            // replaces them with nothing.
            val entities = dto.adUnits?.mapTo(ArrayList()) { unit ->
                AdUnitInfoEntity(
                    daroAdUnitId = unit.daroAdUnitId,
                    sdkKey = unit.sdkKey,
                    mediationAdUnitId = unit.mediationAdUnitId,
                    refreshInterval = unit.refreshInterval,
                    type = unit.type,
                )
            }
            // Indexing runs before any write, so an invalid or duplicated unit aborts the save
            // with storage untouched.
            val updatedUnits = entities?.let { owner.indexEntities(it) }
            if (entities != null && updatedUnits != null) {
                // The caller's context is captured before the switch to NonCancellable. This lets
                // CacheReplacer still detect cancellation and roll back, while the swap itself is
                // not interrupted.
                val context = currentCoroutineContext().also { it.ensureActive() }
                withContext(NonCancellable) {
                    CacheTransaction(
                        cache = owner,
                        units = entities,
                        entries = updatedUnits,
                        coroutineContext = context,
                    ).commit()
                }
            }
            owner.feeRate = dto.feeRate
            // Preference write failures are ignored, and the in-memory values still change.
            runCatching { owner.preferences.setFeeRate(dto.feeRate) }
            val serverWeights = dto.sdkConfig?.mediationWeights
            owner.weights = serverWeights
            owner.routingPolicy = RoutingPolicy.fromServerWeights(serverWeights?.toWeights())
            runCatching { owner.preferences.setMediationWeights(serverWeights) }
            owner.configured = true
        } catch (exception: CancellationException) {
            throw exception
        } catch (_: Exception) {
            Logger2.logTagged("DARO SDK", "Ad unit cache update failed; retaining previous cache")
        }

    }
}
