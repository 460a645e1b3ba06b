/*
 * Joins the load and ad-event callbacks for view ads and gives all four overridden callbacks empty
 * bodies, so an implementer overrides only the events it cares about.
 */
package droom.daro.view

import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroViewAd

interface DaroAdViewListener: DaroAdLoadListener<DaroViewAd>, DaroAdListener {
    override fun onAdLoadSuccess(ad: DaroViewAd, adInfo: DaroAdInfo) {}
    override fun onAdLoadFail(err: DaroAdLoadError){}
    override fun onAdImpression(adInfo: DaroAdInfo){}
    override fun onAdClicked(adInfo: DaroAdInfo){}
}
