/*
 * Listens on a banner AdView while it loads. Success wraps the view in BannerAdImpl and hands it,
 * with its ad info, to the DaroDefaultAdLoader; failure becomes a Daro load error. Clicks and
 * impressions before BannerAdImpl replaces this listener reach the event-log listener only.
 */
package droom.daro.mediation.sdk.sizemap

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroAd
import droom.daro.core.listener.DaroAdListener
import droom.daro.loader.DaroDefaultAdLoader
import droom.daro.mediation.sdk.info.DaroResponseAdInfo
import droom.daro.mediation.sdk.info.toDaroLoadError

internal class BannerLoadListener(
    private val loader: DaroDefaultAdLoader<*, *, *>,
    private val view: AdView,
    private val listener: DaroAdListener,
) : AdListener() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        loader.onAdLoadFail(error.toDaroLoadError())
    }

    override fun onAdClicked() {
        super.onAdClicked()
        view.responseInfo?.let { listener.onAdClicked(DaroResponseAdInfo(it)) }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        view.responseInfo?.let { listener.onAdImpression(DaroResponseAdInfo(it)) }
    }

    /**
     * Assumes response info is set by the time onAdLoaded fires; the cast lets the star-projected
     * loader take the wrapper.
     */
    override fun onAdLoaded() {
        (loader as DaroAdLoadListener<DaroAd<*>>).onAdLoadSuccess(
            BannerAdImpl(view, listener),
            DaroResponseAdInfo(view.responseInfo!!)
        )
    }
}
