/*
 * Holds two optional mediation weights; each stays null when the server payload omits it.
 */
package droom.daro.core.event

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ServerMediationWeightsDto(
    val daro: Double? = null,
    val darom: Double? = null,
)
