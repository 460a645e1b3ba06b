/*
 * Tracks one shown fullscreen ad. It builds a rewarded or interstitial lifecycle handle from the
 * selected bid, forwards render, impression, click, reward and close signals to it, and turns
 * accepted transitions into listener callbacks. Flags keep render, video, reward and close signals
 * from taking effect twice. Once a render failure or close is recorded, most later signals are
 * ignored. destroy releases the failure tracker and the handle.
 */
package droom.daro.ad.interstitial

import com.cynetia.rtbcore.view.DaroSdkInternalApi
import android.content.Context
import com.cynetia.rtbcore.makeDaroInterstitialAdHandle
import com.cynetia.rtbcore.makeDaroRewardedAdHandle
import com.cynetia.rtbcore.request.DaroAdFormat
import com.cynetia.rtbcore.view.DaroAdHandle
import com.cynetia.rtbcore.view.DaroCreativeLifecycleBinding
import com.cynetia.rtbcore.view.DaroInterstitialAdHandle
import com.cynetia.rtbcore.view.DaroLifecycleEvent
import com.cynetia.rtbcore.view.DaroLifecycleTransition
import com.cynetia.rtbcore.view.DaroRewardedAdHandle
import droom.daro.a.bid.fullscreen.FullscreenBillingReporter
import droom.daro.ad.core.DaroAdListener
import droom.daro.ad.core.tracking.DaroAdEventContext
import droom.daro.ad.core.tracking.DaroAdEventReporting
import droom.daro.ad.core.tracking.DaroRenderFailureTracker
import droom.daro.ad.core.tracking.DaroServerAdEventReporter
import droom.daro.ad.network.DaroRtbSelectedBid
import droom.daro.ad.network.DaroVideoProgressEventContract
import droom.daro.ad.repository.DaroRemoteRepository
import droom.daro.ad.rewarded.DaroRewardItem
import droom.daro.ad.rewarded.DaroRewardedAdListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.prebid.mobile.daro.DaroPrebidTrackingEvent
import java.util.UUID

@OptIn(DaroSdkInternalApi::class)
internal class DaroFullscreenLifecycleController(
    internal val context: Context,
    internal val repository: DaroRemoteRepository,
    internal val selectedBid: DaroRtbSelectedBid,
    private val rewarded: Boolean,
    private val adListener: DaroAdListener?,
    private val rewardedAdListener: DaroRewardedAdListener? = adListener as? DaroRewardedAdListener,
    private val rewardCallbacksEnabled: Boolean = rewarded,
    eventReporter: DaroAdEventReporting = DaroServerAdEventReporter(context, repository),
) {
    private val clock: () -> Long = System::currentTimeMillis
    /**
     * The handle is rewarded if either the bid's format is REWARDED or the caller asked for
     * rewarded, so a REWARDED bid gets a rewarded handle even when rewarded is false.
     */
    private val adHandle: DaroAdHandle? = if (selectedBid.lifecycleContext.format == DaroAdFormat.REWARDED || rewarded) {
        makeDaroRewardedAdHandle(
            context = selectedBid.lifecycleContext,
            sessionId = UUID.randomUUID().toString(),
            billingReporter = FullscreenBillingReporter(
                context = context.applicationContext,
                repository = repository,
                selectedBid = selectedBid,
                rewarded = true,
            ),
            clock = clock,
        )
    } else {
        makeDaroInterstitialAdHandle(
            context = selectedBid.lifecycleContext,
            sessionId = UUID.randomUUID().toString(),
            billingReporter = FullscreenBillingReporter(
                context = context.applicationContext,
                repository = repository,
                selectedBid = selectedBid,
                rewarded = false,
            ),
            clock = clock,
        )
    }
    /**
     * Only a handle that also implements DaroCreativeLifecycleBinding receives lifecycle events.
     * Otherwise dispatch returns null, and no callback that waits for an Accepted transition
     * fires.
     */
    private val creativeBinding = adHandle as? DaroCreativeLifecycleBinding
    private val reportedProgress = linkedSetOf<String>()
    private var renderSucceeded = false
    private var videoStarted = false
    private var videoCompleted = false
    private var rewardEarned = false
    private var closed = false
    private var renderFailed = false
    private val renderFailureTracker = DaroRenderFailureTracker(
        context = DaroAdEventContext(
            adUnitId = selectedBid.lifecycleContext.adUnitId,
            impId = selectedBid.candidate.impressionId,
            adFormat = if (rewarded) "rewarded" else "interstitial",
        ),
        reporter = eventReporter,
    )

    /**
     * Creating the controller records the load as started and succeeded, before any show-time
     * event.
     */
    init {
        dispatch(DaroLifecycleEvent.LOAD_STARTED)
        dispatch(DaroLifecycleEvent.LOAD_SUCCESS)
    }

    /**
     * Only the two known handle kinds are told that a show was requested; any other handle type is
     * ignored.
     */
    fun recordShowRequested() {
        when (val handle = adHandle) {
            is DaroInterstitialAdHandle -> handle.show()
            is DaroRewardedAdHandle -> handle.show()
            else -> Unit
        }
    }

    fun recordRenderSucceeded() {
        if (renderSucceeded) return
        renderSucceeded = true
        dispatch(DaroLifecycleEvent.RENDER_SUCCESS)
    }

    fun recordRenderFailed() {
        if (renderFailed || closed) return
        renderFailed = true
        // RENDER_FAILED is dispatched only if no render success was recorded, yet the failure
        // tracker still counts a failure that comes after a success.
        if (!renderSucceeded) {
            dispatch(DaroLifecycleEvent.RENDER_FAILED)
        }
        renderFailureTracker.recordFailure()
    }

    fun recordImpression() {
        if (renderFailed || closed) return
        // An impression implies that the video started and the creative rendered, so both are
        // recorded first, and their own flags stop duplicates. The listener hears of the
        // impression only if the lifecycle accepts it.
        recordVideoStarted()
        recordRenderSucceeded()
        val transition = dispatch(DaroLifecycleEvent.IMPRESSION)
        if (transition is DaroLifecycleTransition.Accepted) {
            adListener?.onAdImpression()
        }
    }

    fun recordClick() {
        if (renderFailed || closed) return
        val transition = dispatch(DaroLifecycleEvent.CLICK)
        if (transition is DaroLifecycleTransition.Accepted) {
            adListener?.onAdClick()
        }
    }

    fun recordRewardEarned(reward: DaroRewardItem = DaroRewardItem()) {
        // rewardEarned is set only after the lifecycle accepts REWARD, so a rejected reward can be
        // attempted again later.
        if (!rewardCallbacksEnabled || renderFailed || closed || rewardEarned) return
        val transition = dispatch(DaroLifecycleEvent.REWARD)
        if (transition is DaroLifecycleTransition.Accepted) {
            rewardEarned = true
            rewardedAdListener?.onUserEarnedReward(reward)
        }
    }

    fun recordClosed() {
        if (closed) return
        closed = true
        // Closing without any recorded render failure counts as a render success for the failure
        // tracker.
        if (!renderFailed) {
            renderFailureTracker.recordSuccess()
        }
    }

    fun recordVideoStarted() {
        // Video callbacks go only to a rewarded listener and only when reward callbacks are
        // enabled, which by default follows the rewarded flag.
        if (!rewardCallbacksEnabled || renderFailed || closed || videoStarted) return
        videoStarted = true
        rewardedAdListener?.onAdVideoStarted()
    }

    fun recordVideoCompleted() {
        if (!rewardCallbacksEnabled || renderFailed || closed || videoCompleted) return
        // Completion backfills the start and render-success signals. For example, a completion
        // that arrives alone still fires onAdVideoStarted before onAdVideoCompleted.
        recordVideoStarted()
        recordRenderSucceeded()
        videoCompleted = true
        rewardedAdListener?.onAdVideoCompleted()
    }

    fun recordTrackingEvent(event: DaroPrebidTrackingEvent) {
        // Every event is logged, even after a failure or close. Only vastVideo events whose name
        // maps to a progress status are reported, and each status is reported once.
        DaroFullscreenVastTrackingLog.log(if (rewarded) "rewarded" else "interstitial", event)
        if (renderFailed || closed || event.source != "vastVideo") return
        val status = DaroVideoProgressEventContract.progressStatus(event.name) ?: return
        if (reportedProgress.add(status)) {
            val timestamp = DaroVideoProgressEventContract.clientEventTimestamp()
            // Each report runs in a new Main-dispatcher scope that nothing cancels, so destroy
            // does not stop a report already in flight.
            CoroutineScope(Dispatchers.Main).launch {
                repository.reportVideoProgressEvent(
                    context = context,
                    adUnitId = selectedBid.lifecycleContext.adUnitId,
                    impId = selectedBid.adInfo.impId,
                    progressStatus = status,
                    clientEventTimestamp = timestamp,
                    privacySignals = selectedBid.privacySignals,
                )
            }
        }
    }

    fun destroy() {
        renderFailureTracker.destroy()
        adHandle?.destroy()
    }

    /**
     * Stamps each event with the clock's current millis, and returns null when the handle is not a
     * lifecycle binding.
     */
    private fun dispatch(event: DaroLifecycleEvent): DaroLifecycleTransition? {
        val binding = creativeBinding ?: return null
        return binding.dispatch(event, clock())
    }
}
