package com.cynetia.rtbcore.view

/** Explicit reason another owner satisfied a suppressed Daro-owned tracker role. */
enum class DaroTrackerSuppressionReason {
    /**
     * Renderer-native evidence only ever yields this reason; the other two come from BURL
     * delegation.
     */
    SATISFIED_BY_RENDERER_NATIVE,
    BILLING_DELEGATED,
    SERVER_CONSUMED,
}
