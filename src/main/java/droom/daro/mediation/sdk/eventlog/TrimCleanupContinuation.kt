/*
 * Hands off to the owner's emergency cleanup as one suspending step.
 */
package droom.daro.mediation.sdk.eventlog

internal class TrimCleanupContinuation(private val owner: RemoteAdEventLogger) {
    suspend fun run() {
        owner.emergencyCleanup()
    }
}
