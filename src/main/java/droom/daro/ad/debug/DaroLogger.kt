package droom.daro.ad.debug

import android.util.Log

/**
 * Log output of the Daro RTB network; debug lines are written only in debug (test) mode.
 */
object DaroLogger {
    private var debugMode: Boolean = false

    fun isDebugMode(): Boolean = debugMode

    fun setDebugMode(debugMode: Boolean) {
        this.debugMode = debugMode
    }

    fun debug(tag: String, message: String) {
        if (debugMode) Log.d(tag, message)
    }

    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}
