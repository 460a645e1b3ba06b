/*
 * Records a lifecycle event at a given time and returns the resulting transition.
 */
package com.cynetia.rtbcore.view

interface DaroCreativeLifecycleTracker {
    fun track(
        event: DaroLifecycleEvent,
        at: Long
    ): DaroLifecycleTransition
}
