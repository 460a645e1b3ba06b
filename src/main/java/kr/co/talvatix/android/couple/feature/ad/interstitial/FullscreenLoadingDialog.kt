/*
 * Full-screen translucent dialog with no title bar whose only content is the loading layout.
 */
package kr.co.talvatix.android.couple.feature.ad.interstitial

import android.app.Activity
import android.app.Dialog

import kr.co.talvatix.android.couple.databinding.LayoutFullScreenAdLoadingBinding

/**
 * Covers the screen while an interstitial ad loads.
 */
class FullscreenLoadingDialog(activity: Activity) :
    Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen) {

    /**
     * Runs at construction, so the content is in place before any show().
     */
    init {
        setContentView(LayoutFullScreenAdLoadingBinding.inflate(layoutInflater).root)
    }
}
