/*
 * Finishes a suspended native ad load from the Retrofit callback. It classifies the raw body with
 * the repository's json and logs the result. Anything but Success resumes with the matching error;
 * a Success body is mapped with the privacy signals kept from the body build.
 */
package droom.daro.ad.repository

import com.cynetia.rtbcore.request.DaroAdRequestInput
import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.repository.model.NativeAdResult
import kotlinx.coroutines.CancellableContinuation
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume

internal class DaroRemoteRepositoryImplLoadNativeAdClosure4x1(
    private val continuation: CancellableContinuation<NativeAdResult>,
    private val repository: DaroRemoteRepositoryImpl,
    private val input: DaroAdRequestInput,
    private val success: DaroRemoteRepositoryImpl.DaroRtbRequestBodyBuildResult.Success
) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val classified = DaroAdHttpResponseClassifier.classify(response, repository.json)
        repository.logAdResponseStatus("native", response, classified)
        // toAdErrorOrNull is a member extension of the repository, so with(repository) brings it
        // into scope; null means Success, and the cast below relies on that.
        val error = with(repository) { classified.toAdErrorOrNull() }
        if (error != null) {
            continuation.resume(NativeAdResult.Error(error))
            return
        }
        continuation.resume(
            repository.mapNativeResponse(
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
        continuation.resume(NativeAdResult.Error(DaroAdError.NETWORK_ERROR))
    }
}
