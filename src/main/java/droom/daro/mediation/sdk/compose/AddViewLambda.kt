/*
 * Registers a text view as the helper's body view by storing its id and adding it to the helper's
 * root view.
 */
package droom.daro.mediation.sdk.compose

import android.widget.TextView

object AddViewLambda : Function2<NativeAdHelper, TextView, Unit> {
    override fun invoke(helper: NativeAdHelper, textView: TextView) {
        helper.bodyViewId = textView.id
        helper.rootView.addView(textView)
    }
}
