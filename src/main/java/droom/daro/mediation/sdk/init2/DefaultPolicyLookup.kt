package droom.daro.mediation.sdk.init2

import droom.daro.DaroCoreSDK
import droom.daro.core.model.DaroMediationType
import droom.daro.core.routing.MediationReadiness
import droom.daro.core.routing.RoutingPolicy
import droom.daro.mediation.sdk.routing.RoutingPolicyReady

/**
 * Uses the current routing policy when one exists, otherwise a single-type policy at weight 1.0,
 * narrowed to the mediations that are ready.
 */
internal val DefaultPolicyLookup: (DaroMediationType) -> RoutingPolicy = { flagMediation ->
    DaroCoreSDK.routingPolicySource.currentPolicy()
        ?: RoutingPolicyReady.narrowToReady(
            RoutingPolicy(weightByType = mapOf(flagMediation to 1.0)),
            MediationReadiness.readyMediations()
        )
}
