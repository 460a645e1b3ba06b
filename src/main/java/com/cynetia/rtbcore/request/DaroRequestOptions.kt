/*
 * Per-request switches. By default test mode is off, the timeout is unset, and location and the
 * advertising ID are allowed.
 */
package com.cynetia.rtbcore.request

data class DaroRequestOptions(
    val testMode: Boolean = false,
    val timeoutMs: Int? = null,
    val allowLocation: Boolean = true,
    val allowAdvertisingId: Boolean = true,
)
