/*
 * Selects the first rank-1 candidate, or null when none has rank 1.
 */
package com.cynetia.rtbcore.view

class DefaultDaroBidCandidateSelector : DaroBidCandidateSelector {
    override fun select(adapted: DaroAdaptedAdResponse): DaroSelectedCandidate? =
        adapted.candidates.find { it.rank == 1 }?.let { DaroSelectedCandidate.of(it) }
}
