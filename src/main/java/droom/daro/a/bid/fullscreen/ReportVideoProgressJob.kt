/*
 * Reports one video progress event for the controller's selected bid, with the event name and
 * value supplied by the caller.
 */
package droom.daro.a.bid.fullscreen

import droom.daro.ad.interstitial.DaroFullscreenLifecycleController

internal class ReportVideoProgressJob(
    private val controller: DaroFullscreenLifecycleController,
    private val eventName: String,
    private val eventValue: String,
) {
    suspend fun execute() {
        // Passes the application context instead of the controller's own context, and takes the
        // impression id from the bid's ad info.
        controller.repository.reportVideoProgressEvent(
            context = controller.context.applicationContext,
            adUnitId = controller.selectedBid.lifecycleContext.adUnitId,
            impId = controller.selectedBid.adInfo.impId,
            eventName = eventName,
            eventValue = eventValue,
            privacySignals = controller.selectedBid.privacySignals,
        )
    }
}
