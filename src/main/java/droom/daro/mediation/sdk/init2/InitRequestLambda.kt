/*
 * A suspend block that runs the init API call, times it and reports the outcome. It builds
 * FetchParams from the application context and calls initFromApi. Any thrown error becomes a
 * failed FetchResult. It then logs the success flag and submits a ServerInitResultDto with the
 * elapsed milliseconds to InitReporter.
 */
package droom.daro.mediation.sdk.init2

import android.content.Context
import droom.daro.core.event.ServerInitResultDto
import droom.daro.mediation.sdk.eventlog.InitReporter
import droom.daro.mediation.sdk.logging.Logger2
import kotlinx.coroutines.CoroutineScope

internal class InitRequestLambda(val repository: MediationInitializer, val context: Context) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Logger2.log("[Daro-init] Init API request START (async)")
        // The start time is taken before the params are built, so the reported duration covers
        // param building as well as the API call.
        val startTime: Long = System.currentTimeMillis()
        // Param building and the API call both sit inside runCatching, so an exception from either
        // one is caught.
        val result = runCatching {
            val applicationContext: Context = context.applicationContext
            val params: FetchParams = applicationContext.buildFetchParams()
            repository.initFromApi(params)
        }
        // Any failure is reported as an unsuccessful fetch carrying the error text
        val fetchResult: FetchResult = result.getOrElse {
            FetchResult(isApiSuccess = false, errorMessage = it.toString())
        }
        Logger2.log("[Daro-init] Init API request DONE (async): success=" + fetchResult.isApiSuccess)
        val successResponse = fetchResult.response
        // Elapsed time is the difference of two currentTimeMillis readings. For example, a start
        // of 1000 and an end of 1450 give 450.
        val resultDto: ServerInitResultDto = ServerInitResultDto(
            fetchResult.statusCode,
            successResponse,
            fetchResult.serverMessage,
            fetchResult.errorMessage,
            System.currentTimeMillis() - startTime
        )
        // Submission happens on success and on failure, because the failure path also produces a
        // FetchResult.
        InitReporter.submitResult(resultDto)
    }
}
