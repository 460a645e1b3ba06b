/*
 * Outcome of the init API call: a success flag, plus an optional status code, response, server
 * message and error text, each null by default.
 */
package droom.daro.mediation.sdk.init2

import droom.daro.core.event.ServerInitResponseDto

internal data class FetchResult(
    val isApiSuccess: Boolean,
    val statusCode: Int? = null,
    val response: ServerInitResponseDto? = null,
    val serverMessage: String? = null,
    val errorMessage: String? = null,
)
