package com.cynetia.rtbcore.view

/** Roles Daro may delegate to the mediation path. */
data class DaroTrackingDelegation(
    val delegatedNonBillingRoles: Set<DaroTrackerRole> = emptySet(),
    val burlSuppression: DaroBurlSuppressionReason? = null,
)
