/*
 * Supplies the routing policy for a mediation type. It uses the SDK's current policy when there is
 * one, and otherwise builds a one-entry fallback.
 */
package droom.daro.mediation.sdk.init2

import droom.daro.DaroCoreSDK
import droom.daro.core.model.DaroMediationType
import droom.daro.core.routing.MediationReadiness
import droom.daro.core.routing.RoutingPolicy
import droom.daro.mediation.sdk.routing.narrowToReady

internal object DefaultPolicyLookup : (DaroMediationType) -> RoutingPolicy {
    /**
     * With no current policy, the flag's mediation gets weight 1.0 (e.g. {flag: 1.0}), then
     * narrowToReady is applied with the ready mediations.
     */
    override fun invoke(flagMediation: DaroMediationType): RoutingPolicy =
        DaroCoreSDK.routingPolicySource.currentPolicy()
            ?: RoutingPolicy(mapOf(flagMediation to 1.0)).narrowToReady(MediationReadiness.readyMediations())
}
