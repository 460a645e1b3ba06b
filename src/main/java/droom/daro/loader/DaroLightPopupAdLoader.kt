/*
 * Loads a light popup ad by handing the work to a native ad view loader built over an inflated
 * popup layout. The companion inflates that layout from PlaceholderHolder resources, styles it
 * with the ad unit's options and returns a binder. Without placeholder resources the binder and
 * the inner loader are null, canLoadAd is false, and a load attempt reports an error with code -1.
 * routeMediation, resetRequest and prepareAttempt are forwarded to the inner loader. On success
 * its view ad is wrapped in DaroLightPopupAdImpl and passed to this loader's onAdLoadSuccess.
 * Failures pass through unchanged.
 */
package droom.daro.loader

import android.content.Context
import android.graphics.PorterDuff
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import droom.daro.core.adunit.DaroLightPopupAdUnit
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.listener.DaroLightPopupAdLoaderListener
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroLightPopupAd
import droom.daro.core.model.DaroMediationType
import droom.daro.core.model.DaroNativeAdBinder
import droom.daro.core.model.DaroNativeAdChoicePlacement
import droom.daro.core.model.DaroViewAd
import droom.daro.mediation.sdk.cache.PlaceholderHolder

class DaroLightPopupAdLoader (
    context: Context,
    val adUnit: DaroLightPopupAdUnit
) : DaroAdLoader<DaroLightPopupAdUnit, DaroLightPopupAd, DaroLightPopupAdLoaderListener>(
    context,
    adUnit,
    sendEventLog = true
) {
    /**
     * Null whenever no inner loader could be built.
     */
    override val routedMediation: DaroMediationType?
        get() = nativeAdViewLoader?.routedMediation

    /**
     * Built once at construction, so placeholder resources must exist by then. Initializing them
     * later does not help an existing instance.
     */
    private val nativeAdBinder = buildNativeAdBinder(context, adUnit)
    /**
     * Must stay declared after nativeAdBinder, because property initializers run top to bottom.
     * Moved above it, this would read a null binder and never create the loader.
     */
    private val nativeAdViewLoader = nativeAdBinder?.let {
        DaroNativeAdViewLoader(
            context = context,
            adUnit = DaroNativeAdUnit(adUnit.key),
            adBinder = it,
            false
        ).apply {
            internalNativeAdLoader.requestedFormat = this@DaroLightPopupAdLoader.adUnit.format
            setListener(object : DaroAdLoadListener<DaroViewAd> {
                override fun onAdLoadSuccess(ad: DaroViewAd, adInfo: DaroAdInfo) {
                    // Each success builds a new wrapper. The event-log listener is passed in, so
                    // impressions and clicks are logged even when the caller never sets a
                    // listener.
                    val impl = DaroLightPopupAdImpl(
                        ad,
                        this@DaroLightPopupAdLoader.adUnit,
                        adInfo,
                        this@DaroLightPopupAdLoader.adEventListenerForEventLog
                    )
                    this@DaroLightPopupAdLoader.onAdLoadSuccess(impl, adInfo)
                }

                override fun onAdLoadFail(err: DaroAdLoadError) {
                    this@DaroLightPopupAdLoader.onAdLoadFail(err)
                }
            })
        }
    }

    override val retryThreshold: Int
        get() = 0

    override val canLoadAd: Boolean
        get() = nativeAdBinder != null

    override fun routeMediation() {
        nativeAdViewLoader?.routeMediation()
    }

    override fun resetRequest() {
        nativeAdViewLoader?.resetRequest()
    }

    override suspend fun prepareAttempt() {
        nativeAdViewLoader?.prepareAttempt()
    }

    override suspend fun loadAdOnceInternal() {
        // Covers the case where placeholder resources were missing at construction. The error has
        // no network name and zero latency.
        if (nativeAdViewLoader == null) {
            onAdLoadFail(object : DaroAdLoadError() {
                override val networkName: String? get() = null
                override val code: Int = -1
                override val message: String = "SDK not initialized. Please call Daro.init() first."
                override val latency: Int get() = 0
            })
            return
        }
        // The null check above smart-casts this private val, so no safe call is needed.
        nativeAdViewLoader.loadPrepared()
    }

    companion object {
        /**
         * Every lookup below uses !!, so the inflated layout must contain each referenced id.
         * Otherwise construction throws.
         */
        private fun buildNativeAdBinder(context: Context, unit: DaroLightPopupAdUnit): DaroNativeAdBinder? {
            // Caps the main layout so that 470dp of the screen height stays free
            fun View.adjustLayoutHeight(layout: FrameLayout) {
                val displayMetrics = resources.displayMetrics
                // For example, on a 2400 px tall screen at density 3, 470dp is 1410 px, so
                // maxHeight is 990 px.
                val maxHeight = displayMetrics.heightPixels - TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 470f, displayMetrics
                ).toInt()
                // The view is only ever shrunk. The listener runs on every global layout, and once
                // the height equals maxHeight no further requestLayout is issued.
                if (layout.height > maxHeight) {
                    layout.layoutParams.height = maxHeight
                    layout.requestLayout()
                }
            }

            if (PlaceholderHolder.placeholder == null) {
                Log.w("DARO SDK","DaroResources not initialized. Please call Daro.init() first.")
            }
            // Returning null here leaves nativeAdViewLoader null, and canLoadAd false.
            val resources = PlaceholderHolder.placeholder ?: return null
            // Inflated without a parent, so the root's XML layout_ attributes are not applied
            // until the dialog supplies its own.
            val view = LayoutInflater.from(context).inflate(
                resources.lightPopupLayoutId,
                null,
                false
            )!!

            val options = unit.options
            view.findViewById<FrameLayout>(resources.adMainViewId)!!.apply {
                viewTreeObserver.addOnGlobalLayoutListener {
                    view.adjustLayoutHeight(this)
                }
            }
            view.findViewById<TextView>(resources.titleViewId)!!.apply {
                setTextColor(options.titleColor)
            }
            view.findViewById<TextView>(resources.bodyViewId)!!.apply {
                setTextColor(options.bodyColor)
            }
            view.findViewById<TextView>(resources.closeButtonTextViewId)!!.apply {
                setText(options.closeButtonText)
                setTextColor(options.closeButtonColor)
            }
            view.findViewById<ImageView>(resources.closeButtonIconViewId)!!.apply {
                setColorFilter(
                    options.closeButtonColor,
                    PorterDuff.Mode.SRC_IN
                )
            }
            view.findViewById<Button>(resources.ctaButtonId)!!.apply {
                // mutate keeps the tint on this button only, not on other users of the same
                // drawable resource.
                val buttonDrawable = context.getDrawable(resources.ctaButtonBackgroundId)!!.mutate().apply {
                    setTint(options.ctaBackgroundColor)
                }
                background = buttonDrawable
                setTextColor(options.ctaTextColor)
            }
            view.findViewById<View>(resources.backgroundViewId)!!.apply {
                setBackgroundColor(options.backgroundColor)
            }
            view.findViewById<View>(resources.adContentContainerId)!!.apply {
                // Takes the drawable the container is currently showing, mutates it so the tint
                // stays local, and sets it back as the whole background.
                val drawable = this.background.current.mutate()
                drawable.setTint(options.containerColor)
                background = drawable
            }
            view.findViewById<TextView>(resources.adMarkLabelViewId)!!.apply {
                setTextColor(options.adMarkLabelTextColor)
                setBackgroundColor(options.adMarkLabelBackgroundColor)
            }
            // Checked each time the view attaches to a window. The icon is hidden when it has no
            // drawable, the body when its text is blank, and the whole details section when the
            // title is blank.
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    val icon = view.findViewById<ImageView>(resources.iconViewId)!!
                    val body = view.findViewById<TextView>(resources.bodyViewId)!!
                    val title = view.findViewById<TextView>(resources.titleViewId)!!
                    val titleSection = view.findViewById<View>(resources.adDetailsLayoutId)!!
                    icon.visibility = if (icon.drawable != null) View.VISIBLE else View.GONE
                    body.visibility = if (body.text.isNullOrBlank()) View.GONE else View.VISIBLE
                    titleSection.visibility = if (title.text.isNullOrBlank()) View.GONE else View.VISIBLE
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })

            // Binds title, body, call to action, icon and media. The close button is not bound
            // here; DaroLightPopupAdImpl.show wires it.
            return DaroNativeAdBinder.Builder(view)
                .setTitleViewId(resources.titleViewId)
                .setBodyTextViewId(resources.bodyViewId)
                .setCallToActionViewId(resources.ctaButtonId)
                .setIconViewId(resources.iconViewId)
                .setMediaViewGroupId(resources.mediaContainerViewId)
                .setAdChoicePlacement(DaroNativeAdChoicePlacement.BOTTOM_RIGHT)
                .build()
        }
    }
}
