/*
 * Test double for the ad network service: every requestAd call encodes the request body, discards
 * the text and returns one fixed result, which is a NO_FILL failure by default.
 */
package com.cynetia.rtbcore.request

class StubDaroAdNetworkService(
    private val fixedResult: DaroAdNetworkResult =
        DaroAdNetworkResult.Failure(DaroAdNetworkError.NO_FILL)
) : DaroAdNetworkService {

    private fun sendBody(request: DaroAdRequest): String = request.wire.encodedBody()

    override suspend fun requestAd(request: DaroAdRequest): DaroAdNetworkResult {
        sendBody(request)
        return fixedResult
    }

    suspend fun sendBodyForTest(request: DaroAdRequest): String = sendBody(request)
}
