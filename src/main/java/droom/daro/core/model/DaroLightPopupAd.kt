/*
 * Light popup ad with the base ad lifecycle plus an abstract show on an Activity.
 */
package droom.daro.core.model

import android.app.Activity
import droom.daro.core.listener.DaroLightPopupAdListener

abstract class DaroLightPopupAd : DaroAd<DaroLightPopupAdListener>() {

    abstract fun show(activity: Activity)
}
