/*
 * Runs the init API call, saves successful responses to AdCache and maps failures to error
 * results. When a cached ad exists and the failure allows a retry, initFromApi returns the error
 * at once and retries in a coroutine on scope. Otherwise it retries inline. awaitInitApi lets
 * resolvers wait on one shared retryJob, and it launches initFromApi only when no job is active.
 */
package droom.daro.mediation.sdk.init2

import android.app.Application
import android.content.Context
import com.skydoves.sandwich.ApiResponse
import droom.daro.core.data.network.model.InitResponseDto
import droom.daro.mediation.sdk.appopen2.AdCache
import droom.daro.mediation.sdk.eventlog.toServerInitResponse
import droom.daro.mediation.sdk.initretry.InitRequestRunner
import droom.daro.mediation.sdk.logging.Logger2 as Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class MediationInitializer(
    application: Application,
    private val cache: AdCache
) {

    private val apiClient = InitRequestRunner()

    @Volatile
    internal var retryJob: Job? = null

    @Volatile
    internal var context: Context = application.applicationContext

    /**
     * SupervisorJob keeps a failed background job from cancelling the other jobs launched here.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Fetches initialization data from the API.
     */
    suspend fun initFromApi(params: FetchParams): FetchResult {
        val result = apiClient.fetchInit(params)
        if (result is ApiResponse.Success) {
            val data = result.data
            // The save runs on the IO dispatcher, and the 200 status is set here rather than read
            // from the response.
            withContext(Dispatchers.IO) { cache.saveInitResponse(data) }
            return FetchResult(true, 200, data.toServerInitResponse())
        }
        val failure = result as ApiResponse.Failure<InitResponseDto>
        val backoff = InitRequestRunner.classifyFailure(failure)
        // With a cached ad the caller can go on, so the error returns at once and the retry runs
        // off the caller's path. NoRetryBackoff skips this branch and falls through to the inline
        // retry.
        if (cache.hasCachedAd && backoff !is NoRetryBackoff) {
            Logger.logTagged("DARO SDK", "Init API failed but cache available. Starting background retry.")
            scope.launch { retryInitApi(params, backoff) }
            return ApiFailureMapper.toErrorResponse(failure)
        }
        return when (val retry = apiClient.retryInit(params, backoff, 1, result)) {
            is ApiResponse.Success -> {
                val data = retry.data
                withContext(Dispatchers.IO) { cache.saveInitResponse(data) }
                FetchResult(true, 200, data.toServerInitResponse())
            }
            is ApiResponse.Failure -> {
                // Once the inline retry also fails, the cache handles the failure before the error
                // result is returned.
                withContext(Dispatchers.IO) { cache.handleInitFailure() }
                ApiFailureMapper.toErrorResponse(retry)
            }
        }
    }

    /**
     * Waits for the running init API job, starting one first when none is active.
     */
    suspend fun awaitInitApi() {
        val job = retryJob
        if (job != null && job.isActive) {
            job.join()
            return
        }
        val current = context
        // Only the application context is stored back, so an Activity context passed in is not
        // kept by this field.
        context = current.applicationContext
        // Checked again because another caller may have set retryJob since the first read; the
        // check and launch run under one lock, so only one caller launches.
        val active = synchronized(this) {
            if (retryJob?.isActive != true) {
                retryJob = scope.launch { initFromApi(current.buildFetchParams()) }
            }
            retryJob
        }
        active?.join()
    }

    /**
     * Retries the init API in the background and stores the result on success.
     */
    internal suspend fun retryInitApi(params: FetchParams, backoff: Backoff) {
        val result = apiClient.retryInit(params, backoff, 1, null)
        if (result is ApiResponse.Success) {
            withContext(Dispatchers.IO) { cache.saveInitResponse(result.data) }
            Logger.logTagged("DARO SDK", "Init API background retry succeeded. Updated with latest data.")
        }
    }
}
