/*
 * Reports billing notice, click and impression signals for one selected fullscreen bid. The ad
 * type is derived once from the bid's candidate. Each callback launches a fresh coroutine that
 * runs a small job: the billing notice on the IO dispatcher, and click and impression on Main.
 * Callbacks return without waiting for that work.
 */
package droom.daro.a.bid.fullscreen

import android.content.Context
import com.cynetia.rtbcore.view.DaroBillingReporter
import com.cynetia.rtbcore.view.DaroCreativeLifecycleContext
import droom.daro.ad.network.DaroRtbSelectedBid
import droom.daro.ad.repository.DaroRemoteRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FullscreenBillingReporter(
    val context: Context,
    val repository: DaroRemoteRepository,
    val selectedBid: DaroRtbSelectedBid,
    rewarded: Boolean,
) : DaroBillingReporter {
    val lifecycleContext = selectedBid.lifecycleContext
    /**
     * Example: rewarded=false with a candidate that has no size gives formatName "interstitial"
     * with width and height null.
     */
    val adType = FullscreenAdType(
        formatName = if (rewarded) "rewarded" else "interstitial",
        width = lifecycleContext.candidate.size?.width,
        height = lifecycleContext.candidate.size?.height,
    )

    override fun fireBillingNotice(context: DaroCreativeLifecycleContext) {
        // With no billing notice URL on the candidate, nothing is fired.
        val noticeUrl = lifecycleContext.candidate.billingNoticeUrl ?: return
        CoroutineScope(Dispatchers.IO).launch {
            FireTrackingUrlJob(url = noticeUrl).execute()
        }
    }

    override fun reportClick(context: DaroCreativeLifecycleContext) {
        CoroutineScope(Dispatchers.Main).launch {
            ReportClickJob(this@FullscreenBillingReporter).execute()
        }
    }

    override fun reportImpression(context: DaroCreativeLifecycleContext) {
        CoroutineScope(Dispatchers.Main).launch {
            ReportImpressionJob(this@FullscreenBillingReporter).execute()
        }
    }
}
