/*
 * Base class for one ad load: it holds the context, the unit, the mediation unit id and an
 * optional timeout, and subclasses implement load, which reports to a listener.
 */
package droom.daro.mediation.sdk.adapter

import android.content.Context

import droom.daro.core.adunit.DaroDefaultAdUnit
import droom.daro.core.listener.DaroAdListener
import droom.daro.loader.DaroDefaultAdLoader

abstract class AdLoader2(
    val context: Context,
    val adUnit: DaroDefaultAdUnit,
    val mediationAdUnitId: String,
    val timeoutMillis: Long?
) {
    abstract fun load(adLoader: DaroDefaultAdLoader<*, *, *>, listener: DaroAdListener)
}
