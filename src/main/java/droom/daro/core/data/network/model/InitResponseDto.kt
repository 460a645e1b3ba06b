/*
 * Carries the init reply, and each field has a default: null ad units and config, an empty
 * platform and a 0.2f fee rate.
 */
package droom.daro.core.data.network.model

import androidx.annotation.Keep
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class InitResponseDto(
    val adUnits: List<AdUnitDto>? = null,
    val mediationPlatform: String = "",
    val feeRate: Float = 0.2f,
    val sdkConfig: SdkConfigDto? = null,
) {
    companion object {
        /**
         * Calls through the companion get InitResponseDtoSerializer as this type's serializer.
         */
        fun serializer(): KSerializer<InitResponseDto> = InitResponseDtoSerializer
    }
}
