/*
 * Builds a DaroNativeAdView for the given ad unit and gives it a binder made from the template
 * held in a Compose State. NativeTemplateViewUpdater supplies this factory to holder.rebind.
 */
package droom.daro.mediation.sdk.compose

import android.content.Context
import androidx.compose.runtime.State
import droom.daro.compose.templateOf
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.core.model.DaroNativeAdBinder
import droom.daro.core.model.nativetemplate.DaroNativeAdTemplate
import droom.daro.view.DaroNativeAdView

// View 생성 시점의 템플릿으로 binder 를 설정.
class NativeTemplateViewFactory(
    val adUnit: DaroNativeAdUnit,
    val state: State<DaroNativeAdTemplate?>,
) : (Context) -> DaroNativeAdView {
    override fun invoke(context: Context): DaroNativeAdView =
        DaroNativeAdView(context, adUnit).apply {
            // This factory reads the template only when it creates a view, so a changed template
            // affects only views built later.
            adBinder = DaroNativeAdBinder.fromTemplate(context, state.templateOf())
        }
}
