package com.cynetia.rtbcore.view

/** Daro interstitial ad handle. */
interface DaroInterstitialAdHandle : DaroAdHandle {
    /** Shows this interstitial ad. */
    fun show()
}
