/*
 * Receives the filtered load, display, click, hidden and reward callbacks that the fullscreen
 * lifecycle emits.
 */
package droom.daro.ad.max

import com.applovin.mediation.MaxReward
import com.applovin.mediation.adapter.MaxAdapterError

interface DaroMaxFullscreenSink {
  fun onLoaded()

  fun onLoadFailed(error: MaxAdapterError)

  fun onDisplayed()

  fun onDisplayFailed(error: MaxAdapterError)

  fun onClicked()

  fun onHidden()

  fun onRewarded(reward: MaxReward)
}
