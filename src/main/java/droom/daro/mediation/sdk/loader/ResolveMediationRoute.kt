/*
 * Chooses which mediation network a loader will request from. It takes the ad unit info from the
 * loader's cached routeResult or from the default store, then picks a routing policy. Next it
 * keeps only the mediations whose adapters are installed and selects one, either directly or by
 * weighted random choice. The result is written to the loader's mediationRoute and
 * routedMediationType, and to the SDK's defaultMediation when a route is found.
 */
package droom.daro.mediation.sdk.loader

import droom.daro.DaroCoreSDK
import droom.daro.core.model.DaroError
import droom.daro.core.model.DaroErrorCode
import droom.daro.core.model.DaroMediationType
import droom.daro.core.routing.MediationReadiness
import droom.daro.core.routing.RoutingPolicy
import droom.daro.loader.DaroDefaultAdLoader
import droom.daro.mediation.sdk.adunit.AdLoadError
import droom.daro.mediation.sdk.adunit.AdUnitInfo
import droom.daro.mediation.sdk.adunit.AdLoadErrors
import droom.daro.mediation.sdk.init2.KeyResolutionException
import droom.daro.mediation.sdk.routing.MediationRoute
import droom.daro.mediation.sdk.routing.narrowToReady

internal suspend fun resolveMediationRoute(loader: DaroDefaultAdLoader<*, *, *>) {
    loader.run {
        // 광고 단위 정보 조회 실패만 초기화 오류로 기록하고 종료합니다.
        val adUnitInfo = try {
            // A cached routeResult skips the store lookup; a null lookup result returns from the
            // whole function and leaves the route fields untouched.
            routeResult ?: DaroCoreSDK.defaultStore.resolveWithRecovery(adUnitKey, routeFailed) ?: return
        } catch (e: KeyResolutionException) {
            // Only KeyResolutionException is caught; it becomes an INVALID_AD_UNIT_IDENTIFIER
            // error, and no route is set.
            initError = AdLoadErrors.createLoadError(
                message = e.message.orEmpty(),
                code = DaroErrorCode.INVALID_AD_UNIT_IDENTIFIER
            )
            return
        }
        // Caching the info lets later calls on the same loader skip the store lookup.
        routeResult = adUnitInfo

        // ── 정책 결정: ready 좁힘 + 적용된 정책 반영 ────────────────
        val appliedPolicy = if (adUnitInfo.mediationAdUnitIds.size >= 2) {
            // With two or more mediations, the source's current policy wins; without one, the
            // unit's policy is narrowed to the ready mediations.
            DaroCoreSDK.routingPolicySource.currentPolicy()
                ?: adUnitInfo.routingPolicy.narrowToReady(MediationReadiness.readyMediations())
        } else {
            adUnitInfo.routingPolicy
        }
        val effectiveAdUnitInfo = AdUnitInfo(
            mediationAdUnitIds = adUnitInfo.mediationAdUnitIds,
            routingPolicy      = appliedPolicy,
            refreshInterval    = adUnitInfo.refreshInterval,
            adUnitSeqId        = adUnitInfo.adUnitSeqId,
            type               = adUnitInfo.type,
        )

        // ── 라우팅 결정: DaroCoreSDK 내부에서 직접 조회 ─────────────
        val registryInstalled    = DaroCoreSDK.adapters.keys
        val matchedAdapter       = DaroCoreSDK.routingPolicyHolder
        // Drops mediations with no installed adapter; for example, ids for A and B with only A
        // installed leave just A, which is routed directly.
        val availableMediations = effectiveAdUnitInfo.mediationAdUnitIds.filter { it.key in registryInstalled }
        val resolved = when {
            availableMediations.isEmpty() -> {
                null
            }
            availableMediations.size == 1 -> {
                val only = availableMediations.entries.first()
                MediationRoute(only.key, only.value, effectiveAdUnitInfo.adUnitSeqId)
            }
            else -> {
                // 가중치 기반 무작위 선택으로 매체 키를 추출
                val filtered = effectiveAdUnitInfo.routingPolicy.weights.filterKeys { it in availableMediations.keys }
                // Weights are limited to available mediations and passed through RoutingPolicy;
                // weights that are not finite or not positive are then removed.
                val normalized = RoutingPolicy(filtered).weights
                    .filter { (_, weight) -> weight.isFinite() && weight > 0.0 }
                val total = normalized.values.sum()
                var selectedKey: DaroMediationType = RoutingPolicy.DEFAULT_MEDIATION
                if (normalized.isNotEmpty() && total.isFinite() && total > 0.0) {
                    // Walks the cumulative weights: with A=1.0, B=3.0 and a roll of 2.5,
                    // subtracting A leaves 1.5 and subtracting B leaves -1.5, so B is picked.
                    var roll = matchedAdapter.random.nextDouble(total)
                    // Used as the fallback if the roll never drops below zero.
                    selectedKey = normalized.keys.last()
                    for ((k, w) in normalized) { roll -= w; if (roll < 0.0) { selectedKey = k; break } }
                }
                // When no weight survives, DEFAULT_MEDIATION may not be available, so the first
                // available mediation is used instead.
                if (selectedKey !in availableMediations.keys) selectedKey = availableMediations.keys.first()
                val mediationAdUnitId = availableMediations.getValue(selectedKey)
                MediationRoute(selectedKey, mediationAdUnitId, effectiveAdUnitInfo.adUnitSeqId)
            }
        }
        // defaultMediation changes only when a route is found.
        if (resolved != null) {
            DaroCoreSDK.defaultMediation = resolved.mediation
        }
        // Both fields become null when no installed adapter matches.
        mediationRoute = resolved
        routedMediationType = resolved?.mediation
    }
}
