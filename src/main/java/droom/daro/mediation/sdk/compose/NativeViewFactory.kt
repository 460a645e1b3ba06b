/*
 * Creates a DaroNativeAdView for an ad unit and attaches a binder that maps its parts onto views
 * in the layout held by NativeAdHelper. NativeViewUpdater hands this factory to holder.rebind.
 */
package droom.daro.mediation.sdk.compose

import android.content.Context
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.core.model.DaroNativeAdBinder
import droom.daro.view.DaroNativeAdView

class NativeViewFactory(
    val adUnit: DaroNativeAdUnit,
    val binding: NativeAdHelper,
) : (Context) -> DaroNativeAdView {
    override fun invoke(ctx: Context): DaroNativeAdView =
        DaroNativeAdView(ctx, adUnit).apply {
            // The builder starts from the helper's root view, and each optional setter runs only
            // when the helper provides that part, so a null leaves the slot unset.
            var builder = DaroNativeAdBinder.Builder(binding.rootView)
            binding.titleViewId?.let { builder = builder.setTitleViewId(it) }
            binding.bodyViewId?.let { builder = builder.setBodyTextViewId(it) }
            binding.ctaViewId?.let { builder = builder.setCallToActionViewId(it) }
            // The icon and media container are held as views, so their ids are read from the views
            // themselves.
            binding.iconView?.let { builder = builder.setIconViewId(it.id) }
            binding.mediaContainer?.let { builder = builder.setMediaViewGroupId(it.id) }
            adBinder = builder.build()
        }
}
