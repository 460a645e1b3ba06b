/*
 * Reports impressions and clicks and fires billing notices, each for a creative lifecycle context.
 */
package com.cynetia.rtbcore.view

interface DaroBillingReporter {
    fun reportImpression(context: DaroCreativeLifecycleContext)
    fun reportClick(context: DaroCreativeLifecycleContext)
    fun fireBillingNotice(context: DaroCreativeLifecycleContext)
}
