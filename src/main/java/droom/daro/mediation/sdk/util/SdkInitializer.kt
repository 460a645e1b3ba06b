/*
 * Runs mediation startup in a fixed order: it restores the ad cache on IO, installs a resolver and
 * a routing policy source on DaroCoreSDK, configures event logging, initializes all registered
 * adapters while timing them, reapplies any stored COPPA status, then sets the caller's
 * BooleanRef. The init API request is launched last on the initializer's own scope and is not
 * awaited.
 */
package droom.daro.mediation.sdk.util

import android.app.Application
import droom.daro.DaroCoreSDK
import droom.daro.SDKConfig
import droom.daro.core.routing.MediationReadiness
import droom.daro.core.routing.RoutingPolicy
import droom.daro.core.routing.RoutingPolicySource
import droom.daro.core.data.database.AdUnitInfoDatabase
import droom.daro.mediation.sdk.preference.PreferenceStore
import droom.daro.mediation.sdk.adapter.AdLoaderFactory
import droom.daro.mediation.sdk.appopen2.AdCache
import droom.daro.mediation.sdk.consent.NetworkCollector
import droom.daro.mediation.sdk.coppa.CoppaStatusHolder
import droom.daro.mediation.sdk.eventlog.AdEventLogStartupTask
import droom.daro.mediation.sdk.eventlog.InitReporter
import droom.daro.mediation.sdk.eventlog.RemoteAdEventLogger
import droom.daro.mediation.sdk.init2.InitRequestLambda
import droom.daro.mediation.sdk.init2.MediationInitializer
import droom.daro.mediation.sdk.init2.ResolverFactory
import droom.daro.mediation.sdk.logging.Logger2.logTagged
import droom.daro.mediation.sdk.routing.narrowToReady
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

object SdkInitializer {

    suspend fun execute(
        controller: AdLoaderFactory,
        application: Application,
        config: SDKConfig,
        isCountry: Ref.BooleanRef
    ) {
        // One cache instance, backed by the ad unit database and preference store, is shared by
        // the initializer, the resolver and the routing policy source.
        val cache = AdCache.getInstance(AdUnitInfoDatabase.getInstance(application), PreferenceStore(application))
        val initializerHub = MediationInitializer(application, cache)
        // The cache is restored on IO before the resolver is made, so cache setup finishes
        // before the store points at the cache.
        withContext(Dispatchers.IO) {
            cache.restore()
        }

        // ✅ 캐시 후 Resolver 등록
        val resolver = ResolverFactory.createResolver(application, cache, initializerHub)
        DaroCoreSDK.defaultStore = resolver

        // The lambda reads cache.routingPolicy on every call, so later cache refreshes change the
        // policy without registering it again.
        DaroCoreSDK.routingPolicySource = RoutingPolicySource { resolveRoutingPolicy(cache) }

        // Initialize event logging
        val mediationName = controller.logName
        val eventLogger = RemoteAdEventLogger
        eventLogger.configure(
            application = application,
            mediationPlatformName = mediationName
        )

        // The startup task is launched on the main scope and not awaited, so init carries on
        // before it completes.
        MainScope().launch {
            AdEventLogStartupTask().run()
        }

        // ========== SDK 초기화 [ ========== //

        // ★ SDK 초기화 시작 이벤트
        eventLogger.logClientEvent("client_sdk_init_start")

        // 어댑터 초기화 시간 측정 시작
        val startTime = System.currentTimeMillis()

        DaroCoreSDK.initAllAdapters(DaroCoreSDK.adapters.values, application, config)

        // Only the adapter init call is timed; for example, a start of 1000 and an end of 1350
        // store 350.
        val elapsed = System.currentTimeMillis() - startTime
        InitReporter.elapsedMillis = elapsed

        // 저장된 COPPA 상태를 각 네트워크 어댑터에 적용
        val coppaStatus = CoppaStatusHolder.coppaStatus
        // When no COPPA status is stored (null), the whole update step is skipped.
        coppaStatus?.let { status ->
            val adapters = NetworkCollector.collectNetworks(DaroCoreSDK.adapters.values)
            adapters.forEach { adapter ->
                adapter.updateCoppaConsent(application, status)
            }
        }

        // ========== ] SDK 초기화 ========== //

        logTagged("DARO SDK", "[Daro-init] SDK init SUCCESS — gated on mediation init complete (init API not awaited)")
        // This is set only after adapter init and the COPPA updates return; it does not wait for
        // the init API.
        isCountry.element = true

        logTagged("DARO SDK", "[Daro-init] Triggering init API asynchronously (cache refresh only, not awaited)")

        // Application 컨텍스트로 교체
        initializerHub.apply {
            this.context = application.applicationContext
        }

        // 실행 중인 작업이 없을 때만 시작
        if (initializerHub.retryJob?.isActive != true) {
            initializerHub.retryJob = initializerHub.scope.launch(block = InitRequestLambda(initializerHub, application))
        }
    }

    /**
     * Returns null when the cache holds no policy; otherwise returns the policy narrowed to the
     * mediations that MediationReadiness reports as ready.
     */
    private fun resolveRoutingPolicy(cache: AdCache): RoutingPolicy? {
        return cache.routingPolicy
            ?.narrowToReady(MediationReadiness.readyMediations())
    }
}
