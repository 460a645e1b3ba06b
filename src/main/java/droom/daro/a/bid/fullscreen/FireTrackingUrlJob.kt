/*
 * Wraps a single tracking-URL fire so it can run inside a coroutine.
 */
package droom.daro.a.bid.fullscreen

import droom.daro.ad.util.LinkFireUtil

class FireTrackingUrlJob(private val url: String) {
    suspend fun execute() {
        LinkFireUtil.fireTrackingUrl(url)
    }
}
