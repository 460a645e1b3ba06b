package droom.daro.ad.core

import droom.daro.ad.core.model.DaroAdError

/** Lifecycle contract shared across ad formats. */
interface DaroAdListener {
    /**
     * Every callback has an empty default body, so an implementer overrides only the events it
     * needs.
     */
    fun onAdFetchSucceeded() {}
    fun onAdFetchFailed(code: DaroAdError) {}
    fun onAdImpression() {}
    fun onAdClick() {}
    fun onAdOpened() {}
    fun onAdClosed() {}
}
