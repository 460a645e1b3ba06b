/*
 * Adapts DaroPrebidFullscreenRenderer to the DaroFullscreenRendererHandle interface. Every call is
 * forwarded with its arguments unchanged, except in renderHtml. There, OMID verification resources
 * are rebuilt as the Prebid resource type. The handle holds no state besides the wrapped renderer.
 */
package droom.daro.ad.interstitial

import android.content.Context

import org.prebid.mobile.daro.DaroPrebidFullscreenRenderer
import org.prebid.mobile.daro.DaroPrebidOmidVerificationResource

internal class PrebidFullscreenRendererHandle(private val renderer: DaroPrebidFullscreenRenderer) : DaroFullscreenRendererHandle {
    override fun renderVast(vastXml: String, width: Int, height: Int, rewarded: Boolean) {
        renderer.renderVast(vastXml, width, height, rewarded)
    }

    override fun renderHtml(
        html: String,
        width: Int,
        height: Int,
        rewarded: Boolean,
        omidVerificationResources: List<DaroFullscreenRenderPlan.OmidVerificationResource>
    ) {
        renderer.renderHtml(
            html,
            width,
            height,
            rewarded,
            omidVerificationResources.map {
                DaroPrebidOmidVerificationResource(
                    it.javaScriptResource,
                    it.vendorKey,
                    it.verificationParameters
                )
            }
        )
    }

    override fun setInitialMuted(muted: Boolean) {
        renderer.setInitialMuted(muted)
    }

    override fun setSkipDelaySeconds(seconds: Int) {
        renderer.setSkipDelaySeconds(seconds)
    }

    /**
     * A null URL is forwarded as null.
     */
    override fun setClickThroughUrl(url: String?) {
        renderer.setClickThroughUrl(url)
    }

    override fun show(context: Context) {
        renderer.show(context)
    }

    /**
     * Release is left entirely to the wrapped renderer, since this handle owns nothing else.
     */
    override fun destroy() {
        renderer.destroy()
    }
}
