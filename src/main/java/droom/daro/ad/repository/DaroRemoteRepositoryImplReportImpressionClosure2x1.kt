/*
 * Resumes a suspended impression report with true for a 2xx HTTP status, and with false for any
 * other status or a transport failure, so a network error never reaches the caller as an
 * exception.
 */
package droom.daro.ad.repository

import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume

class DaroRemoteRepositoryImplReportImpressionClosure2x1(
    private val continuation: CancellableContinuation<Boolean>
) : Callback<Unit> {
    override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
        continuation.resume(response.isSuccessful)
    }

    override fun onFailure(call: Call<Unit>, t: Throwable) {
        continuation.resume(false)
    }
}
