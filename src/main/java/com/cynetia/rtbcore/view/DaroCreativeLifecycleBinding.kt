/*
 * Ties a handle to dispatch, which turns a timed event into a transition.
 */
package com.cynetia.rtbcore.view

@DaroSdkInternalApi
interface DaroCreativeLifecycleBinding {
    val handle: DaroAdHandle
    fun dispatch(event: DaroLifecycleEvent, at: Long): DaroLifecycleTransition
}
