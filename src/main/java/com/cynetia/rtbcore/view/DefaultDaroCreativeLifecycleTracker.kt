/*
 * Applies lifecycle events to a session and reports billing only for accepted transitions.
 */
package com.cynetia.rtbcore.view

class DefaultDaroCreativeLifecycleTracker(
    private val session: DaroCreativeSession,
    private val billingReporter: DaroBillingReporter,
) : DaroCreativeLifecycleTracker {
    override fun track(event: DaroLifecycleEvent, at: Long): DaroLifecycleTransition {
        val transition = session.apply(event, at)
        // A rejected transition triggers no reporting.
        if (transition is DaroLifecycleTransition.Accepted) {
            when (event) {
                // An accepted impression is reported first, then the billing notice is fired.
                DaroLifecycleEvent.IMPRESSION -> {
                    billingReporter.reportImpression(session.context)
                    billingReporter.fireBillingNotice(session.context)
                }
                DaroLifecycleEvent.CLICK -> billingReporter.reportClick(session.context)
                else -> Unit
            }
        }
        return transition
    }
}
