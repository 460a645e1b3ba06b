/*
 * Serializable device record for network payloads; os defaults to android when not supplied.
 */
package droom.daro.core.data.network.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DeviceDto(
    val adId: String,
    val deviceId: String,
    val os: String = "android",
    val osVersion: String
)
