package com.cynetia.rtbcore.view

/**
 * A selected auction winner. Instances are created only through the
 * module-internal [Companion.of].
 */
class DaroSelectedCandidate private constructor(val candidate: DaroBidCandidate) {
    /**
     * Equality and hashing delegate to the wrapped candidate, so two wrappers of equal candidates
     * count as the same winner.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DaroSelectedCandidate) return false
        return candidate == other.candidate
    }

    override fun hashCode(): Int = candidate.hashCode()

    /**
     * Internal factory paired with the private constructor, so only this module can create a
     * selected candidate.
     */
    companion object {
        internal fun of(candidate: DaroBidCandidate): DaroSelectedCandidate = DaroSelectedCandidate(candidate)
    }
}
