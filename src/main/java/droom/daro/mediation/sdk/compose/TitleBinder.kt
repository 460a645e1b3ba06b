package droom.daro.mediation.sdk.compose

import android.widget.TextView

/**
 * Binds the ad title [TextView] to the [NativeAdHelper]:
 * 1. Saves the view id in helper.titleViewId
 * 2. Adds the TextView to the helper's root container
 *
 * @param helper   The NativeAdHelper instance
 * @param textView The title TextView
 */
object TitleBinder : (NativeAdHelper, TextView) -> Unit {
    override fun invoke(helper: NativeAdHelper, textView: TextView) {
        // The id is stored before the view is added, so a lookup by this id finds the view once it
        // is in the root container.
        helper.titleViewId = textView.id
        helper.rootView.addView(textView)
    }
}
