/*
 * Turns raw fullscreen ad events into MAX-style callbacks on a sink. Flags make load, display,
 * reward and hidden reach the sink at most once. Nothing passes after a terminal event or destroy.
 */
package droom.daro.ad.max

import com.applovin.mediation.MaxReward
import com.applovin.mediation.adapter.MaxAdapterError

import droom.daro.ad.core.model.DaroAdError

class DaroMaxFullscreenLifecycle(
  private val rewarded: Boolean,
  private val rewardProvider: () -> MaxReward,
  private val alwaysRewardProvider: () -> Boolean = { false },
  private val sink: DaroMaxFullscreenSink,
) {
  private var destroyed = false
  private var displayed = false
  private var hidden = false
  private var loaded = false
  private var rewardQualified = false
  private var rewardReported = false
  private var terminal = false

  // Ready only between a successful load and the first terminal event or destroy.
  val isReady: Boolean
    get() = loaded && !terminal && !destroyed

  fun onFetchSucceeded() {
    if (destroyed || terminal || loaded) {
      return
    }
    loaded = true
    sink.onLoaded()
  }

  fun onFetchFailed(error: DaroAdError) {
    if (destroyed || terminal) {
      return
    }
    terminal = true
    if (loaded) {
      sink.onDisplayFailed(error.toMaxDisplayError())
    } else {
      sink.onLoadFailed(error.toMaxLoadError())
    }
  }

  fun onOpenedOrImpression() {
    if (!isReady || displayed) {
      return
    }
    displayed = true
    sink.onDisplayed()
  }

  // Only recorded for rewarded ads while ready; it is acted on later, in onClosed.
  fun onRewardQualified() {
    if (rewarded && isReady) {
      rewardQualified = true
    }
  }

  fun onClosed() {
    if (destroyed || terminal || !loaded || hidden) {
      return
    }
    hidden = true
    terminal = true
    // A rewarded ad pays on close if it qualified, or if alwaysRewardProvider returns true. For
    // example, an ad closed without qualifying but with the provider true still calls onRewarded
    // before onHidden.
    if (rewarded && (rewardQualified || alwaysRewardProvider()) && !rewardReported) {
      rewardReported = true
      sink.onRewarded(rewardProvider())
    }
    sink.onHidden()
  }

  fun onClicked() {
    if (isReady) {
      sink.onClicked()
    }
  }

  fun onLoadRejected(error: MaxAdapterError) {
    if (destroyed || terminal) {
      return
    }
    terminal = true
    sink.onLoadFailed(error)
  }

  // Showing before a load completes ends the lifecycle with AD_NOT_READY.
  fun onShowWithoutLoadedAd() {
    if (destroyed || terminal) {
      return
    }
    terminal = true
    sink.onDisplayFailed(MaxAdapterError.AD_NOT_READY)
  }

  // Silences all later events without notifying the sink.
  fun destroy() {
    destroyed = true
    terminal = true
  }
}
