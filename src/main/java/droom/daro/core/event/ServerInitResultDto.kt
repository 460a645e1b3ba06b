/*
 * Holds a server init call's outcome: status code, response, server and error messages (all null
 * by default), and elapsed, defaulting to 0.
 */
package droom.daro.core.event

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class ServerInitResultDto(
    val statusCode: Int? = null,
    val serverResponse: ServerInitResponseDto? = null,
    val serverMessage: String? = null,
    val errorMessage: String? = null,
    val elapsed: Long = 0L,
) {
    companion object
}
