package droom.daro.mediation.sdk.routing

import droom.daro.core.model.DaroMediationType
import droom.daro.core.routing.RoutingPolicy
import droom.daro.mediation.sdk.init2.DefaultPolicyLookup

/**
 * 라우팅 정책을 생성하는 팩토리 함수.
 *
 * - 매체가 2개 이상이면 플래그 기반 정책을 조회합니다.
 * - 그 외(단일/빈 목록)는 균등 가중치로 [RoutingPolicy]를 생성합니다.
 *
 * @param mediations    매체 목록
 * @param flagMediation 플래그: 선호 매체(2개 이상인 경우에만 사용)
 * @param routingPolicy 매체별 정책 조회
 */
internal fun buildPolicy(
    mediations: Set<DaroMediationType>,
    flagMediation: DaroMediationType,
    routingPolicy: DefaultPolicyLookup,
): RoutingPolicy = if (mediations.size >= 2) {
    // With two or more mediations, the flagged mediation's lookup decides the policy instead of
    // the given set.
    routingPolicy(flagMediation)
} else {
    // Each mediation gets weight 1.0, so an empty set yields an empty policy.
    RoutingPolicy(mediations.associateWith { 1.0 })
}
