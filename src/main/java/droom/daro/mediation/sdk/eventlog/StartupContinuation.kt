/*
 * Runs the logger's database cleanup as one suspending step.
 */
package droom.daro.mediation.sdk.eventlog

internal class StartupContinuation {
    suspend fun run() {
        RemoteAdEventLogger.cleanupDatabase()
    }
}
