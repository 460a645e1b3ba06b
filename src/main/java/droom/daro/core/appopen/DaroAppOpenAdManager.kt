/*
 * Keeps one loaded app-open ad for the application and shows it on request. Loads run as
 * coroutines (`LoadAdWhenReady`, `preloadCoroutine`) on a main-thread scope, and `cacheLoadedAd`
 * stores each new ad in `cachedAd` with a timestamp. The `Builder` requires an ad unit, builds the
 * manager, and then passes any optional listeners through the public setters. Construction
 * registers an `AppStateObserver` on the process lifecycle and starts a `ForegroundCollector`
 * bound to this manager; `destroy` removes that observer and releases the cached ad. The
 * `showingAd` flag blocks a second show while one is in progress.
 */
package droom.daro.core.appopen

import android.app.Activity
import android.app.Application

import androidx.lifecycle.ProcessLifecycleOwner

import droom.daro.core.adunit.DaroAppOpenAdUnit
import droom.daro.core.listener.DaroAppOpenAdListener
import droom.daro.core.listener.DaroAppOpenAdLoaderListener
import droom.daro.core.listener.DaroPaidEventListener
import droom.daro.core.model.DaroAdDisplayFailError
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroError
import droom.daro.core.model.DaroAppOpenAd
import droom.daro.mediation.sdk.appopen.AppOpenAdListener
import droom.daro.mediation.sdk.appopen.CachedAppOpenAd
import droom.daro.mediation.sdk.appopen.ForegroundCollector
import droom.daro.mediation.sdk.appopen.LoadAdWhenReady
import droom.daro.mediation.sdk.appopen.LoadErrorListener
import droom.daro.mediation.sdk.appopen.LoadFailListener
import droom.daro.mediation.sdk.appopen.LoadSuccessListener
import droom.daro.mediation.sdk.appopen.preloadCoroutine
import droom.daro.mediation.sdk.logging.Logger2 as SdkLogger
import droom.daro.mediation.sdk.util.AppStateObserver

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

public class DaroAppOpenAdManager private constructor(
    internal val application: Application,
    internal val adUnit: DaroAppOpenAdUnit
) {
    /**
     * Volatile, so a replacement made on one thread is seen by readers on others. It holds at most
     * one ad, because `cacheLoadedAd` destroys the previous ad before replacing it.
     */
    @Volatile
    internal var cachedAd: CachedAppOpenAd? = null
    internal var loadJob: Job? = null
    internal var showingAd = false
    internal var loading = false
    /**
     * `SupervisorJob` keeps one failing child coroutine from cancelling the scope or its siblings.
     * `Dispatchers.Main` makes each launched load start on the main thread.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    internal val mutex = Mutex()
    internal val enabled = true
    internal val lifecycleObserver = AppStateObserver()
    internal var loaderListener: DaroAppOpenAdLoaderListener? = null
    internal var adListener: DaroAppOpenAdListener? = null
    /**
     * Kept so that ads cached later also get the listener, both in `cacheLoadedAd` and in
     * `setPaidEventListener`.
     */
    @Volatile
    private var paidEventListener: DaroPaidEventListener? = null

    /**
     * Runs for each manager built, so each instance adds its own lifecycle observer until
     * `destroy` removes it.
     */
    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        scope.launch { ForegroundCollector(this@DaroAppOpenAdManager).collect() }
    }

    class Builder(private val application: Application) {
        private var adUnit: DaroAppOpenAdUnit? = null
        private var loaderListener: DaroAppOpenAdLoaderListener? = null
        private var adListener: DaroAppOpenAdListener? = null
        private var paidEventListener: DaroPaidEventListener? = null

        fun setAdUnit(adUnit: DaroAppOpenAdUnit): Builder {
            this.adUnit = adUnit
            return this
        }

        fun setAppOpenAdLoaderListener(listener: DaroAppOpenAdLoaderListener): Builder {
            this.loaderListener = listener
            return this
        }

        fun setAppOpenAdListener(listener: DaroAppOpenAdListener): Builder {
            this.adListener = listener
            return this
        }

        fun setPaidEventListener(listener: DaroPaidEventListener): Builder {
            this.paidEventListener = listener
            return this
        }

        fun build(): DaroAppOpenAdManager {
            // Throws `IllegalArgumentException` with this message if `setAdUnit` was never called;
            // listeners stay optional.
            val adUnit = requireNotNull(adUnit) { "AdUnit is required" }
            return DaroAppOpenAdManager(application, adUnit).apply {
                this@Builder.loaderListener?.let { setAppOpenAdLoaderListener(it) }
                this@Builder.adListener?.let { setAppOpenAdListener(it) }
                this@Builder.paidEventListener?.let { setPaidEventListener(it) }
            }
        }
    }

    /**
     * The old ad is destroyed before the new one replaces it, so no stale ad instance is left
     * alive. The timestamp is what `CachedAppOpenAd` receives alongside the ad.
     */
    internal fun cacheLoadedAd(ad: DaroAppOpenAd) {
        cachedAd?.ad?.destroy()
        cachedAd = CachedAppOpenAd(ad, System.currentTimeMillis())
        paidEventListener?.let(ad::setPaidEventListener)
    }

    /**
     * Afterwards `isAdAvailable` returns false and `showIfAvailable` reports "No ad available".
     */
    public fun destroy() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
        loadJob?.cancel()
        loadJob = null
        cachedAd?.ad?.destroy()
        cachedAd = null
        showingAd = false
    }

    public fun getCachedAdInfo(): DaroAdInfo? {
        return cachedAd?.ad?.adInfo
    }

    /**
     * Returns false when nothing is cached, and also when the cached ad reports itself expired.
     */
    public fun isAdAvailable(): Boolean {
        val cached = cachedAd ?: return false
        return !cached.isExpired
    }

    public fun isShowingAd(): Boolean = showingAd

    /**
     * Sets `loading` before launching. The three listener objects receive this manager, so they
     * can act on it when the load finishes.
     */
    public fun loadAd() {
        loading = true
        val onSuccess = LoadSuccessListener(this)
        val onFailed = LoadFailListener(this)
        val onExpired = LoadErrorListener(this)
        scope.launch { LoadAdWhenReady(this@DaroAppOpenAdManager, onFailed, onExpired, onSuccess).run() }
    }

    /**
     * Same launch as `loadAd`, but with caller-supplied callbacks and without touching `loading`.
     */
    internal fun loadAdInternal(
        onSuccess: (DaroAppOpenAd, DaroAdInfo) -> Unit,
        onFailed: (DaroAdLoadError) -> Unit,
        onExpired: (DaroError) -> Unit
    ) {
        scope.launch { LoadAdWhenReady(this@DaroAppOpenAdManager, onFailed, onExpired, onSuccess).run() }
    }

    // Starts loading the next ad in the background.
    internal fun preload() {
        SdkLogger.logTagged(TAG, "Auto preloading next ad...")
        scope.launch { preloadCoroutine(this@DaroAppOpenAdManager) }
    }

    public fun setAppOpenAdListener(listener: DaroAppOpenAdListener) {
        this.adListener = listener
    }

    public fun setAppOpenAdLoaderListener(listener: DaroAppOpenAdLoaderListener) {
        this.loaderListener = listener
    }

    /**
     * Also pushes the listener to the ad already cached, since `cacheLoadedAd` only attaches it
     * when an ad is stored.
     */
    public fun setPaidEventListener(listener: DaroPaidEventListener) {
        this.paidEventListener = listener
        cachedAd?.ad?.setPaidEventListener(listener)
    }

    /**
     * Shows an ad to the user. An ad can only be shown if it has loaded successfully beforehand.
     *
     * @param activity Activity on which to show the ad.
     * @return `true` if an ad was shown to the user, `false` otherwise.
     */
    public fun showIfAvailable(activity: Activity): Boolean {
        // A call made while an ad is showing fails at once, reporting the cached ad's info, or
        // `DaroAdInfo.EMPTY` if nothing is cached.
        if (showingAd) {
            adListener?.onFailedToShow(
                getCachedAdInfo() ?: DaroAdInfo.EMPTY,
                DaroAdDisplayFailError("Ad is already showing")
            )
            return false
        }
        val cached = cachedAd

        // An expired ad is not shown; it falls through to the "No ad available" failure, which
        // still reports that ad's info.
        if (cached != null && !cached.isExpired) {
            // The flag is set before `show` so that any call arriving during the show sees it. On
            // a `RuntimeException` it is cleared and the exception rethrown, so a failed show does
            // not block later attempts.
            showingAd = true
            try {
                val ad = cached.ad
                // A new `AppOpenAdListener` bound to this manager and this ad is attached on every
                // show.
                ad.setListener(AppOpenAdListener(this, ad))
                ad.show(activity)
                return true
            } catch (e: RuntimeException) {
                showingAd = false
                throw e
            }
        }

        adListener?.onFailedToShow(
            cached?.ad?.adInfo ?: DaroAdInfo.EMPTY,
            DaroAdDisplayFailError("No ad available")
        )

        return false
    }

    public companion object {
        public const val TAG = "AppOpenAdManager"
        public const val DEFAULT_EXPIRATION_HOURS = 4L
    }
}
