/*
 * Finishes a suspended rewarded or interstitial load from the Retrofit callback. It classifies the
 * raw body with the repository's json, then logs it under "rewarded" or "interstitial" depending
 * on the captured flag. Anything but Success resumes with the matching error; a Success body goes
 * to mapVideoResponse with the privacy signals kept from the body build.
 */
package droom.daro.ad.repository

import com.cynetia.rtbcore.request.DaroAdRequestInput
import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.repository.model.VideoAdResult
import kotlinx.coroutines.CancellableContinuation
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume

internal class DaroRemoteRepositoryImplLoadVideoAdClosure3x1(
    private val continuation: CancellableContinuation<VideoAdResult>,
    private val repository: DaroRemoteRepositoryImpl,
    private val rewarded: Boolean,
    private val input: DaroAdRequestInput,
    private val success: DaroRemoteRepositoryImpl.DaroRtbRequestBodyBuildResult.Success
) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val classified = DaroAdHttpResponseClassifier.classify(response, repository.json)
        repository.logAdResponseStatus(
            formatName = if (rewarded) "rewarded" else "interstitial",
            response = response,
            httpResponse = classified
        )
        // toAdErrorOrNull needs the repository in scope; null means Success, and the cast below
        // relies on that.
        val error = with(repository) { classified.toAdErrorOrNull() }
        if (error != null) {
            continuation.resume(VideoAdResult.Error(error))
            return
        }
        continuation.resume(
            repository.mapVideoResponse(
                response = (classified as DaroAdHttpResponse.Success).body,
                input = input,
                signals = success.privacySignals
            )
        )
    }

    /**
     * A transport failure with no HTTP response becomes NETWORK_ERROR, and the throwable is not
     * logged.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        continuation.resume(VideoAdResult.Error(DaroAdError.NETWORK_ERROR))
    }
}
