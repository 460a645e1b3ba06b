package com.cynetia.rtbcore.request

/**
 * The RTB request / response procedure executor.
 *
 * @see DaroAdNetworkResult
 */
interface DaroAdNetworkService {
    /**
     * Sends the [DaroAdRequest] request to the RTB server.
     *
     * @param request A validated [DaroAdRequest] entry.
     * @return A [DaroAdNetworkResult] for the procedure between request and response.
     *
     * @see DaroAdNetworkResult
     * @see DaroAdRequest
     */
    suspend fun requestAd(request: DaroAdRequest): DaroAdNetworkResult
}
