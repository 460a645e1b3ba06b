/*
 * Starts loading one ad as soon as it is constructed and publishes its progress in a StateFlow, so
 * a view created later can collect the result. The constructor installs its own listener, sets the
 * status to Loading and calls load(). The listener then records either Success with a load
 * timestamp or Fail. isValid reports whether the preload can still be used.
 */
package droom.daro.view

import android.content.Context
import droom.daro.core.adunit.DaroDefaultAdUnit
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroAd
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import droom.daro.loader.DaroDefaultAdLoader
import kotlinx.coroutines.flow.MutableStateFlow

abstract class DaroViewAdPreLoader<AdUnit: DaroDefaultAdUnit, Ad: DaroAd<*>>(context: Context, adUnit: AdUnit): DaroDefaultAdLoader<AdUnit, Ad, DaroAdLoadListener<in Ad>>(context, adUnit, true) {
    val status = MutableStateFlow<DaroViewAdPreLoaderStatus<Ad>>(DaroViewAdPreLoaderStatus.Idle())

    init {
        adLoadListener = object : DaroAdLoadListener<Ad> {
            override fun onAdLoadSuccess(ad: Ad, adInfo: DaroAdInfo) {
                status.tryEmit(DaroViewAdPreLoaderStatus.Success(ad, adInfo, System.currentTimeMillis()))
            }

            override fun onAdLoadFail(err: DaroAdLoadError) {
                status.tryEmit(DaroViewAdPreLoaderStatus.Fail(err))
            }
        }
        // Set before load() so that a result delivered synchronously is not overwritten by
        // Loading.
        status.tryEmit(DaroViewAdPreLoaderStatus.Loading())
        load()
    }

    /**
     * Loading counts as usable, Success counts only within its expiration window, and Idle and
     * Fail never count.
     */
    fun isValid(currentTimeStamp: Long) = when(val currentStatus = status.value) {
        is DaroViewAdPreLoaderStatus.Loading -> true
        is DaroViewAdPreLoaderStatus.Idle -> false
        is DaroViewAdPreLoaderStatus.Success -> currentStatus.isExpired(currentTimeStamp)
        is DaroViewAdPreLoaderStatus.Fail -> false
    }
}
