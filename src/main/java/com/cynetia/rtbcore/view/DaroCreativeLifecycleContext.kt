/*
 * Gathers what one creative needs across its lifecycle: request and auction ids, ad unit, format,
 * placement, the chosen bid candidate and when it was created.
 */
package com.cynetia.rtbcore.view

import com.cynetia.rtbcore.json.OrderedJsonMap
import com.cynetia.rtbcore.request.DaroAdFormat
import com.cynetia.rtbcore.request.DaroMediationContext
import com.cynetia.rtbcore.request.DaroPlacementSpec

data class DaroCreativeLifecycleContext(
    val contextId: String,
    val requestId: String,
    val auctionId: String? = null,
    val adUnitId: String,
    val format: DaroAdFormat,
    val placement: DaroPlacementSpec,
    val candidate: DaroBidCandidate,
    val createdAt: Long,
    val mediation: DaroMediationContext? = null,
    val extrasSnapshot: OrderedJsonMap? = null
)
