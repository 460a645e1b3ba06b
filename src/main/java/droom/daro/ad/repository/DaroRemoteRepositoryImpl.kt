package droom.daro.ad.repository

import com.cynetia.rtbcore.request.DaroAdRequest
import com.cynetia.rtbcore.request.DaroAdRequestBuildError
import droom.daro.ad.DaroPrivacySignals
import kotlinx.serialization.json.Json

class DaroRemoteRepositoryImpl(
    internal val json: Json
) {

    /** Outcome of building the RTB request body for an ad call. */
    sealed class DaroRtbRequestBodyBuildResult {
        /**
         * Carries the privacy signals with the built request so the response mapper sees the same
         * signals the request was built with.
         */
        data class Success(
            val request: DaroAdRequest,
            val privacySignals: DaroPrivacySignals
        ) : DaroRtbRequestBodyBuildResult()

        /**
         * Holds the build error, so callers can report it without sending a network call.
         */
        data class Failure(
            val error: DaroAdRequestBuildError
        ) : DaroRtbRequestBodyBuildResult()
    }
}
