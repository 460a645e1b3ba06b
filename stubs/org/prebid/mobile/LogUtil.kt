// Stand-in for Prebid Mobile's org.prebid.mobile.LogUtil (not served): writes to the Android log.
package org.prebid.mobile

import android.util.Log

object LogUtil {
    @JvmStatic
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}
