/*
 * Holds the arguments for DaroCoreSDK.runAdapterInit and passes them on when execute is called;
 * because execute suspends, it must run inside a coroutine.
 */
package droom.daro.mediation.sdk.util

import android.app.Application
import droom.daro.DaroCoreSDK
import droom.daro.SDKConfig
import droom.daro.mediation.sdk.adapter.AdLoaderFactory

internal class SdkInitTask(
    private val controller: AdLoaderFactory,
    private val application: Application,
    private val appId: String,
    private val config: SDKConfig
) {
    suspend fun execute() {
        DaroCoreSDK.runAdapterInit(controller, application, appId, config)
    }
}
