/*
 * Runs every network initializer and then the mediation one. It reduces their results to one
 * readiness flag and a summary stored under the platform name.
 */
package droom.daro.adapter2

import android.app.Application
import droom.daro.SDKConfig
import droom.daro.core.event.MediationInitResultDto
import droom.daro.core.routing.MediationReadiness
import droom.daro.mediation.sdk.consent.FailedResult
import droom.daro.mediation.sdk.consent.SkippedResult
import droom.daro.mediation.sdk.eventlog.InitReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// 광고 네트워크 SDK 들을 병렬로 초기화한 뒤 mediation SDK 를 초기화하고, 결과를 플랫폼별로 기록한다.
internal suspend fun CoroutineScope.initAllNetworks(
    impl: DaroAdapterImpl,
    application: Application,
    config: SDKConfig,
) {
    // awaitAll finishes before the right operand is evaluated, so the mediation SDK starts only
    // after all networks end, and its result comes last.
    val results = (
        impl.adNetworksSdk.map { sdk -> async { impl.initSafely(sdk, application, config) } }.awaitAll() +
            impl.initSafely(impl.mediationSdk, application, config)
    )

    val failures = results.filterIsInstance<FailedResult>()
    val skips = results.filterIsInstance<SkippedResult>()

    // Skips don't block readiness. With two skips and no failure, success is true and detail joins
    // both reasons; with no skips, detail is null.
    if (failures.isEmpty()) {
        MediationReadiness.report(impl.mediationType, true)
        InitReporter.results[impl.mediationType.mediationPlatformName] =
            MediationInitResultDto(
                success = true,
                detail = skips.takeIf { it.isNotEmpty() }?.joinToString(", ") { it.reason },
            )
    } else {
        MediationReadiness.report(impl.mediationType, false)
        // Detail lists only failure messages; skip reasons are dropped.
        InitReporter.results[impl.mediationType.mediationPlatformName] =
            MediationInitResultDto(
                success = false,
                detail = failures.joinToString(", ") { it.message },
            )
    }
}
