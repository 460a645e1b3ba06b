/*
 * Ad exposing a View, with resume and pause hooks that do nothing unless overridden.
 */
package droom.daro.core.model

import android.view.View
import droom.daro.core.listener.DaroAdListener

abstract class DaroViewAd : DaroAd<DaroAdListener>() {
    abstract val view: View
    open fun resume() {}
    open fun pause() {}
}
