/*
 * A creative session exposes its id, context and state; apply takes a timed event and returns a
 * transition.
 */
package com.cynetia.rtbcore.view

interface DaroCreativeSession {
    val sessionId: String
    val context: DaroCreativeLifecycleContext
    val state: DaroCreativeState
    fun apply(event: DaroLifecycleEvent, at: Long): DaroLifecycleTransition
}
