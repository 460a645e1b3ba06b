/*
 * Starts a fullscreen ad load by launching a coroutine on the main dispatcher. The coroutine hands
 * this loader, the ad unit ID, the reward flag and the callback to VideoAdLoadContinuation.
 */
package droom.daro.ad.interstitial

import android.content.Context

import droom.daro.ad.DaroPrivacySignals
import droom.daro.ad.repository.DaroRemoteRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FullscreenAdLoader(
    internal val context: Context,
    internal val repository: DaroRemoteRepository,
    internal val markupResolver: suspend (Context, String, DaroPrivacySignals) -> String =
        DaroFullscreenAdMarkupResolver::resolve
) : DaroFullscreenAdLoader {

    override fun loadAd(adUnitId: String, rewarded: Boolean, callback: (FullscreenAdLoadResult) -> Unit) {
        // Each call creates a fresh scope that nothing here keeps or cancels.
        CoroutineScope(Dispatchers.Main).launch {
            VideoAdLoadContinuation(this@FullscreenAdLoader, adUnitId, rewarded, callback).load()
        }
    }
}
