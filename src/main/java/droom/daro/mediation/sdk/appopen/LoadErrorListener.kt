/*
 * Forwards a DaroError to the manager's current loaderListener, and drops it when no listener is
 * set.
 */
package droom.daro.mediation.sdk.appopen

import droom.daro.core.appopen.DaroAppOpenAdManager
import droom.daro.core.model.DaroError

internal class LoadErrorListener(
    private val manager: DaroAppOpenAdManager
) : (DaroError) -> Unit {
    override fun invoke(error: DaroError) {
        manager.loaderListener?.onAdLoadFail(error)
    }
}
