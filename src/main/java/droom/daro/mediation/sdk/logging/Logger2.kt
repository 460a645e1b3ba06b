/*
 * Gates debug logging behind a process-wide flag that starts off; every method writes under the
 * Android log tag "DARO SDK" with bracketed prefixes.
 */
package droom.daro.mediation.sdk.logging

import android.util.Log

object Logger2 {

    private var enabled = false

    fun setEnabled(enabled: Boolean) { Logger2.enabled = enabled }

    fun getEnabled(): Boolean = enabled

    /**
     * Delegates to logTagged, so the output reads "[DARO SDK] message".
     */
    fun log(message: String) {
        if (!enabled) return
        logTagged("DARO SDK", message)
    }

    fun logTagged(tag: String, message: String) {
        if (!enabled) return
        Log.d("DARO SDK", "[$tag] $message")
    }

    fun logAdUnit(tag: String, adUnitKey: String, message: String) {
        if (!enabled) return
        Log.d("DARO SDK", "[$tag][$adUnitKey] $message")
    }
}
