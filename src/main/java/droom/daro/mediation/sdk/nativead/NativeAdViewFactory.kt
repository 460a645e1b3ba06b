/*
 * Builds a MaxNativeAdView from the app's own native layout, as described by a DaroNativeAdBinder.
 * The app view is moved into a container layout, and the AdChoices area is placed in the chosen
 * corner. The binder's view ids are then mapped onto a MaxNativeAdViewBinder, with dummy views
 * from the container filling any slot the app leaves empty. The loader renders the ad into the
 * finished view, and a tap anywhere on it goes to the call-to-action button.
 */
package droom.daro.mediation.sdk.nativead

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder

import droom.daro.core.model.DaroNativeAdBinder
import droom.daro.core.model.DaroNativeAdChoicePlacement
import droom.daro.sdk.R

object NativeAdViewFactory {
    fun createNativeAdView(
        nativeAdBinder: DaroNativeAdBinder,
        context: Context,
        ad: MaxAd,
        loader: MaxNativeAdLoader
    ): MaxNativeAdView {
        val layoutInflater = LayoutInflater.from(context)
        val adView = layoutInflater.inflate(R.layout.layout_m_native_container, null)
        // A view can have only one parent, so it is detached from any earlier parent before the
        // container adds it, which lets the same binder view be used again.
        if(nativeAdBinder.view.parent != null) {
            (nativeAdBinder.view.parent as ViewGroup).removeView(nativeAdBinder.view)
        }

        adView.findViewById<FrameLayout>(R.id.native_ad_container)?.addView(nativeAdBinder.view)

        val optionsContainer = adView.findViewById<View>(R.id.ad_options_view)
        // The options view must exist and use FrameLayout params, otherwise this line throws.
        val params = optionsContainer!!.layoutParams as FrameLayout.LayoutParams
        // Without an explicit choice the AdChoices icon goes to the top right, so an unset binder
        // yields Gravity.RIGHT or Gravity.TOP.
        val chosenAdChoicePlacement = if (nativeAdBinder.hasExplicitAdChoicePlacement) {
            nativeAdBinder.adChoicePlacement
        } else {
            DaroNativeAdChoicePlacement.TOP_RIGHT
        }
        val gravity = when (chosenAdChoicePlacement) {
            DaroNativeAdChoicePlacement.TOP_LEFT -> Gravity.LEFT or Gravity.TOP
            DaroNativeAdChoicePlacement.TOP_RIGHT -> Gravity.RIGHT or Gravity.TOP
            DaroNativeAdChoicePlacement.BOTTOM_LEFT -> Gravity.LEFT or Gravity.BOTTOM
            DaroNativeAdChoicePlacement.BOTTOM_RIGHT -> Gravity.RIGHT or Gravity.BOTTOM
        }
        params.gravity = gravity
        optionsContainer.layoutParams = params

        val builder = MaxNativeAdViewBinder.Builder(adView)
        nativeAdBinder.titleViewId?.let {
            builder.setTitleTextViewId(it)
        }
        nativeAdBinder.bodyViewId?.let {
            builder.setBodyTextViewId(it)
        }
        // A Button id is bound directly. Any other view is not handed to AppLovin: a TextView only
        // gets the call-to-action text (empty if there is none), and the dummy CTA is bound in its
        // place. The dummy is also used when no id is set.
        nativeAdBinder.callToActionViewId?.let {
            val view = nativeAdBinder.view.findViewById<View>(it)
            if(view is Button) {
                builder.setCallToActionButtonId(it)
            } else {
                if(view is TextView) {
                    view.text = ad.nativeAd?.callToAction ?: ""
                }
                builder.setCallToActionButtonId(R.id.view_dummy_cta)
            }
        } ?: builder.setCallToActionButtonId(R.id.view_dummy_cta)
        // Missing icon or media ids fall back to dummy views in the container, so every slot has a
        // target.
        builder.setIconImageViewId(nativeAdBinder.iconViewId ?: R.id.view_dummy_image)
        builder.setMediaContentViewGroupId(nativeAdBinder.mediaViewGroupId ?: R.id.view_dummy_mediagroup)
        builder.setOptionsContentViewGroupId(R.id.ad_options_view)

        val finalizedView = MaxNativeAdView(builder.build(), context)
        // Rendering needs the fully built view, so it comes after every id is bound.
        loader.render(finalizedView, ad)

        // A click anywhere on the view goes to callToActionButton, which is either the app's
        // Button or the dummy CTA, so it has the same effect as tapping the call to action.
        finalizedView.setOnClickListener {
            performCtaClick(finalizedView, it)
        }

        return finalizedView
    }

    private fun performCtaClick(view: MaxNativeAdView, it: View) {
        view.callToActionButton.performClick()
    }
}
