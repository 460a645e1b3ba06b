/*
 * Server SDK config whose only field, the mediation weights, defaults to null when absent.
 */
package droom.daro.core.event

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ServerSdkConfigDto(
    val mediationWeights: ServerMediationWeightsDto? = null,
)
