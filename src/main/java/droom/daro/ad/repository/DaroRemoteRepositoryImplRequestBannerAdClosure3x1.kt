/*
 * Finishes a suspended banner request from the Retrofit callback. It classifies the raw body with
 * the repository's json and logs the result under "banner". Anything but Success resumes with the
 * matching error; a Success body goes to mapBannerResponse with the privacy signals kept from the
 * body build.
 */
package droom.daro.ad.repository

import com.cynetia.rtbcore.request.DaroAdRequestInput
import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.repository.model.BannerAdResult
import kotlinx.coroutines.CancellableContinuation
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume

internal class DaroRemoteRepositoryImplRequestBannerAdClosure3x1(
    private val continuation: CancellableContinuation<BannerAdResult>,
    private val repository: DaroRemoteRepositoryImpl,
    private val input: DaroAdRequestInput,
    private val success: DaroRemoteRepositoryImpl.DaroRtbRequestBodyBuildResult.Success
) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val classified = DaroAdHttpResponseClassifier.classify(response, repository.json)
        repository.logAdResponseStatus("banner", response, classified)
        // toAdErrorOrNull needs the repository in scope; null means Success, and the cast below
        // relies on that.
        val error = with(repository) { classified.toAdErrorOrNull() }
        if (error != null) {
            continuation.resume(BannerAdResult.Error(error))
            return
        }
        continuation.resume(
            repository.mapBannerResponse(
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
        continuation.resume(BannerAdResult.Error(DaroAdError.NETWORK_ERROR))
    }
}
