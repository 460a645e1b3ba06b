package com.cynetia.rtbcore.provider

/**
 * Exposes application metadata.
 */
interface AppInfoProvider {
    /**
     * Returns the current [AppInfoSnapshot].
     */
    fun snapshot(): AppInfoSnapshot
}
