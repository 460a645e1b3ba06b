package droom.daro.view

import droom.daro.core.model.DaroAd

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands a preloader's terminal status to the view waiting for it, as if the view's own loader had
 * answered.
 */
class AdViewStatusCollector<PreLoadedAd : DaroAd<*>>(
    private val view: DaroAdView<*, PreLoadedAd>
) : FlowCollector<DaroViewAdPreLoaderStatus<DaroAd<*>>> {

    override suspend fun emit(value: DaroViewAdPreLoaderStatus<DaroAd<*>>) {
        when (value) {
            is DaroViewAdPreLoaderStatus.Success -> {
                @Suppress("UNCHECKED_CAST")
                val ad = with(view) { (value.result as PreLoadedAd).toDaroViewAd() }
                view.onAdLoadSuccess(ad, value.adInfo)
            }
            is DaroViewAdPreLoaderStatus.Fail -> view.onAdLoadFail(value.error)
            else -> Unit
        }
    }
}
