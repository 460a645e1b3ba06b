package droom.daro.mediation.sdk.routing

import droom.daro.core.model.DaroMediationType

/**
 * 단일 시도에 사용될 매체 라우팅 정보를 담는 데이터 클래스
 *
 * 이 클래스는 실제 광고 요청 시 사용할 매체(mediation)와
 * 해당 매체의 광고 단위 ID, 그리고 adUnitSeqId를 함께 전달합니다.
 *
 * - [mediation]: 실제로 요청에 사용될 광고 매체 종류
 * - [mediationAdUnitId]: 해당 매체에서 실제 광고를 요청할 때 사용하는 광고 단위 ID
 * - [adUnitSeqId]: 광고 단위 순번 ID
 *
 * 주로 [RoutingPolicy]에 따라 라우팅된 결과로 생성됩니다.
 */
data class MediationRoute(
    val mediation: DaroMediationType,
    val mediationAdUnitId: String,
    val adUnitSeqId: Long?,
)
