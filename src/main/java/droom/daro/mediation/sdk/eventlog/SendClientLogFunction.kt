/*
 * Reports the SDK init outcome as a remote client event: success sends client_sdk_init_succeeded
 * with message type 6 and no error message, and failure sends client_sdk_init_failed with type 2
 * and the error.
 */
package droom.daro.mediation.sdk.eventlog

internal class SendClientLogFunction(private val receiver: InitReporter) :
    Function3<Boolean, String?, String?, Unit> {
    override fun invoke(success: Boolean, payload: String?, errorMessage: String?) {
        if (success) {
            RemoteAdEventLogger.logClientEvent(
                eventName = "client_sdk_init_succeeded",
                errorMessage = null,
                payloadJson = payload,
                messageType = 6
            )
        } else {
            RemoteAdEventLogger.logClientEvent(
                eventName = "client_sdk_init_failed",
                errorMessage = errorMessage,
                payloadJson = payload,
                messageType = 2
            )
        }
    }
}
