/*
 * Hosts one view ad inside a FrameLayout and runs its load, refresh, impression-check and teardown
 * cycle, driven by host lifecycle events or by explicit calls. loadAd either hands off to a
 * still-valid preloader through AdPreloadWaiter or calls the lazily built adLoader. Results come
 * back through onAdLoadSuccess or onAdLoadFail, which update the shared viewState flow and forward
 * to the listener. pause, resume and destroy share the resumed, lifecycleStateWhenPaused and
 * destroyed flags with those callbacks to decide whether to reschedule a refresh, start an
 * impression check or reload. After destroy the coroutine scope is cancelled and later loadAd
 * calls return at once.
 */
package droom.daro.view

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.Keep
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import droom.daro.DaroCoreSDK
import droom.daro.core.adunit.DaroViewAdUnit
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.listener.DaroPaidEventListener
import droom.daro.core.model.DaroAd
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroError
import droom.daro.core.model.DaroViewAd
import droom.daro.core.model.NativeAdAssetType
import droom.daro.loader.DaroAdLoader
import droom.daro.loader.resolveDaroLoadError
import droom.daro.mediation.sdk.ads.AdLoadTrigger
import droom.daro.mediation.sdk.ads.AdPreloadWaiter
import droom.daro.mediation.sdk.ads.ContextChainSequence
import droom.daro.mediation.sdk.ads.ImpressionValidationTask
import droom.daro.mediation.sdk.adunit.AdLoadError
import droom.daro.mediation.sdk.logging.Logger2.logAdUnit

import kotlin.sequences.contains
import kotlin.sequences.filterIsInstance
import kotlin.sequences.firstOrNull

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Subclasses supply the loader, an optional preloader and the conversion of a preloaded ad into a
 * DaroViewAd, while this base class keeps all view and load state.
 */
abstract class DaroAdView<T : DaroViewAdUnit, PreLoadedAd : DaroAd<*>>(
    context: Context,
    protected val adUnit: T
) : FrameLayout(context), LifecycleEventObserver, DaroAdLoadListener<DaroViewAd>,
    DaroAdListener {

    internal val adUnitKey = adUnit.key
    internal var lifecycleOwner: LifecycleOwner? = null
    /**
     * Captured in pause and cleared in resume, where a state below RESUMED marks the pause as
     * lifecycle-driven rather than manual.
     */
    private var lifecycleStateWhenPaused: Lifecycle.State? = null
    private var resumed = false
    internal var destroyed = false

    private var currentAd: DaroViewAd? = null

    /**
     * The value is 10 only when no store entry resolves for the key. An entry without
     * refreshInterval yields 0, which turns off scheduled refresh in resume.
     */
    var refreshSeconds: Int = DaroCoreSDK.defaultStore.resolve(adUnit.key)?.let { it.refreshInterval ?: 0 } ?: 10

    /**
     * Main-dispatcher scope shared with refreshScheduler and with preloader waits, and cancelled
     * once in destroy.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    init {
        // Registered at construction, so every attach and detach of this view reaches a closure
        // that holds this instance.
        addOnAttachStateChangeListener(DaroAdViewSetAutoBindLifecycleClosure(this))
    }

    /**
     * Set by a failure carrying a ready AdLoadError. It blocks refresh scheduling, impression
     * checks and impression-failure reloads until the next loadAd clears it.
     */
    internal var invalidAdUnit: Boolean = false

    private var destroyCount = 0L

    private var listener: DaroAdViewListener? = null
    private var paidEventListener: DaroPaidEventListener? = null

    open fun onPause() {
    }

    open fun onResume() {
    }

    open fun onDestroy() {
    }

    open fun validateBeforeLoad(): DaroAdLoadError? {
        return null
    }

    abstract fun buildAdLoader(
        context: Context,
        adUnit: T
    ): DaroAdLoader<T, DaroViewAd, DaroAdLoadListener<in DaroViewAd>>

    internal open fun getPreloaderIfExist(adUnit: T): DaroViewAdPreLoader<*, PreLoadedAd>? {
        return null
    }

    abstract fun PreLoadedAd.toDaroViewAd(): DaroViewAd

    /**
     * Built on first access and bound to this view as its load listener, so its results arrive in
     * onAdLoadSuccess and onAdLoadFail.
     */
    val adLoader by lazy { buildAdLoader(context, adUnit).also { it.setListener(this) } }

    internal var impressionJob: Job? = null
    /**
     * One second, in milliseconds.
     */
    internal val impressionCheckDelay = 1 * 1000L

    var autoDetectLifecycle = true
    /**
     * Reloads through an AdLoadTrigger on this view. It is cancelled by loadAd, pause, destroy and
     * an invalid-unit failure.
     */
    private val refreshScheduler = AdRefreshScheduler(scope, adUnitKey, AdLoadTrigger(this))

    data class AdViewState(
        val isAdFilled: Boolean,
        val isInLoading: Boolean,
        val isCurrentAdImpressed: Boolean
    )

    /**
     * Single holder of the fill, loading and impression flags. isInLoading keeps loads from
     * overlapping and is cleared by both load callbacks.
     */
    private val viewState = MutableStateFlow(
        AdViewState(isAdFilled = false, isInLoading = false, isCurrentAdImpressed = false)
    )

    fun loadAd() {
        logAdUnit(
            "AdView",
            adUnitKey,
            "(${javaClass.simpleName}) loadAd called (isInLoading=${viewState.value.isInLoading})"
        )
        // A call made while a load is in flight is dropped, not queued.
        if (destroyed || viewState.value.isInLoading) {
            return
        }
        invalidAdUnit = false
        // Any pending refresh is cancelled before validation, so a failed validation also leaves
        // no refresh scheduled.
        refreshScheduler.cancel()
        when (val e = validateBeforeLoad()) {
            null -> Unit
            else -> {
                logAdUnit(
                    "AdView",
                    adUnitKey,
                    "(${javaClass.simpleName}) loadAd validation failed: ${e.message}"
                )
                // A validation failure takes the normal failure path before isInLoading is set, so
                // listeners get a failure even though no load ever started.
                return onAdLoadFail(e)
            }
        }

        cancelImpressionCheck("LoadRequest")
        // Set before branching, so a re-entrant loadAd from either path returns early.
        viewState.update { it.copy(isInLoading = true) }
        val preloader = getPreloaderIfExist(adUnit)
        // A preloaded ad is used only if it is still valid at the current wall-clock time.
        // Otherwise a fresh load starts.
        if (preloader != null && preloader.isValid(System.currentTimeMillis())) {
            scope.launch(block = AdPreloadWaiter(preloader, this@DaroAdView))
        } else {
            adLoader.load()
        }
    }

    fun resume() {
        if (destroyed) {
            return
        }
        // True only if pause recorded a state below RESUMED, such as STARTED after ON_PAUSE. A
        // manual pause while still RESUMED, or no recorded state at all, gives false.
        val wasPausedByLifecycle = lifecycleStateWhenPaused?.isAtLeast(Lifecycle.State.RESUMED)?.not() ?: false
        logAdUnit(
            "AdView",
            adUnitKey,
            "(${javaClass.simpleName}) resumed (lifecycleStateWhenPaused=$lifecycleStateWhenPaused, wasPausedByLifecycle=$wasPausedByLifecycle)"
        )
        lifecycleStateWhenPaused = null
        resumed = true
        // After a lifecycle pause the view reloads at once instead of waiting for a refresh.
        // ad.resume and onResume still run before the return.
        if (!invalidAdUnit && !viewState.value.isInLoading && wasPausedByLifecycle) {
            loadAd()
            val ad = currentAd
            if (ad != null) {
                ad.resume()
            }
            onResume()
            return
        }
        // Otherwise a refresh is scheduled for refreshSeconds, and 0 means no automatic refresh.
        if (!invalidAdUnit && !viewState.value.isInLoading && refreshSeconds != 0) {
            refreshScheduler.schedule(refreshSeconds)
        }
        val ad = currentAd
        if (ad != null) {
            ad.resume()
            // The check restarts only if none is running, so resuming during an active check does
            // not restart its timer.
            if (impressionJob?.isActive != true) scheduleImpressionCheck()
        }
        onResume()
    }

    /**
     * Needs both the manual resumed flag and an owner lifecycle at RESUMED, and is false when no
     * owner is bound.
     */
    private val canCheckImpression get() = resumed && lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true

    private fun scheduleImpressionCheck() {
        if (invalidAdUnit || viewState.value.isInLoading) return
        impressionJob?.cancel()
        // Runs in the owner's lifecycleScope, so it ends with the owner. With no owner the job
        // stays null and no check runs.
        impressionJob = lifecycleOwner?.lifecycleScope?.launch(block = ImpressionValidationTask(this@DaroAdView))
    }

    internal fun isCurrentAdImpressed(): Boolean {
        return viewState.value.isCurrentAdImpressed
    }

    internal fun onImpressionFailed() {
        // Reloads only when the loader opts in through shouldRefreshWhenImpressionFailed and the
        // unit is not marked invalid.
        if (!invalidAdUnit && adLoader.shouldRefreshWhenImpressionFailed) {
            loadAd()
        }
    }

    fun cancelImpressionCheck(reason: String) {
        if (impressionJob?.isActive == true) {
            logAdUnit(
                "AdView",
                adUnitKey,
                "Impression validation cancelled: $reason"
            )
            impressionJob?.cancel()
        }
    }

    final override fun onAdClicked(adInfo: DaroAdInfo) {
        listener?.onAdClicked(adInfo)
    }

    final override fun onAdImpression(adInfo: DaroAdInfo) {
        // Reset to false whenever a new ad fills, so the flag always refers to the ad on screen.
        viewState.update { it.copy(isCurrentAdImpressed = true) }
        listener?.onAdImpression(adInfo)
    }

    final override fun onAdLoadFail(error: DaroError) {
    }

    final override fun onAdLoadFail(err: DaroAdLoadError) {
        // Only an AdLoadError with ready set counts here. Any other failure just clears
        // isInLoading and notifies the listener.
        if (err is AdLoadError && err.ready) {
            invalidAdUnit = true
            // 잘못된 AdUnit으로 판단되면 재시도를 방지하기 위해 리프레시 작업과 임프레션 체크를 중단합니다.
            refreshScheduler.cancel()
            cancelImpressionCheck("InvalidAdUnit")
        }
        viewState.update { it.copy(isInLoading = false) }
        listener?.onAdLoadFail(err)
        // The listener is told twice, first with the raw error and then with the form from
        // resolveDaroLoadError.
        listener?.onAdLoadFail(resolveDaroLoadError(err))
    }

    final override fun onAdLoadSuccess(ad: DaroViewAd, adInfo: DaroAdInfo) {
        // 광고 로딩이 완료된 시점에 Activity의 상태가 변했을 수 있으므로 여기서 체크합니다.
        val activity = ContextChainSequence(context).getContexts().filterIsInstance<Activity>().firstOrNull()
        // An ad that arrives after destroy, or for a finishing or destroyed Activity found in the
        // context chain, is destroyed and never shown or reported.
        if (destroyed || (activity?.isFinishing == true || activity?.isDestroyed == true)) {
            ad.destroy()
            return
        }
        // The previous ad is held until the new view is in place and is destroyed after that.
        val oldAd = currentAd
        currentAd = ad
        ad.setListener(this)
        ad.setPaidEventListener { adValue -> this.paidEventListener?.onPaidEvent(adValue) }
        // Resetting isCurrentAdImpressed makes the next impression check apply to the new ad.
        viewState.update { it.copy(isAdFilled = true, isInLoading = false, isCurrentAdImpressed = false) }

        // 광고가 로드 성공한 시점에 만약 Activity가 이미 resumed 상태를 벗어났다면,
        // 다음 로딩을 스케줄링할 필요가 없습니다.
        if (resumed && !invalidAdUnit) {
            refreshScheduler.schedule(refreshSeconds)
        }
        try {
            val view = ad.view
            // Skips the swap when this exact view is already a child.
            if (!children.contains(view)) {
                val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                layoutParams.gravity = Gravity.CENTER
                view.layoutParams = layoutParams

                if (childCount != 0) {
                    // Removes children one at a time from index 0, and the null check ends the
                    // loop if getChildAt returns nothing.
                    while (childCount != 0) {
                        val removeView = getChildAt(0) ?: break
                        removeView(removeView)
                    }
                }

                // A view still owned by another parent is detached first, because addView throws
                // for a view that already has a parent.
                if (view.parent == null) {
                    addView(view)
                } else {
                    (view.parent as? ViewGroup)?.removeView(view)
                    addView(view)
                }
            }
            // The impression check starts here only if the host is resumed. Otherwise resume
            // starts it later.
            if (canCheckImpression) scheduleImpressionCheck()
            oldAd?.destroy()
        } catch (e: Exception) {
            logAdUnit(
                "AdView",
                adUnitKey,
                "Error while removing all views: ${e.message}"
            )
        } finally {
            // Runs even if attaching the view threw, so the listener hears of every load that got
            // past the destroyed check.
            listener?.onAdLoadSuccess(ad, adInfo)
        }
    }

    final override fun onNativeAdAssetLoaded(assetTypes: Set<NativeAdAssetType>) {
        listener?.onNativeAdAssetLoaded(assetTypes)
    }

    fun setListener(adListener: DaroAdViewListener) {
        this.listener = adListener
    }

    @Keep
    fun setPaidEventListener(listener: DaroPaidEventListener) {
        this.paidEventListener = listener
    }

    fun pause() {
        // Recorded so resume can choose between reload and refresh. It is null when no owner is
        // bound.
        lifecycleStateWhenPaused = lifecycleOwner?.lifecycle?.currentState
        logAdUnit(
            "AdView",
            adUnitKey,
            "(${javaClass.simpleName}) paused (lifecycleState=${lifecycleStateWhenPaused})"
        )
        resumed = false
        refreshScheduler.cancel()
        cancelImpressionCheck("LifecyclePause")
        currentAd?.pause()
        onPause()
    }

    /**
     * Lifecycle events drive resume, pause and destroy only while autoDetectLifecycle is true.
     * With it false, the host calls them directly.
     */
    final override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        logAdUnit(
            "AdView", adUnitKey, "(${javaClass.simpleName}) Lifecycle event received: $event"
        )
        when (event) {
            Lifecycle.Event.ON_RESUME -> if (autoDetectLifecycle) resume()
            Lifecycle.Event.ON_PAUSE -> if (autoDetectLifecycle) pause()
            Lifecycle.Event.ON_DESTROY -> if (autoDetectLifecycle) destroy()
            else -> Unit
        }
    }

    fun destroy() {
        destroyCount += 1
        logAdUnit("AdView", adUnitKey, "(${javaClass.simpleName}) destroyed")
        if (destroyed) {
            return
        }

        // Set first, so loadAd calls and load callbacks that arrive during teardown see the view
        // as destroyed.
        destroyed = true
        resumed = false

        // Refresh and lifecycle observation stop first, so no new load or lifecycle event reaches
        // the view while the ad, loader and impression job are torn down.
        this.refreshScheduler.cancel()
        this.lifecycleOwner?.lifecycle?.removeObserver(this)
        this.lifecycleOwner = null

        this.currentAd?.destroy()
        this.currentAd = null

        this.adLoader.destroy()

        this.impressionJob?.cancel()
        this.impressionJob = null
        // Also cancels any preloader wait launched from loadAd.
        this.scope.cancel()
        // 하위 클래스의 onDestroy 호출
        this.onDestroy()
    }

    companion object
}
