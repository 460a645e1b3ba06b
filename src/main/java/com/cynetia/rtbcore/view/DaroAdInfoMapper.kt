/*
 * Builds the public DaroAdInfo from a selected candidate by copying the candidate's fields one to
 * one; the candidate's bidderName becomes networkName.
 */
package com.cynetia.rtbcore.view

internal object DaroAdInfoMapper {
    fun make(selected: DaroSelectedCandidate): DaroAdInfo {
        val candidate = selected.candidate
        return DaroAdInfo(
            impressionId = candidate.impressionId,
            rank = candidate.rank,
            format = candidate.format,
            size = candidate.size,
            price = candidate.price,
            currency = candidate.currency,
            bidId = candidate.bidId,
            creativeId = candidate.creativeId,
            lineItemId = candidate.lineItemId,
            networkName = candidate.bidderName,
        )
    }
}
