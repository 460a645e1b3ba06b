package com.cynetia.rtbcore.provider

/**
 * Provides connection and carrier signals.
 */
interface ConnectionInfoProvider {
    /**
     * Returns the current [ConnectionInfoSnapshot].
     */
    fun snapshot(): ConnectionInfoSnapshot
}
