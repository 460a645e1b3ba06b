/*
 * Lists the two reasons a burl can be suppressed.
 */
package com.cynetia.rtbcore.view

enum class DaroBurlSuppressionReason {
    BILLING_DELEGATED,
    SERVER_CONSUMED
}
