/*
 * Carries two optional mediation weights and turns them into a map keyed by each mediation type's
 * server name.
 */
package droom.daro.core.data.network.model

import androidx.annotation.Keep
import droom.daro.core.model.DaroMediationType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class MediationWeightsDto(
    val daro: Double? = null,
    val darom: Double? = null,
) {
    companion object {
        fun serializer(): KSerializer<MediationWeightsDto> = MediationWeightsDtoSerializer
    }

    /**
     * A null weight adds no entry, so when both are null the map is empty.
     */
    fun toWeights(): Map<String, Double> = buildMap {
        daro?.let { put(DaroMediationType.Daro.serverName, it) }
        darom?.let { put(DaroMediationType.DaroM.serverName, it) }
    }
}
