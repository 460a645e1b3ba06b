package com.cynetia.rtbcore.request

/**
 * The sealed result of [DaroAdRequestBuilder.build].
 *
 * @see DaroAdRequest
 * @see DaroAdRequestBuildError
 */
sealed class DaroAdRequestBuildResult {
    /**
     * A successful construction with a [DaroAdRequest].
     */
    data class Success(val request: DaroAdRequest) : DaroAdRequestBuildResult()

    /**
     * A failed construction with a [DaroAdRequestBuildError].
     */
    data class Failure(val error: DaroAdRequestBuildError) : DaroAdRequestBuildResult()
}
