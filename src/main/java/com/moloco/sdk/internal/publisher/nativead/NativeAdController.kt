/*
 * Turns a parsed native ad response into tracking requests and listener callbacks. Construction
 * builds an ad event listener through AdListenerFactory and a private ImpressionTracker seeded
 * with the response's impression and event tracker URLs. handleImpression and handleClick each
 * first send tracker URLs through PersistentHttpRequest, then notify the listener with ad info
 * built from adUnitId. The tracker keeps state between calls, so impression URLs go out only on
 * the first impression report and a given click tracker URL is sent at most once.
 */
package com.moloco.sdk.internal.publisher.nativead

import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.internal.ortb.model.AdMarkup
import com.moloco.sdk.internal.ortb.model.Bid
import com.moloco.sdk.internal.publisher.AdEventListener
import com.moloco.sdk.internal.publisher.AdListenerFactory
import com.moloco.sdk.internal.publisher.ClickHandler
import com.moloco.sdk.internal.publisher.nativead.model.NativeResponse
import com.moloco.sdk.internal.services.AppLifecycleService
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilder
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpRequest

/**
 * Coordinates the native-ad lifecycle after a [NativeResponse] has been parsed.
 */
internal class NativeAdController(
    private val adUnitId: String,
    private val bid: Bid,
    private val ortbResponse: NativeResponse,
    private val appLifecycleTrackerService: AppLifecycleService,
    private val customUserEventBuilderService: CustomUserEventBuilder,
    private val adFormatType: AdFormatType,
    private val persistentHttpRequest: PersistentHttpRequest,
    private val externalLinkHandler: ExternalLinkHandler,
    private val metricsRecorder: MetricsRecorder,
) {
    private val adListener: AdEventListener = createAdListener()
    private val impressionTracker: ImpressionTracker = createImpressionTracker()

    /**
     * Sends click tracker URLs, opens the click URL through ExternalLinkHandler,
     * then reports the native ad click to the ad listener.
     */
    fun handleClick() {
        // With no clickAction, neither click trackers nor the external link fire, yet the listener
        // is still told about the click below.
        ortbResponse.clickAction?.let { action ->
            impressionTracker.reportClickEvent(action.clickTrackerUrls)
            externalLinkHandler.open(action.url)
        }
        adListener.onAdClicked(adUnitId.createAdInfo())
    }

    /**
     * Sends queued impression tracker URLs, then reports the native ad impression to the
     * ad listener.
     */
    fun handleImpression() {
        // Trackers go out before the listener callback; a second call notifies the listener again
        // but sends no tracker URLs, because the tracker clears its lists on first use.
        impressionTracker.reportImpressionEvent()
        adListener.onImpression(adUnitId.createAdInfo())
    }

    /**
     * Markup and click handler are passed as lambdas, so resolveAdMarkup and createClickHandler
     * run only when the listener invokes them, not at construction.
     */
    private fun createAdListener(): AdEventListener =
        AdListenerFactory.create(
            null,
            appLifecycleTrackerService = appLifecycleTrackerService,
            customUserEventBuilderService = customUserEventBuilderService,
            adMarkupProvider = { resolveAdMarkup(bid) },
            clickHandlerProvider = { createClickHandler(bid) },
            adFormatType = adFormatType,
            metricsRecorder = metricsRecorder,
        )

    private fun createImpressionTracker(): ImpressionTracker =
        ImpressionTracker(
            impressionUrls = ortbResponse.impressionTrackerUrls,
            eventTrackers = ortbResponse.eventTrackers,
            persistentHttpRequest = persistentHttpRequest
        )

    /**
     * Sends native impression/click [NativeResponse.EventTracker] URLs plus queued response
     * impression tracker URLs through [PersistentHttpRequest].
     */
    private class ImpressionTracker(
        private var impressionUrls: List<String>?,
        private var eventTrackers: List<NativeResponse.EventTracker>?,
        private val persistentHttpRequest: PersistentHttpRequest
    ) {
        // Remembers click tracker URLs already sent for the life of this controller, so a URL
        // repeated within one list or across clicks is sent once.
        private val sentUrls = mutableSetOf<String>()

        /**
         * Schedules queued impression tracker URLs, then sends native impression trackers.
         */
        fun reportImpressionEvent() {
            impressionUrls?.forEach { url ->
                persistentHttpRequest.send(url)
            }
            // Clearing the list makes later calls skip these URLs.
            impressionUrls = null

            // A tracker is sent only when its url is non-null, its eventType is
            // EventType.IMPRESSION and its trackingMethod is TrackingMethod.IMAGE; return@forEach
            // just moves on to the next tracker.
            eventTrackers?.forEach { tracker ->
                val url = tracker.url ?: return@forEach

                when (tracker.eventType) {
                    EventType.IMPRESSION -> {
                        when (tracker.trackingMethod) {
                            TrackingMethod.IMAGE -> {
                                persistentHttpRequest.send(url)
                            }
                            else -> return@forEach
                        }
                    }
                    else -> return@forEach
                }
            }
            // Event trackers are dropped after the first report, like the impression URLs above.
            eventTrackers = null
        }

        /**
         * Sends native click trackers as click events, skipping URLs this instance has
         * already sent.
         */
        fun reportClickEvent(urls: List<String>) {
            // For urls [a, b, a] against an empty set, a and b are sent and the second a is
            // skipped; a later call with [a] sends nothing.
            urls.forEach { url ->
                if (url !in sentUrls) {
                    persistentHttpRequest.send(url)
                    sentUrls.add(url)
                }
            }
        }

        object EventType {
            const val IMPRESSION: Int = 1
        }

        object TrackingMethod {
            const val IMAGE: Int = 1
        }
    }

    companion object {
        private inline fun resolveAdMarkup(bid: Bid): AdMarkup = bid.ext().adMarkup()

        /**
         * Returns null when the bid has no click URL, otherwise a handler carrying that URL and
         * the bid's click type.
         */
        private inline fun createClickHandler(bid: Bid): ClickHandler? = bid.clickUrl()?.let { url ->
            ClickHandler(
                clickUrl = url,
                clickType = bid.clickType()
            )
        }
    }
}
