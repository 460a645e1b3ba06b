package droom.daro.mediation.sdk.util

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import droom.daro.DaroCoreSDK
import droom.daro.SDKConfig
import droom.daro.mediation.sdk.adapter.AdLoaderFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Observer that triggers SDK initialization when the app comes to foreground (ON_START).
 */
internal class InitOnStartObserver(
    private val controller: AdLoaderFactory,
    private val application: Application,
    private val appId: String,
    private val config: SDKConfig
) : DefaultLifecycleObserver {

    /**
     * Removing itself after the first onStart means init runs at most once per registration, not
     * on every return to foreground.
     */
    override fun onStart(owner: LifecycleOwner) {
        // Initialize SDK when app comes to foreground
        CoroutineScope(Dispatchers.IO).launch {
            // Runs on the IO dispatcher in a fresh scope with no parent, so nothing here waits for
            // it or cancels it.
            DaroCoreSDK.runAdapterInit(controller, application, appId, config)
        }
        // Stop observing after the first start
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }
}
