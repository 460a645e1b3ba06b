/*
 * Wraps the SDK configuration's optional mediation weights, which default to null when absent.
 */
package droom.daro.core.data.network.model

import androidx.annotation.Keep
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SdkConfigDto(
    val mediationWeights: MediationWeightsDto? = null,
) {
    companion object {
        /**
         * Returns SdkConfigDtoSerializer as this type's serializer.
         */
        fun serializer(): KSerializer<SdkConfigDto> = SdkConfigDtoSerializer
    }
}
