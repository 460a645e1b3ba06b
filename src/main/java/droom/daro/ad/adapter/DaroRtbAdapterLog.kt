/*
 * Sends adapter log lines to DaroLogger under one tag and masks identifiers before they are
 * logged.
 */
package droom.daro.ad.adapter

import droom.daro.ad.debug.DaroLogger

internal object DaroRtbAdapterLog {
    private const val TAG = "DaroRtbAdapter"
    private const val VISIBLE_PREFIX_LENGTH = 6
    private const val REDACTED_SUFFIX = "...[redacted]"

    fun debug(message: String) {
        DaroLogger.debug(TAG, message)
    }

    fun error(message: String) {
        DaroLogger.error(TAG, message)
    }

    /**
     * Blank values pass through unchanged, values up to six characters are fully hidden, and
     * longer ones keep six characters, e.g. "abcdefgh" becomes "abcdef...[redacted]".
     */
    fun mask(value: String): String {
        if (value.isBlank()) return value
        if (value.length <= VISIBLE_PREFIX_LENGTH) return "[redacted]"
        return value.take(VISIBLE_PREFIX_LENGTH) + REDACTED_SUFFIX
    }
}
