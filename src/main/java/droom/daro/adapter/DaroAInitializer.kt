/*
 * Subclasses BaseDaroContentProvider, and its initialize hook stores NativeLayoutIdsAlt.INSTANCE
 * into the shared PlaceholderHolder.placeholder.
 */
package droom.daro.adapter

import androidx.annotation.Keep
import droom.daro.mediation.sdk.cache.PlaceholderHolder
import droom.daro.mediation.sdk.layoutids2.NativeLayoutIdsAlt
import droom.daro.mediation.sdk.provider.BaseDaroContentProvider

@Keep
class DaroAInitializer: BaseDaroContentProvider() {

    override fun initialize() {
        PlaceholderHolder.placeholder = NativeLayoutIdsAlt.INSTANCE
    }
}
