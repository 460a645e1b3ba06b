/*
 * Picks one candidate from an adapted ad response, or null for none.
 */
package com.cynetia.rtbcore.view

interface DaroBidCandidateSelector {
    fun select(adapted: DaroAdaptedAdResponse): DaroSelectedCandidate?
}
