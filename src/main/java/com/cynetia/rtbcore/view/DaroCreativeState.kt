package com.cynetia.rtbcore.view

/**
 * States in the deterministic creative lifecycle.
 *
 * Transitions are evaluated by [DaroCreativeSessionMachine].
 *
 * Legal transitions:
 * ```
 * INITIAL  -> LOADING -> LOADED -> RENDERING -> RENDERED -> IMPRESSED
 *                                 -> FAILED (from INITIAL / LOADING / LOADED / RENDERING)
 *                                 -> EXPIRED / DESTROYED (from any non-terminal state)
 * Terminal: FAILED, EXPIRED, DESTROYED — no further state changes accepted.
 * ```
 * Click and reward are non-transitional side events: they do not change state
 * but are de-duplicated so they fire exactly once per session.
 */
enum class DaroCreativeState {
    INITIAL,
    LOADING,
    LOADED,
    RENDERING,
    RENDERED,
    IMPRESSED,
    /**
     * FAILED is reachable only from INITIAL, LOADING, LOADED and RENDERING, not from RENDERED or
     * IMPRESSED.
     */
    FAILED,
    /**
     * EXPIRED and DESTROYED differ only by the event that set them; both stop further changes.
     */
    EXPIRED,
    DESTROYED,
}
