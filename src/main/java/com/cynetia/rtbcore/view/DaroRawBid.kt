package com.cynetia.rtbcore.view

import com.cynetia.rtbcore.json.OrderedJsonMap
import com.cynetia.rtbcore.request.DaroAdSize

/**
 * The raw per-bid payload carried by the adapter: received price/currency,
 * the creative, optional per-bid ext, and the tracking data already parsed
 * into API-owned structures.
 *
 * [size] is `null` unless the bid itself carries a size.
 *
 * Holds the bid's raw tracking URLs and the macro-replaced [markup] for
 * internal delivery (render + tracker firing).
 */
data class DaroRawBid(
    val impressionId: String,
    val bidId: String? = null,
    val creativeId: String? = null,
    val lineItemId: String? = null,
    /** Raw bid-level `price` as received; null when the bid omitted it. */
    val price: Double? = null,
    val currency: String? = null,
    val bidderName: String? = null,
    val placement: String = "",
    /** Bid-level size, when present. */
    val size: DaroAdSize? = null,
    /** Macro-replaced render markup. */
    val markup: String? = null,
    /** Macro-replaced raw VAST. */
    val vastMarkup: String? = null,
    /** Macro-replaced native asset JSON. */
    val nativeAssets: String? = null,
    val impressionTrackingUrls: List<String> = emptyList(),
    val clickTrackingUrls: List<String> = emptyList(),
    val billingNoticeUrl: String? = null,
    val clickThroughUrl: String? = null,
    val expiresAt: Long? = null,
    val ext: OrderedJsonMap = OrderedJsonMap(),
)
