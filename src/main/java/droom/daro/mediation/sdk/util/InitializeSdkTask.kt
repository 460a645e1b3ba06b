/*
 * Wraps one call that passes the application and config to the factory's initializeSdk, and each
 * execute call repeats it.
 */
package droom.daro.mediation.sdk.util

import android.app.Application
import droom.daro.SDKConfig
import droom.daro.mediation.sdk.adapter.AdLoaderFactory

internal class InitializeSdkTask(
    private val controller: AdLoaderFactory,
    private val application: Application,
    private val config: SDKConfig
) {
    fun execute() {
        controller.initializeSdk(application, config)
    }
}
