/*
 * Data holder that pairs each mediation type's ad unit ID with a routing policy and optional
 * refresh, sequence and type fields.
 */
package droom.daro.mediation.sdk.adunit

import droom.daro.core.model.DaroMediationType
import droom.daro.core.routing.RoutingPolicy

data class AdUnitInfo(
    val mediationAdUnitIds: Map<DaroMediationType, String>,
    val routingPolicy: RoutingPolicy,
    val refreshInterval: Int?,
    val adUnitSeqId: Long?,
    val type: String?,
)
