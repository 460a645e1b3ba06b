/*
 * Bundles a batch of ad events with device, country and SDK version details into one serializable
 * payload.
 */
package droom.daro.core.data.network.model

import androidx.annotation.Keep
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AdEventsDto(
    val events: List<AdEventDto>,
    val device: DeviceDto,
    val country: String,
    val sdkVersion: String
) {
    companion object {
        /**
         * Callers of this method get the AdEventsDtoSerializer object.
         */
        fun serializer(): KSerializer<AdEventsDto> = AdEventsDtoSerializer
    }
}
