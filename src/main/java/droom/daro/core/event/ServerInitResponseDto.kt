/*
 * Holds the server's init response: fee rate, ad-units-empty flag and SDK config, each null by
 * default.
 */
package droom.daro.core.event

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class ServerInitResponseDto(
    val feeRate: Float? = null,
    val isAdUnitsEmpty: Boolean? = null,
    val sdkConfig: ServerSdkConfigDto? = null
) {
    companion object
}
