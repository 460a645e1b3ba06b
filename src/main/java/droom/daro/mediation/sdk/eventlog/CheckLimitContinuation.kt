/*
 * Hands off to the owner's proactive cleanup as one suspending step.
 */
package droom.daro.mediation.sdk.eventlog

internal class CheckLimitContinuation(private val owner: RemoteAdEventLogger) {
    suspend fun run() {
        owner.proactiveCleanup()
    }
}
