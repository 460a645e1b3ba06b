package com.cynetia.rtbcore.view

/**
 * Roles under which trackers are fired: billing notice, response impression
 * and click trackers, and native renderer trackers.
 */
enum class DaroTrackerRole {
    /**
     * Four fixed roles; code that handles trackers by role must cover each of them.
     */
    BILLING_BURL,
    RESPONSE_IMPRESSION,
    RESPONSE_CLICK,
    RENDERER_NATIVE,
}
