package com.cynetia.rtbcore.view

/** Why a lifecycle transition was rejected. */
enum class DaroTransitionRejection {
    /**
     * Raised when an event arrives before the lifecycle state it needs.
     */
    OUT_OF_ORDER,
}
