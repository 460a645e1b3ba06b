/*
 * Runs one adapter's startup. Each SDK in adapter.adNetworksSdk is initialized concurrently in the
 * caller's scope, and AdmobManager is initialized only after all of them finish. The combined
 * results then set the adapter's readiness and its entry in InitReporter.results.
 */
package droom.daro.adapter

import android.app.Application
import droom.daro.SDKConfig
import droom.daro.core.event.MediationInitResultDto
import droom.daro.core.routing.MediationReadiness
import droom.daro.mediation.sdk.consent.AdmobManager
import droom.daro.mediation.sdk.consent.FailedResult
import droom.daro.mediation.sdk.consent.SkippedResult
import droom.daro.mediation.sdk.eventlog.InitReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class InitAllCoroutine(val adapter: DaroAdapterImpl, val application: Application, val config: SDKConfig) {
    // Initializes every network SDK in parallel, then the main SDK, and reports the combined result.
    suspend fun run(coroutineScope: CoroutineScope) {
        // The list is made mutable so the AdmobManager result can be appended after the parallel
        // results.
        adapter.adNetworksSdk
            .map { initSdk -> coroutineScope.async { adapter.initSafely(initSdk, application, config) } }
            .awaitAll()
            .toMutableList()
            .also { resultList ->
                adapter.initSafely(AdmobManager, application, config)
                    .also { resultList.add(it) }
            }.let { results ->
                val failedSDK = results.filterIsInstance(FailedResult::class.java)
                // Results that are neither failed nor skipped count as success and add no text to
                // the report.
                val skippedSDK = results.filterIsInstance(SkippedResult::class.java)
                InitReporter.results.apply {
                    if (failedSDK.isEmpty()) {
                        // Skipped SDKs still allow ready. For example, reasons "a" and "b" give
                        // the message "a, b", and with none skipped the message is null.
                        MediationReadiness.report(adapter.mediationType, ready = true)
                        set(adapter.mediationType.mediationPlatformName,
                            MediationInitResultDto(true, skippedSDK.takeIf { it.isNotEmpty() }
                                ?.joinToString(separator = ", ") { it.reason }))
                    } else {
                        // A single failure makes the adapter not ready, and only the failure
                        // messages are recorded, so skip reasons are dropped.
                        MediationReadiness.report(adapter.mediationType, ready = false)
                        set(adapter.mediationType.mediationPlatformName,
                            MediationInitResultDto(false, failedSDK.joinToString(separator = ", ") { it.message }))
                    }
                }
            }

    }

}
