// Stand-ins for the Prebid rendering fork's org.prebid.mobile.daro API (no Prebid release has it). Plain ad
// stand-ins that reach no network and load no creative: a banner render reports started and success and puts an
// empty view in its container, which reports one impression when it is attached to a window and a click when it is
// tapped; a fullscreen render reports success, and show() reports opened, one impression and closed; no video
// completes, so no reward is earned; a native media view is an empty view reported loaded.
package org.prebid.mobile.daro

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import org.prebid.mobile.api.exceptions.AdException

interface DaroPrebidRenderHandle {
    fun destroy()
}

interface DaroPrebidTrackingEvent {
    val source: String
    val name: String
    val urlCount: Int
}

interface DaroPrebidRenderListener {
    fun renderStarted()
    fun renderSuccess()
    fun renderFailed(error: AdException)
    fun impression()
    fun click()
    fun closed()
    fun trackingEvent(event: DaroPrebidTrackingEvent) {}
    fun videoCompleted() {}
    fun rewardEarned(type: String, amount: Int) {}
}

class DaroPrebidOmidVerificationResource(
    val url: String,
    val vendorKey: String?,
    val verificationParameters: String?
)

class DaroPrebidBannerRenderer internal constructor(
    private val container: FrameLayout,
    private val listener: DaroPrebidRenderListener
) : DaroPrebidRenderHandle {
    private var view: View? = null

    fun renderHtml(html: String, width: Int, height: Int) = render()

    fun renderVast(vastXml: String, width: Int, height: Int) = render()

    private fun render() {
        val creative = View(container.context)
        creative.setOnClickListener { listener.click() }
        creative.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                listener.impression()
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
        listener.renderStarted()
        listener.renderSuccess()
        view = creative
        container.addView(creative)
    }

    override fun destroy() {
        view?.let(container::removeView)
        view = null
    }
}

class DaroPrebidFullscreenRenderer internal constructor(
    private val listener: DaroPrebidRenderListener
) : DaroPrebidRenderHandle {
    private var loaded = false
    private var destroyed = false

    fun renderHtml(
        html: String,
        width: Int,
        height: Int,
        rewarded: Boolean,
        omidVerificationResources: List<DaroPrebidOmidVerificationResource>
    ) = load()

    fun renderVast(vastXml: String, width: Int, height: Int, rewarded: Boolean) = load()

    private fun load() {
        loaded = true
        listener.renderSuccess()
    }

    fun setInitialMuted(muted: Boolean) {}

    fun setSkipDelaySeconds(seconds: Int) {}

    fun setClickThroughUrl(url: String?) {}

    fun show(context: Context) {
        if (!loaded || destroyed) {
            listener.renderFailed(AdException("nothing to show"))
            return
        }
        listener.renderStarted()
        listener.impression()
        listener.closed()
    }

    override fun destroy() {
        destroyed = true
    }
}

class DaroPrebidNativeMedia(private val data: String) {
    interface Listener {
        fun loaded() {}
        fun failed() {}
        fun click() {}
    }

    fun createView(context: Context): View = FrameLayout(context)

    fun createView(context: Context, listener: Listener): View = FrameLayout(context).also { listener.loaded() }

    fun destroyView(view: View) {
        (view.parent as? android.view.ViewGroup)?.removeView(view)
    }

    fun getData(): String = data
}

object DaroPrebidRendering {
    @JvmStatic
    fun initialize(context: Context, accountId: String, sdkVersion: String) {}

    @JvmStatic
    fun createBannerRenderer(
        context: Context,
        container: FrameLayout,
        listener: DaroPrebidRenderListener
    ): DaroPrebidBannerRenderer = DaroPrebidBannerRenderer(container, listener)

    @JvmStatic
    fun createFullscreenRenderer(context: Context, listener: DaroPrebidRenderListener): DaroPrebidFullscreenRenderer =
        DaroPrebidFullscreenRenderer(listener)
}
