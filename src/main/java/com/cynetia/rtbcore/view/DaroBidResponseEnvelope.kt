/*
 * Holds one bid response: raw body, ad format and bid list, with optional auction id and currency.
 */
package com.cynetia.rtbcore.view

import com.cynetia.rtbcore.request.DaroAdFormat

data class DaroBidResponseEnvelope(
    val requestId: String,
    val auctionId: String? = null,
    val currency: String? = null,
    val rawBody: String,
    val format: DaroAdFormat,
    val bids: List<DaroRawBid>
)
