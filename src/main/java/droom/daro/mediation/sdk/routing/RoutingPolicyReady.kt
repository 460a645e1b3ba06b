package droom.daro.mediation.sdk.routing

import droom.daro.core.model.DaroMediationType
import droom.daro.core.routing.RoutingPolicy

/**
 * 매체 준비 상태를 반영해 정책을 좁히는 확장 함수입니다.
 *
 * ready가 1개면 해당 매체로 즉시 좁히고,
 * 0개/2개 이상이면 기존 정책을 그대로 반환합니다.
 *
 * @param ready 현재 준비 완료된 매체 집합
 */
fun RoutingPolicy.narrowToReady(ready: Set<DaroMediationType>): RoutingPolicy {
    return if (ready.size == 1) {
        // With exactly one ready mediation, all weight goes to it, so routing can only pick that
        // one.
        RoutingPolicy(mapOf(ready.first() to 1.0))
    } else {
        this
    }
}
