package com.cynetia.rtbcore.view

/** Result of applying one [DaroLifecycleEvent] to the creative session machine. */
sealed class DaroLifecycleTransition {
    /** The event was applied; the session is now in [state]. */
    data class Accepted(val state: DaroCreativeState) : DaroLifecycleTransition()

    /** An identical event for the same session was already applied. */
    data class Duplicate(val state: DaroCreativeState) : DaroLifecycleTransition()

    /** The session is terminal; the event was intentionally ignored. */
    data class IgnoredAfterTerminal(val state: DaroCreativeState) : DaroLifecycleTransition()

    /** The event is not legal from the current state. */
    data class Rejected(
        val state: DaroCreativeState,
        val reason: DaroTransitionRejection,
    ) : DaroLifecycleTransition()
}
