package com.cynetia.rtbcore.view

/**
 * Events that drive the creative lifecycle ([com.cynetia.rtbcore.view.DaroCreativeSessionMachine]).
 *
 * The machine folds them into one consistent, de-duplicated stream.
 */
enum class DaroLifecycleEvent {
    LOAD_STARTED,
    LOAD_SUCCESS,
    LOAD_FAILED,
    RENDER_STARTED,
    RENDER_SUCCESS,
    RENDER_FAILED,
    /**
     * Accepted only from RENDERED; a second one in IMPRESSED returns Duplicate.
     */
    IMPRESSION,
    CLICK,
    REWARD,
    /**
     * Accepted from any non-terminal state before other checks.
     */
    EXPIRE,
    DESTROY,
}
