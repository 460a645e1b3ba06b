/*
 * Forwards a DaroAdLoadError to the manager's current loaderListener, and drops it when no
 * listener is set.
 */
package droom.daro.mediation.sdk.appopen

import droom.daro.core.appopen.DaroAppOpenAdManager
import droom.daro.core.model.DaroAdLoadError

internal class LoadFailListener(
    private val manager: DaroAppOpenAdManager
) : (DaroAdLoadError) -> Unit {
    override fun invoke(error: DaroAdLoadError) {
        manager.loaderListener?.onAdLoadFail(error)
    }
}
