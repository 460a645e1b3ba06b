/*
 * Subclasses must show on an Activity and expose ad info, while show() and setCustomData do
 * nothing unless overridden.
 */
package droom.daro.core.model

import android.app.Activity
import droom.daro.core.listener.DaroAppOpenAdListener

abstract class DaroAppOpenAd : DaroAd<DaroAppOpenAdListener>() {

    abstract fun show(activity: Activity)

    open fun show() {
        //No-op
    }

    open fun setCustomData(customData: String) {}

    abstract val adInfo: DaroAdInfo
}
