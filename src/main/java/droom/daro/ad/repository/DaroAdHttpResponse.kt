package droom.daro.ad.repository

import droom.daro.ad.network.model.DaroAdResponse

/**
 * Actionable HTTP-level outcomes for a Daro ad-response.
 *
 * This is classification only; it does not execute retries, backoff,
 * Retry-After handling, waterfall advancement, or cache decisions.
 */
sealed class DaroAdHttpResponse {
    data class Success(val body: DaroAdResponse) : DaroAdHttpResponse()

    /**
     * An answer with no ad to show; carries no body.
     */
    object NoFill : DaroAdHttpResponse()

    data class Invalid(val reason: String) : DaroAdHttpResponse()

    /**
     * A local failure to read the response, kept apart from Invalid so callers can tell transport
     * trouble from bad content.
     */
    data class NetworkFailure(val reason: String) : DaroAdHttpResponse()
}
