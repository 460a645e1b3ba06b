package droom.daro.mediation.sdk.compose

import android.widget.TextView

/**
 * Binds the call-to-action [TextView] to the [NativeAdHelper]:
 * 1. Saves the view id in helper.ctaViewId
 * 2. Adds the TextView to the helper's root container
 *
 * @param helper   The NativeAdHelper instance
 * @param textView The call-to-action TextView
 */
object CtaBinder : (NativeAdHelper, TextView) -> Unit {
    override fun invoke(helper: NativeAdHelper, textView: TextView) {
        // The id is stored first; adding the same TextView to a second parent would throw, since a
        // view may have only one parent.
        helper.ctaViewId = textView.id
        helper.rootView.addView(textView)
    }
}
