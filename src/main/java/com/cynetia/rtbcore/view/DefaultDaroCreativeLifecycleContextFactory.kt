/*
 * Builds a lifecycle context from the request input and the selected candidate. Request and
 * auction ids come from the candidate; ad unit, format, placement, mediation and extras values
 * come from the input.
 */
package com.cynetia.rtbcore.view

import com.cynetia.rtbcore.request.DaroAdRequestInput

class DefaultDaroCreativeLifecycleContextFactory : DaroCreativeLifecycleContextFactory {
    override fun create(
        input: DaroAdRequestInput,
        selected: DaroSelectedCandidate,
        contextId: String,
        createdAt: Long,
    ): DaroCreativeLifecycleContext {
        val candidate = selected.candidate
        // The context id and creation time are passed through from the caller.
        return DaroCreativeLifecycleContext(
            contextId = contextId,
            requestId = candidate.requestId,
            auctionId = candidate.auctionId,
            adUnitId = input.adUnitId,
            format = input.format,
            placement = input.placement,
            candidate = candidate,
            createdAt = createdAt,
            mediation = input.mediation,
            extrasSnapshot = input.extras.values,
        )
    }
}
