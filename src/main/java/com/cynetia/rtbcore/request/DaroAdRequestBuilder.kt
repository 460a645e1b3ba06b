package com.cynetia.rtbcore.request

/**
 * The request builder for building [DaroAdRequest].
 *
 * It creates a [DaroAdRequest] instance given [DaroAdRequestInput] or reports a [DaroAdRequestBuildError] as a failure result.
 *
 * @see DaroAdRequest
 * @see DaroAdRequestInput
 * @see DaroAdRequestBuildError
 */
interface DaroAdRequestBuilder {
    /**
     * Builds [DaroAdRequest] on request time for the ad network service.
     *
     * @param input [DaroAdRequestInput] which defines request behavior, placement specification, and context.
     * @return A [DaroAdRequestBuildResult] for resulting the request building procedure.
     *
     * @see DaroAdRequestBuildResult
     */
    suspend fun build(input: DaroAdRequestInput): DaroAdRequestBuildResult
}
