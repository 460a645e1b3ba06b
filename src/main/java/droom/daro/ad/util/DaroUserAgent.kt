/*
 * Builds a user-agent string once per instance and caches it. The supplied collector is tried
 * first. If that yields nothing usable, a Mozilla-style string is built from the OS version and
 * device names. The result is reduced to printable ASCII.
 */
package droom.daro.ad.util

import android.content.Context
import android.os.Build
import droom.daro.ad.bid.util.DefaultUserAgentGetter

class DaroUserAgent(
    private val collect: (context: Context) -> String = DefaultUserAgentGetter,
    private val osVersion: String = Build.VERSION.RELEASE,
    private val manufacturer: String = Build.MANUFACTURER,
    private val model: String = Build.MODEL
) {
    companion object {
        val shared = DaroUserAgent()
    }

    /**
     * Null until the first get. After that, every call returns the cached value, including a
     * fallback, and the synchronized get keeps a single build.
     */
    private var userAgent: String? = null

    @Synchronized
    fun get(context: Context): String = userAgent ?: run {
        val originalPart = try {
            val appContext = context.applicationContext
            collect.invoke(appContext)
        } catch (e: Exception) {
            ""
        }

        val rawUA = if (originalPart.isEmpty() || originalPart.contains("UNAVAILABLE")) {
            // Example: manufacturer "maker" with model "maker X1" gives "Maker X1", and model "X1"
            // also gives "Maker X1".
            val deviceInfo = if (model.startsWith(manufacturer)) {
                model.replaceFirstChar { it.uppercaseChar() }
            } else {
                "${manufacturer.replaceFirstChar { it.uppercaseChar() }} $model"
            }
            "Mozilla/5.0 (Linux; U; Android $osVersion; $deviceInfo)"
        } else originalPart

        // Replace anything outside printable ASCII with '?'
        rawUA.map { if (it in 0x20.toChar()..0x7e.toChar()) it else '?' }
            .joinToString("")
            .trim()
            .also { userAgent = it }
    }
}
