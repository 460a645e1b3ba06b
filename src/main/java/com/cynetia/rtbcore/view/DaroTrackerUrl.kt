package com.cynetia.rtbcore.view

/** A tracker URL paired with the canonical role that produced it. */
data class DaroTrackerUrl(
    val url: String,
    val role: DaroTrackerRole,
)
