/*
 * Rendering contract for fullscreen ads: it extends the Prebid render handle with HTML and VAST
 * rendering, click-through, skip-delay and initial-mute settings, and a show call on a Context.
 */
package droom.daro.ad.interstitial

import android.content.Context
import org.prebid.mobile.daro.DaroPrebidRenderHandle

internal interface DaroFullscreenRendererHandle : DaroPrebidRenderHandle {
    fun renderHtml(
        html: String,
        width: Int,
        height: Int,
        rewarded: Boolean,
        omidVerificationResources: List<DaroFullscreenRenderPlan.OmidVerificationResource>,
    )
    fun renderVast(vastXml: String, width: Int, height: Int, rewarded: Boolean)
    fun setClickThroughUrl(url: String?)
    fun setSkipDelaySeconds(seconds: Int)
    fun setInitialMuted(muted: Boolean)
    fun show(context: Context)
}
