/*
 * Exposes one creative session as an interstitial ad handle and routes its lifecycle events
 * through a single tracker built over that session and the billing reporter. Events arrive two
 * ways. dispatch passes a caller's event and timestamp straight to the tracker and returns its
 * transition. show and destroy raise fixed events stamped with the injected clock.
 */
package com.cynetia.rtbcore.view

import com.cynetia.rtbcore.request.DaroAdFormat

/**
 * Built only through create; format, state and context are read live from the session.
 */
@OptIn(DaroSdkInternalApi::class)
class DefaultDaroInterstitialAdHandle private constructor(
    private val session: DaroCreativeSession,
    billingReporter: DaroBillingReporter,
    private val clock: () -> Long,
) : DaroInterstitialAdHandle, DaroCreativeLifecycleBinding {

    override val format: DaroAdFormat
        get() = session.context.format
    override val state: DaroCreativeState
        get() = session.state
    override val context: DaroCreativeLifecycleContext
        get() = session.context
    /**
     * Returns itself, so code holding the lifecycle binding reaches this same handle.
     */
    override val handle: DaroAdHandle
        get() = this

    private val tracker: DaroCreativeLifecycleTracker = DefaultDaroCreativeLifecycleTracker(session, billingReporter)

    override fun dispatch(event: DaroLifecycleEvent, at: Long): DaroLifecycleTransition = tracker.track(event, at)

    /**
     * Showing starts the render; the renderer reports its success or failure itself.
     */
    override fun show() {
        tracker.track(DaroLifecycleEvent.RENDER_STARTED, clock())
    }

    override fun destroy() {
        tracker.track(DaroLifecycleEvent.DESTROY, clock())
    }

    companion object {
        internal fun create(
            session: DaroCreativeSession,
            billingReporter: DaroBillingReporter,
            clock: () -> Long,
        ): DaroInterstitialAdHandle = DefaultDaroInterstitialAdHandle(session, billingReporter, clock)
    }
}
