package com.cynetia.rtbcore.view

/** Trace item for a Daro-owned tracker role that was suppressed, with the reason. */
data class DaroTrackerSuppression(
    val role: DaroTrackerRole,
    val reason: DaroTrackerSuppressionReason,
)
