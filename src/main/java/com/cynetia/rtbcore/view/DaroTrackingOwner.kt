package com.cynetia.rtbcore.view

/** Canonical tracker-owner taxonomy for arbitration. */
enum class DaroTrackingOwner {
    /**
     * Any role not delegated stays with Daro; Daro is the default owner.
     */
    DARO,
    PREBID,
}
