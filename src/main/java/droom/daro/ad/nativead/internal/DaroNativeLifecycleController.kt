/*
 * Drives one native creative's lifecycle binding with timestamped events, and mirrors render
 * outcomes into a failure tracker that reports under the "native" format. Construction builds the
 * binding from the selected bid, a fresh random UUID and a billing reporter, then dispatches load
 * started and load success at once. An instance therefore represents an ad whose load is already
 * complete. Callers then report render start, render success or failure, impression and click, and
 * call destroy last. If the created handle is not a DaroCreativeLifecycleBinding, every dispatch
 * yields null and only the failure tracker sees render outcomes.
 */
package droom.daro.ad.nativead.internal

import com.cynetia.rtbcore.view.DaroSdkInternalApi
import android.content.Context
import com.cynetia.rtbcore.makeDaroNativeAdHandle
import com.cynetia.rtbcore.view.DaroCreativeLifecycleBinding
import com.cynetia.rtbcore.view.DaroLifecycleEvent
import com.cynetia.rtbcore.view.DaroLifecycleTransition
import droom.daro.ad.core.DaroAdListener
import droom.daro.ad.core.tracking.DaroAdEventContext
import droom.daro.ad.core.tracking.DaroAdEventReporting
import droom.daro.ad.core.tracking.DaroRenderFailureTracker
import droom.daro.ad.core.tracking.DaroServerAdEventReporter
import droom.daro.ad.network.DaroRtbSelectedBid
import droom.daro.ad.repository.DaroRemoteRepository
import droom.daro.bid.tracking.CreativeBillingReporter
import java.util.UUID

@OptIn(DaroSdkInternalApi::class)
internal class DaroNativeLifecycleController(
    context: Context,
    repository: DaroRemoteRepository,
    selectedBid: DaroRtbSelectedBid,
    adListener: DaroAdListener?,
    eventReporter: DaroAdEventReporting = DaroServerAdEventReporter(context, repository)
) {
    /**
     * Assigned only in init; null when the handle cannot be cast to a binding.
     */
    private val lifecycleBinding: DaroCreativeLifecycleBinding?
    private val failureTracker = DaroRenderFailureTracker(
        DaroAdEventContext(
            adUnitId = selectedBid.lifecycleContext.adUnitId,
            impId = selectedBid.candidate.impressionId,
            adFormat = "native"
        ),
        eventReporter
    )

    /**
     * Stamps each event with the current wall-clock time; returns null when there is no binding.
     */
    fun dispatchEvent(event: DaroLifecycleEvent): DaroLifecycleTransition? {
        return lifecycleBinding?.dispatch(event, System.currentTimeMillis())
    }

    fun recordRenderStarted() {
        dispatchEvent(DaroLifecycleEvent.RENDER_STARTED)
    }

    fun recordRenderSucceeded() {
        dispatchEvent(DaroLifecycleEvent.RENDER_SUCCESS)
        failureTracker.recordSuccess()
    }

    fun recordRenderFailed() {
        dispatchEvent(DaroLifecycleEvent.RENDER_FAILED)
        failureTracker.recordFailure()
    }

    fun recordImpression() {
        dispatchEvent(DaroLifecycleEvent.IMPRESSION)
    }

    /**
     * True only when the binding accepts the click; with no binding this is always false.
     */
    fun recordClick(): Boolean = dispatchEvent(DaroLifecycleEvent.CLICK) is DaroLifecycleTransition.Accepted

    fun destroy() {
        // The tracker is torn down before the binding receives DESTROY.
        failureTracker.destroy()
        dispatchEvent(DaroLifecycleEvent.DESTROY)
    }

    init {
        // The billing reporter gets the application context rather than the caller's context, so
        // it does not retain an activity.
        lifecycleBinding = makeDaroNativeAdHandle(
            selectedBid.lifecycleContext,
            UUID.randomUUID().toString(),
            CreativeBillingReporter(
                context.applicationContext,
                selectedBid,
                adListener
            ),
            { System.currentTimeMillis() }
        ) as? DaroCreativeLifecycleBinding
        // Both load events are sent back to back, so the binding treats the load as finished the
        // moment the controller exists.
        dispatchEvent(DaroLifecycleEvent.LOAD_STARTED)
        dispatchEvent(DaroLifecycleEvent.LOAD_SUCCESS)
    }
}
