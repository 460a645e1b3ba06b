/*
 * Exposes a creative session as a banner ad handle. Format, state and context are read live from
 * the session. Every lifecycle event, destroy included, goes through one tracker built over that
 * same session and billing reporter, so billing calls follow only the transitions the session
 * accepts.
 */
package com.cynetia.rtbcore.view

import com.cynetia.rtbcore.request.DaroAdFormat

@OptIn(DaroSdkInternalApi::class)
class DefaultDaroBannerAdHandle private constructor(
    private val session: DaroCreativeSession,
    billingReporter: DaroBillingReporter,
    private val clock: () -> Long,
) : DaroBannerAdHandle, DaroCreativeLifecycleBinding {

    override val format: DaroAdFormat
        get() = session.context.format
    override val state: DaroCreativeState
        get() = session.state
    override val context: DaroCreativeLifecycleContext
        get() = session.context
    override val handle: DaroAdHandle
        get() = this

    private val tracker: DaroCreativeLifecycleTracker = DefaultDaroCreativeLifecycleTracker(session, billingReporter)

    override fun dispatch(event: DaroLifecycleEvent, at: Long): DaroLifecycleTransition = tracker.track(event, at)

    override fun destroy() {
        // Stamped with the injected clock; the returned transition, including any rejection, is
        // discarded.
        tracker.track(DaroLifecycleEvent.DESTROY, clock())
    }

    companion object {
        internal fun create(
            session: DaroCreativeSession,
            billingReporter: DaroBillingReporter,
            clock: () -> Long,
        ): DaroBannerAdHandle = DefaultDaroBannerAdHandle(session, billingReporter, clock)
    }
}
