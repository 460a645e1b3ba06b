/*
 * Tracks one creative session by folding timestamped lifecycle events into a single state and
 * reporting each outcome as a DaroLifecycleTransition. apply records the timestamp and ignores
 * events once the session is terminal. It accepts EXPIRE and DESTROY from any live state and
 * otherwise routes the event to a per-state handler. Handlers either move state through
 * transitionTo, which stamps loadedAt and renderedAt, or report a duplicate or out-of-order event
 * without changing state. Click and reward are guarded by session-wide flags, so each is accepted
 * at most once across RENDERED and IMPRESSED.
 */
package com.cynetia.rtbcore.view

/**
 * Deterministic in-process creative-session machine.
 *
 * A single [apply] entry point folds lifecycle events into exactly one creative
 * session, enforcing ordered transitions and de-duplicating the events that
 * must fire exactly once (impression, click, reward).
 */
class DaroCreativeSessionMachine(
    override val sessionId: String,
    override val context: DaroCreativeLifecycleContext,
) : DaroCreativeSession {

    /**
     * Starts at INITIAL, and only apply and transitionTo write it.
     */
    override var state: DaroCreativeState = DaroCreativeState.INITIAL
        private set

    /** Timestamp of the impression that moved the session from RENDERED to IMPRESSED. */
    var impressionAt: Long? = null
        private set

    /** Timestamps captured when the state machine reaches each phase. */
    var loadedAt: Long? = null
        private set

    var renderedAt: Long? = null
        private set

    /**
     * These flags are never cleared, so a CLICK accepted in RENDERED makes a later CLICK in
     * IMPRESSED a Duplicate.
     */
    private var clickBillingFired = false
    private var rewardFired = false
    /**
     * Holds the latest apply timestamp so transitionTo can stamp phases without taking a time
     * parameter.
     */
    private var pendingAt = 0L

    override fun apply(event: DaroLifecycleEvent, at: Long): DaroLifecycleTransition {
        // This is set before the terminal check, so every call overwrites it, including calls that
        // change nothing.
        pendingAt = at

        // INV: Once a session is terminal, all further events are no-ops.
        if (isTerminal(state)) {
            return DaroLifecycleTransition.IgnoredAfterTerminal(state)
        }

        // EXPIRE and DESTROY are matched before the per-state dispatch, so they win from any live
        // state. For example, EXPIRE while RENDERING gives Accepted(EXPIRED) and leaves renderedAt
        // null.
        return when (event) {
            // Terminal disposal is accepted from any non-terminal state.
            DaroLifecycleEvent.EXPIRE -> {
                state = DaroCreativeState.EXPIRED
                DaroLifecycleTransition.Accepted(state)
            }
            DaroLifecycleEvent.DESTROY -> {
                state = DaroCreativeState.DESTROYED
                DaroLifecycleTransition.Accepted(state)
            }
            else -> when (state) {
                DaroCreativeState.INITIAL -> applyInInitial(event)
                DaroCreativeState.LOADING -> applyInLoading(event)
                DaroCreativeState.LOADED -> applyInLoaded(event)
                DaroCreativeState.RENDERING -> applyInRendering(event)
                DaroCreativeState.RENDERED -> applyInRendered(event, at)
                DaroCreativeState.IMPRESSED -> applyInImpressed(event)
                DaroCreativeState.FAILED,
                DaroCreativeState.EXPIRED,
                DaroCreativeState.DESTROYED -> DaroLifecycleTransition.IgnoredAfterTerminal(state)
            }
        }
    }

    private fun applyInInitial(event: DaroLifecycleEvent): DaroLifecycleTransition =
        when (event) {
            DaroLifecycleEvent.LOAD_STARTED -> transitionTo(DaroCreativeState.LOADING)
            DaroLifecycleEvent.LOAD_FAILED -> transitionTo(DaroCreativeState.FAILED)
            else -> rejected()
        }

    private fun applyInLoading(event: DaroLifecycleEvent): DaroLifecycleTransition =
        when (event) {
            // Reaching LOADED makes transitionTo copy pendingAt into loadedAt.
            DaroLifecycleEvent.LOAD_SUCCESS -> transitionTo(DaroCreativeState.LOADED)
            DaroLifecycleEvent.LOAD_FAILED -> transitionTo(DaroCreativeState.FAILED)
            // Duplicate start is a safe no-op.
            DaroLifecycleEvent.LOAD_STARTED -> DaroLifecycleTransition.Duplicate(DaroCreativeState.LOADING)
            else -> rejected()
        }

    private fun applyInLoaded(event: DaroLifecycleEvent): DaroLifecycleTransition =
        when (event) {
            DaroLifecycleEvent.RENDER_STARTED -> transitionTo(DaroCreativeState.RENDERING)
            DaroLifecycleEvent.RENDER_FAILED -> transitionTo(DaroCreativeState.FAILED)
            DaroLifecycleEvent.LOAD_SUCCESS -> DaroLifecycleTransition.Duplicate(DaroCreativeState.LOADED)
            else -> rejected()
        }

    private fun applyInRendering(event: DaroLifecycleEvent): DaroLifecycleTransition =
        when (event) {
            // This is the only call that passes recordRendered, so renderedAt is stamped with the
            // RENDER_SUCCESS timestamp.
            DaroLifecycleEvent.RENDER_SUCCESS -> transitionTo(DaroCreativeState.RENDERED, recordRendered = true)
            DaroLifecycleEvent.RENDER_FAILED -> transitionTo(DaroCreativeState.FAILED)
            DaroLifecycleEvent.RENDER_STARTED -> DaroLifecycleTransition.Duplicate(DaroCreativeState.RENDERING)
            else -> rejected()
        }

    private fun applyInRendered(event: DaroLifecycleEvent, at: Long): DaroLifecycleTransition =
        when (event) {
            DaroLifecycleEvent.IMPRESSION -> {
                // This is stored before the state change, and the IMPRESSED handler answers
                // repeats with Duplicate, so the first impression time is kept.
                impressionAt = at
                transitionTo(DaroCreativeState.IMPRESSED)
            }
            DaroLifecycleEvent.CLICK -> clickOnce(DaroCreativeState.RENDERED)
            DaroLifecycleEvent.REWARD -> rewardOnce(DaroCreativeState.RENDERED)
            DaroLifecycleEvent.RENDER_SUCCESS -> DaroLifecycleTransition.Duplicate(DaroCreativeState.RENDERED)
            else -> rejected()
        }

    private fun applyInImpressed(event: DaroLifecycleEvent): DaroLifecycleTransition =
        when (event) {
            DaroLifecycleEvent.CLICK -> clickOnce(DaroCreativeState.IMPRESSED)
            DaroLifecycleEvent.REWARD -> rewardOnce(DaroCreativeState.IMPRESSED)
            // De-dup: never fire a second impression once already impressed.
            DaroLifecycleEvent.IMPRESSION -> DaroLifecycleTransition.Duplicate(DaroCreativeState.IMPRESSED)
            else -> rejected()
        }

    /**
     * Both the RENDERED and IMPRESSED handlers use this. It echoes the caller's state because a
     * click never changes state.
     */
    private fun clickOnce(currentState: DaroCreativeState): DaroLifecycleTransition {
        // INV: click billing fires exactly once per session.
        return if (clickBillingFired) {
            DaroLifecycleTransition.Duplicate(currentState)
        } else {
            clickBillingFired = true
            DaroLifecycleTransition.Accepted(currentState)
        }
    }

    private fun rewardOnce(currentState: DaroCreativeState): DaroLifecycleTransition {
        // INV: reward fires exactly once per session.
        return if (rewardFired) {
            DaroLifecycleTransition.Duplicate(currentState)
        } else {
            rewardFired = true
            DaroLifecycleTransition.Accepted(currentState)
        }
    }

    /**
     * Sets state unconditionally and always returns Accepted. The null checks mean a phase
     * timestamp is written only once and never overwritten.
     */
    private fun transitionTo(
        next: DaroCreativeState,
        recordRendered: Boolean = false,
    ): DaroLifecycleTransition {
        state = next
        when (next) {
            DaroCreativeState.LOADED -> if (loadedAt == null) loadedAt = pendingAt
            DaroCreativeState.RENDERED -> if (recordRendered && renderedAt == null) renderedAt = pendingAt
            else -> Unit
        }
        return DaroLifecycleTransition.Accepted(next)
    }

    /**
     * Leaves state unchanged and always reports OUT_OF_ORDER. For example, CLICK while LOADING
     * yields Rejected(LOADING, OUT_OF_ORDER).
     */
    private fun rejected(): DaroLifecycleTransition =
        DaroLifecycleTransition.Rejected(state, DaroTransitionRejection.OUT_OF_ORDER)

    /**
     * These are the three states for which apply returns IgnoredAfterTerminal before looking at
     * the event.
     */
    private fun isTerminal(s: DaroCreativeState): Boolean =
        s == DaroCreativeState.FAILED || s == DaroCreativeState.EXPIRED || s == DaroCreativeState.DESTROYED
}
