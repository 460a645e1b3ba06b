package droom.daro.mediation.sdk.ads

import droom.daro.mediation.sdk.logging.Logger2
import droom.daro.view.DaroAdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Impression validation logic for DaroAdView.
 *
 * Coroutine-based validation after impression check delay.
 */
class ImpressionValidationTask(val view: DaroAdView<*, *>) : suspend (CoroutineScope) -> Unit {

    /**
     * Validates impression after delay.
     * Flow: delay -> check impression status -> notify failure if not impressed
     */
    override suspend fun invoke(scope: CoroutineScope) {
        Logger2.logAdUnit("ImpressionChecker", view.adUnitKey, "Starting impression validation")

        // Wait for the impression check delay
        delay(view.impressionCheckDelay)
        // The job reference is cleared after the delay and before the check, so the view no longer
        // holds this finished validation as pending.
        view.impressionJob = null

        // Only an ad still not impressed after the full delay triggers onImpressionFailed;
        // cancellation during the delay skips both outcomes.
        if (!view.isCurrentAdImpressed()) {
            Logger2.logAdUnit("ImpressionChecker", view.adUnitKey, "Impression validation failed")
            view.onImpressionFailed()
        } else {
            Logger2.logAdUnit("ImpressionChecker", view.adUnitKey, "Impression validated successfully")
        }
    }
}
