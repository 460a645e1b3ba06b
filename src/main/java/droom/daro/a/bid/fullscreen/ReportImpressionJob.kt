/*
 * Sends an impression report for the reporter's bid, using the same ad unit, ad type and privacy
 * signals as click reports.
 */
package droom.daro.a.bid.fullscreen

internal class ReportImpressionJob(private val reporter: FullscreenBillingReporter) {
    suspend fun execute() {
        // The report receives adInfo with burl set to null.
        reporter.repository.reportImpression(
            context = reporter.context,
            adUnitId = reporter.lifecycleContext.adUnitId,
            adType = reporter.adType,
            adInfo = reporter.selectedBid.adInfo.copy(burl = null),
            privacySignals = reporter.selectedBid.privacySignals,
        )
    }
}
