package droom.daro.ad.core.model

/**
 * Errors of the Daro RTB network. The ordinal is the error code reported to the mediation hosts.
 */
enum class DaroAdError {
    NO_FILL,
    TIMEOUT,
    NETWORK_ERROR,
    INVALID_RESPONSE,
    INVALID_MARKUP,
    PARSING_ERROR,
    SDK_NOT_INITIALIZED,
    NOT_SUPPORTED_AD_FORMAT,
    INTERNAL_ERROR,
    UNKNOWN,
}
