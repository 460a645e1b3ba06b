/*
 * Sets the shared placeholder from a BaseDaroContentProvider hook, the same assignment DaroBridge
 * makes in init and initAsync, so whichever path runs leaves it set.
 */
package droom.daro.adapter2

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import droom.daro.mediation.sdk.cache.PlaceholderHolder
import droom.daro.mediation.sdk.layoutids.NativeLayoutIds
import droom.daro.mediation.sdk.provider.BaseDaroContentProvider

/**
 * [initialize] 시점에 `NativeLayoutIds` 를 `PlaceholderHolder` 에 대입한다.
 */
@Keep
@StabilityInferred(parameters = 0)
class DaroMInitializer : BaseDaroContentProvider() {

    override fun initialize() {
        PlaceholderHolder.placeholder = NativeLayoutIds.INSTANCE
    }
}
