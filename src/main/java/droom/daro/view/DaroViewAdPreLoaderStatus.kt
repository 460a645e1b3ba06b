/*
 * Lists the states of a view-ad preloader. Success carries the loaded ad, its info and its load
 * time, and Fail carries the load error.
 */
package droom.daro.view

import droom.daro.core.model.DaroAd
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError

sealed interface DaroViewAdPreLoaderStatus<Ad: DaroAd<*>> {
    class Idle<Ad: DaroAd<*>> : DaroViewAdPreLoaderStatus<Ad>
    class Loading<Ad: DaroAd<*>> : DaroViewAdPreLoaderStatus<Ad>
    class Success<Ad: DaroAd<*>>(
        val result: Ad,
        val adInfo: DaroAdInfo,
        val loadedTimestamp: Long
    ) : DaroViewAdPreLoaderStatus<Ad> {
        companion object {
            /**
             * 1,800,000 ms, which is 30 minutes. An ad loaded at t=0 is still inside the window at
             * 1,800,000 and outside it at 1,800,001.
             */
            private const val EXPIRATION_TIME = 30 * 60 * 1000
        }
        // True while the loaded ad is still within the expiration window
        fun isExpired(currentTimeStamp: Long) = (currentTimeStamp - loadedTimestamp) <= EXPIRATION_TIME
    }

    class Fail<Ad: DaroAd<*>>(
        val error: DaroAdLoadError
    ) : DaroViewAdPreLoaderStatus<Ad>
}
