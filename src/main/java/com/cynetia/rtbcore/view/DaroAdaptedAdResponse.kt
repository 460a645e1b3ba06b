/*
 * Carries one ad response: request id, optional auction id, raw body and bid candidates.
 */
package com.cynetia.rtbcore.view

data class DaroAdaptedAdResponse(
    val requestId: String,
    val auctionId: String? = null,
    val rawBody: String,
    val candidates: List<DaroBidCandidate>,
)
