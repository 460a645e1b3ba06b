package com.cynetia.rtbcore.request

/**
 * The sealed result of the RTB ad request and response procedure.
 *
 * @see DaroAdResponse
 * @see DaroAdNetworkError
 */
sealed class DaroAdNetworkResult {
    /**
     * A successful request/response with the OpenRTB response.
     */
    data class Success(val response: DaroAdResponse) : DaroAdNetworkResult()

    /**
     * A failed request/response with an error type.
     */
    data class Failure(val error: DaroAdNetworkError) : DaroAdNetworkResult()
}
