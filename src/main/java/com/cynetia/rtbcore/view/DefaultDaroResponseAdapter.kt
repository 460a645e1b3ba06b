/*
 * Validates a bid response envelope and maps each bid to a candidate that carries both the bid's
 * fields and the envelope-wide ones. Checks run in order, so a blank request id gives
 * MISSING_REQUEST_ID even when the bid list is empty. Only an envelope with an id and no bids
 * gives NoFill.
 */
package com.cynetia.rtbcore.view

class DefaultDaroResponseAdapter : DaroResponseAdapter {
    /**
     * Bids keep the order of the response: the first bid is rank 1. A bid without an impression id
     * makes the whole envelope invalid.
     */
    override fun adapt(envelope: DaroBidResponseEnvelope): DaroResponseAdaptResult {
        // isBlank treats an all-whitespace id as missing.
        if (envelope.requestId.isBlank()) {
            return DaroResponseAdaptResult.Invalid(DaroResponseAdaptError.MISSING_REQUEST_ID)
        }
        if (envelope.bids.isEmpty()) return DaroResponseAdaptResult.NoFill
        // Checked before any mapping, so a malformed bid yields no partial list of candidates.
        if (envelope.bids.any { it.impressionId.isBlank() }) {
            return DaroResponseAdaptResult.Invalid(DaroResponseAdaptError.MALFORMED_BID)
        }
        // For request id r1 and two bids this gives candidate ids r1:1 and r1:2 with ranks 1 and
        // 2. A bid's own currency wins; the envelope currency is used only when the bid's is null.
        val candidates = envelope.bids.mapIndexed { index, bid ->
            DaroBidCandidate(
                candidateId = "${envelope.requestId}:${index + 1}",
                requestId = envelope.requestId,
                impressionId = bid.impressionId,
                bidId = bid.bidId,
                creativeId = bid.creativeId,
                lineItemId = bid.lineItemId,
                auctionId = envelope.auctionId,
                rank = index + 1,
                format = envelope.format,
                placement = bid.placement,
                size = bid.size,
                price = bid.price,
                currency = bid.currency ?: envelope.currency,
                bidderName = bid.bidderName,
                markup = bid.markup,
                vastMarkup = bid.vastMarkup,
                nativeAssets = bid.nativeAssets,
                impressionTrackingUrls = bid.impressionTrackingUrls,
                clickTrackingUrls = bid.clickTrackingUrls,
                billingNoticeUrl = bid.billingNoticeUrl,
                clickThroughUrl = bid.clickThroughUrl,
                expiresAt = bid.expiresAt,
                rawDaroBidMetadata = bid.ext,
            )
        }
        return DaroResponseAdaptResult.Adapted(
            DaroAdaptedAdResponse(
                requestId = envelope.requestId,
                auctionId = envelope.auctionId,
                rawBody = envelope.rawBody,
                candidates = candidates,
            )
        )
    }
}
