/*
 * Builds the SDK's native ad view around the binder's own layout and fills it from the ad's
 * assets. The root view is detached from any old parent and placed in a fresh ad view whose
 * context wraps the activity. Each view id the binder provides is looked up, filled and
 * registered. setNativeAd runs last, after every asset view is registered.
 */
package droom.daro.mediation.sdk.choicemap

import android.content.Context
import android.content.MutableContextWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import droom.daro.core.model.DaroNativeAdBinder

internal fun DaroNativeAdBinder.buildNativeAdView(
	activityContext: Context,
	ad: NativeAd
): NativeAdView {
	// NativeViewAd.destroy later rebases this wrapper onto the application context, so the view
	// stops referring to the activity.
	val adContext = MutableContextWrapper(activityContext)
	(view.context as? MutableContextWrapper)?.baseContext = activityContext

	return NativeAdView(adContext).apply {
		// A view can have only one parent, so it is removed from its previous container before
		// being added here.
		if (view.parent != null) {
			(view.parent as ViewGroup).removeView(view)
		}

		this.addView(view)
		titleViewId?.let {
			// The non-null assertion throws if the binder names an id that its layout lacks.
			headlineView = view.findViewById<TextView>(it)!!.apply {
				text = ad.headline
			}
		}
		bodyViewId?.let {
			bodyView = view.findViewById<TextView>(it)!!.apply {
				text = ad.body
			}
		}
		iconViewId?.let {
			this.iconView = view.findViewById<ImageView>(it)!!.apply {
				// Clears any earlier Glide request on a reused icon view; an IllegalStateException
				// from Glide here is ignored.
				try {
					Glide.with(adContext.applicationContext).clear(this)
				} catch (e: IllegalStateException) {
				}
				setImageDrawable(null)
				if (ad.icon?.drawable != null || ad.icon?.uri != null) {
					try {
						// A missing drawable is thrown on purpose so the catch falls back to
						// loading the icon URI with Glide, uncached and untransformed.
						ad.icon?.drawable?.let {
							setImageDrawable(ad.icon?.drawable)
						} ?: throw Throwable("Drawable is not exist")
					} catch (e: Throwable) {
						try {
							val applicationContext = context.applicationContext
							Glide.with(applicationContext).clear(this)
							Glide.with(applicationContext)
								.load(
									ad.icon?.uri
								).diskCacheStrategy(DiskCacheStrategy.NONE)
								.dontAnimate()
								.dontTransform()
								.override(Target.SIZE_ORIGINAL)
								.listener(GlideLoadListener())
								.into(this)
						} catch (e1: Exception) {
							e1.printStackTrace()
							setImageDrawable(null)
						}
					}
				}
			}
		}
		callToActionViewId?.let {
			view.findViewById<TextView>(it)!!.apply {
				text = ad.callToAction
				setOnClickListener { v ->
					performBinderClick(this@buildNativeAdView, v)
				}
			}
		}
		// The root view, not the button, is registered as the call-to-action, so the whole layout
		// is clickable; the button's own click is forwarded to the root by performBinderClick.
		callToActionView = view
		mediaViewGroupId?.let {
			val group = view.findViewById<ViewGroup>(it)!!
			// Emptied first so a reused layout never holds a stale MediaView beside the new one.
			group.removeAllViews()
			val media = MediaView(adContext).apply {
				setMediaContent(ad.mediaContent)
			}
			group.addView(
				media,
				FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.MATCH_PARENT
				)
			)
			mediaView = media
		}
		setNativeAd(ad)
	}
}

// Forwards the call-to-action click to the bound root view.
private fun performBinderClick(binder: DaroNativeAdBinder, view: View) {
	binder.view.performClick()
}
