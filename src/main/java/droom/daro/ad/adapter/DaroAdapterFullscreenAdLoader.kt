/*
 * A shared contract for full-screen ad loaders: load an ad first, then show it in a given context.
 */
package droom.daro.ad.adapter

import android.content.Context

interface DaroAdapterFullscreenAdLoader {
    fun loadAd()
    fun show(context: Context)
}
