package com.cynetia.rtbcore.request

/**
 * Error type among request/response procedure in [com.cynetia.rtbcore.request].
 *
 * @see DaroAdNetworkResult
 */
enum class DaroAdNetworkError {
    /**
     * Invalid encoding between request and RTB server
     */
    INVALID_REQUEST_ENCODING,

    /**
     * Unknown transport error between request and RTB server
     */
    TRANSPORT_FAILURE,

    /**
     * Timeout for request and response between request and RTB server
     */
    TIMEOUT,

    /**
     * Ill-formatted value or encoding by server
     */
    INVALID_RESPONSE,

    /**
     * Ad bid server had no fill to write response
     */
    NO_FILL,

    /**
     * Unknown server error
     */
    SERVER_ERROR,
}
