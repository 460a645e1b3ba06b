/*
 * Turns one selected bid's banner events into timestamped lifecycle events on a core binding, and
 * also feeds render outcomes to a failure tracker. Construction builds both objects from the bid,
 * using a fresh random session id for each instance. It then records load start and load success
 * at once, so creating an instance reports a successful load. Each record method stamps its event
 * with System.currentTimeMillis, and destroy shuts down the tracker before sending DESTROY.
 */
package droom.daro.ad.banner.internal

import com.cynetia.rtbcore.view.DaroSdkInternalApi
import android.content.Context
import com.cynetia.rtbcore.makeDaroBannerAdHandle
import com.cynetia.rtbcore.view.DaroCreativeLifecycleBinding
import com.cynetia.rtbcore.view.DaroLifecycleEvent
import droom.daro.ad.banner.DaroBannerType
import droom.daro.ad.bid.billing.CreativeBillingReporter
import droom.daro.ad.core.DaroAdListener
import droom.daro.ad.core.tracking.DaroAdEventContext
import droom.daro.ad.core.tracking.DaroAdEventReporting
import droom.daro.ad.core.tracking.DaroRenderFailureTracker
import droom.daro.ad.core.tracking.DaroServerAdEventReporter
import droom.daro.ad.network.DaroRtbSelectedBid
import droom.daro.ad.repository.DaroRemoteRepository
import java.util.UUID

@OptIn(DaroSdkInternalApi::class)
internal class DaroBannerLifecycleController(
    context: Context,
    repository: DaroRemoteRepository,
    adType: DaroBannerType,
    selectedBid: DaroRtbSelectedBid,
    adListener: DaroAdListener?,
    eventReporter: DaroAdEventReporting = DaroServerAdEventReporter(context, repository),
) {
    /**
     * Keys failures to the bid's ad unit, impression id and the banner type's format name; this
     * class sends it only render success or failure.
     */
    val failureTracker = DaroRenderFailureTracker(
        context = DaroAdEventContext(
            adUnitId = selectedBid.lifecycleContext.adUnitId,
            impId = selectedBid.candidate.impressionId,
            adFormat = adType.formatName,
        ),
        reporter = eventReporter,
    )

    /** Core lifecycle binding (쓰기 API) — 핸들이 `DaroCreativeLifecycleBinding` 이 아니면 null. */
    val lifecycleBinding: DaroCreativeLifecycleBinding? = makeDaroBannerAdHandle(
        context = selectedBid.lifecycleContext,
        sessionId = UUID.randomUUID().toString(),
        billingReporter = CreativeBillingReporter(context.applicationContext, repository, adType, selectedBid, adListener),
        clock = ::currentTimeMillis,
    ) as? DaroCreativeLifecycleBinding

    /**
     * Both load events go out when the controller is created, in start-then-success order, each
     * with its own timestamp.
     */
    init {
        dispatchEvent(DaroLifecycleEvent.LOAD_STARTED)
        dispatchEvent(DaroLifecycleEvent.LOAD_SUCCESS)
    }

    /**
     * When the handle is not a binding, every lifecycle event is dropped, while the failure
     * tracker still receives render outcomes.
     */
    private fun dispatchEvent(event: DaroLifecycleEvent) {
        lifecycleBinding?.dispatch(event, currentTimeMillis())
    }

    private companion object {
        fun currentTimeMillis(): Long = System.currentTimeMillis()
    }

    fun recordImpression() {
        dispatchEvent(DaroLifecycleEvent.IMPRESSION)
    }

    fun recordClick() {
        dispatchEvent(DaroLifecycleEvent.CLICK)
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

    fun destroy() {
        failureTracker.destroy()
        dispatchEvent(DaroLifecycleEvent.DESTROY)
    }
}
