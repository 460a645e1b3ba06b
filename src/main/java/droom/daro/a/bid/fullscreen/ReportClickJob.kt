/*
 * Sends a click report for the reporter's bid, taking the ad unit from its lifecycle context and
 * the ad type built by the reporter.
 */
package droom.daro.a.bid.fullscreen

internal class ReportClickJob(private val reporter: FullscreenBillingReporter) {
    suspend fun execute() {
        reporter.repository.reportClick(
            context = reporter.context,
            adUnitId = reporter.lifecycleContext.adUnitId,
            adType = reporter.adType,
            adInfo = reporter.selectedBid.adInfo,
            privacySignals = reporter.selectedBid.privacySignals,
        )
    }
}
