package droom.daro.mediation.sdk.ads

import droom.daro.view.DaroAdView

/**
 * Calls loadAd() on the view unless its ad unit is flagged invalid.
 */
class AdLoadTrigger(val view: DaroAdView<*, *>) : () -> Unit {
    override fun invoke() {
        // With an invalid ad unit the call does nothing, and no load is attempted.
        if (!view.invalidAdUnit) {
            view.loadAd()
        }
    }
}
