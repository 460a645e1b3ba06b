/*
 * Sends one RTB lifecycle event to the server through the reporter's repository. The event is
 * tagged with the context's ad unit, impression id and format and the shared schema version, and
 * the outcome is then logged at debug level.
 */
package droom.daro.a.bid.events

import droom.daro.ad.core.tracking.DARO_AD_EVENT_SCHEMA_VERSION
import droom.daro.ad.core.tracking.DaroAdEvent
import droom.daro.ad.core.tracking.DaroAdEventContext
import droom.daro.ad.core.tracking.DaroServerAdEventReporter
import droom.daro.ad.debug.DaroLogger
import java.util.concurrent.CancellationException

/**
 * RTB ad-lifecycle event reporting job.
 * - Best-effort and fire-and-forget: failures are logged, never rethrown (cancellation propagates).
 */
internal class ReportAdEventJob(
    private val reporter: DaroServerAdEventReporter,
    private val context: DaroAdEventContext,
    private val event: DaroAdEvent,
    private val payload: String,
) {
    suspend fun execute() {
        // ok holds the repository's result, or false when the call threw, so the final log line
        // reports both paths the same way.
        val ok = try {
            reporter.repository.reportAdEvent(
                context = reporter.applicationContext,
                adUnitId = context.adUnitId,
                impId = context.impId,
                adFormat = context.adFormat,
                eventName = event.eventName,
                eventProperties = event.eventProperties,
                version = DARO_AD_EVENT_SCHEMA_VERSION,
                payload = payload,
            )
        } catch (e: CancellationException) {
            // This catch must stay ahead of the Exception catch: coroutine cancellation is this
            // exception type, which extends Exception, so reversing them would swallow
            // cancellation.
            throw e
        } catch (e: Exception) {
            // Only the exception's class name is logged, not its message or stack.
            DaroLogger.error("DaroAdEvent", "reportAdEvent name=${event.eventName} failed=${e.javaClass.simpleName}")
            false
        }
        DaroLogger.debug("DaroAdEvent", "reportAdEvent name=${event.eventName} impId=${context.impId} succeeded=$ok")
    }
}
