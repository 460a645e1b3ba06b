/*
 * Builds the ad request body as an extension on the remote repository. Privacy signals are
 * resolved once, and that same value goes both to the request factory and into the success result.
 */
package droom.daro.a.bid.marker

import android.content.Context
import com.cynetia.rtbcore.request.DaroAdRequestBuildResult
import com.cynetia.rtbcore.request.DaroAdRequestInput
import droom.daro.ad.DaroSdk
import droom.daro.ad.repository.DaroRemoteRepositoryImpl

// Builds the RTB request body with the resolved privacy signals.
internal suspend fun DaroRemoteRepositoryImpl.buildRequestBody(
    context: Context,
    input: DaroAdRequestInput
): DaroRemoteRepositoryImpl.DaroRtbRequestBodyBuildResult {
    // Gather privacy signals for request build.
    val signals = DaroSdk.resolvedPrivacySignals(context)

    // Maps the factory outcome onto the repository's own result type. Only success carries the
    // signals, so callers see exactly the signals the body was built with.
    return when (
        val buildResult = requestFactory.build(
            context = context,
            input = input,
            privacySignals = signals
        )
    ) {
        is DaroAdRequestBuildResult.Success ->
            DaroRemoteRepositoryImpl.DaroRtbRequestBodyBuildResult.Success(
                requestBody = buildResult.request,
                privacySignals = signals
            )

        is DaroAdRequestBuildResult.Failure ->
            DaroRemoteRepositoryImpl.DaroRtbRequestBodyBuildResult.Failure(
                error = buildResult.error
            )
    }
}
