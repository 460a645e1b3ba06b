package droom.daro.core.data.network.model

import androidx.annotation.Keep
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * One ad unit of the init response: the DARO id, the mediation's own unit id and its settings.
 */
@Serializable
@Keep
data class AdUnitDto(
    val daroAdUnitId: String,
    val sdkKey: String? = null,
    val mediationAdUnitId: String,
    val refreshInterval: Int? = null,
    val type: String? = null,
) {
    companion object {
        fun serializer(): KSerializer<AdUnitDto> = AdUnitDtoSerializer
    }
}
