/*
 * Loads a Daro interstitial through loadInterstitialAdWithRetry and shows it in the given
 * activity, with an optional fullscreen loading dialog covering the wait. loadAd subscribes to the
 * retrying Single, which is bound to the DESTROY event when the activity is an
 * RxAppCompatActivity. It handles results on the main thread: on success the dialog closes and the
 * ad is shown, and on failure the dialog closes and onAdDismissed is reported. The dialog field is
 * shared by every loadAd call on this instance.
 */
package kr.co.talvatix.android.couple.feature.ad.interstitial

import android.app.Activity

import com.trello.rxlifecycle.android.ActivityEvent

import droom.daro.core.listener.DaroInterstitialAdListener
import droom.daro.core.model.DaroAdDisplayFailError
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroInterstitialAd

import com.trello.rxlifecycle.components.support.RxAppCompatActivity

import java.util.concurrent.CancellationException

import rx.android.schedulers.AndroidSchedulers

class InterstitialAdLoader(
    private val activity: Activity,
    private val referrer: String,
    configure: InterstitialAdConfig.() -> Unit
) {
    private val config = InterstitialAdConfig()
    private var loadingDialog: FullscreenLoadingDialog? = null

    init {
        // The configure lambda runs once here, and config is private, so its values stay fixed for
        // the life of this loader.
        config.configure()
    }
    @JvmOverloads
    fun loadAd(
        onAdShowed: () -> Unit = {},
        onAdDismissed: () -> Unit = {},
    ) {
        // Each call builds a new Single and starts its own load of up to five attempts. The dialog
        // appears at subscription, before the first attempt, and stays up through the retries
        // until success or the final error.
        val single = loadInterstitialAdWithRetry(activity, referrer, config.adUnitId)

        (((activity as? RxAppCompatActivity)?.bindUntilEvent<DaroInterstitialAd>(ActivityEvent.DESTROY))
            ?.let {
                single.compose(it.forSingle<DaroInterstitialAd>())
            } ?: single)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoadingDialogIfNeeded() }
            .subscribe(
                { ad -> showLoadedAd(onAdShowed, onAdDismissed, ad) },
                { error ->
                    handleLoadError(error)
                    // Not when the screen's destroy cancelled the load.
                    if (error !is CancellationException) {
                        onAdDismissed()
                    }
                }
            )
    }

    private fun showLoadingDialogIfNeeded() {
        if (config.showLoadingDialog) {
            showLoadingDialog(activity)
        }
    }

    private fun showLoadedAd(
        onAdShowed: () -> Unit,
        onAdDismissed: () -> Unit,
        ad: DaroInterstitialAd
    ) {
        // Closed before show, so the dialog is gone before the ad appears.
        dismissLoadingDialog()
        ad.setListener(object : DaroInterstitialAdListener {
            override fun onShown(adInfo: DaroAdInfo) {
                onAdShowed()
            }

            // A display failure calls onAdDismissed so the caller can continue its flow.
            override fun onFailedToShow(adInfo: DaroAdInfo, error: DaroAdDisplayFailError) {
                onAdDismissed()
            }

            override fun onDismiss(adInfo: DaroAdInfo) {
                onAdDismissed()
            }
        })
        ad.show(activity)
    }

    /**
     * Only the dialog is cleared here; loadAd calls onAdDismissed after it when loading fails.
     */
    private fun handleLoadError(error: Throwable) {
        dismissLoadingDialog()
    }

    private fun showLoadingDialog(activity: Activity) {
        // An existing dialog is reused, so repeated calls do not stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = FullscreenLoadingDialog(activity)
        }
        loadingDialog?.show()
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        // Cleared so the next loadAd builds a fresh dialog; with no dialog open, this call does
        // nothing.
        loadingDialog = null
    }
}
