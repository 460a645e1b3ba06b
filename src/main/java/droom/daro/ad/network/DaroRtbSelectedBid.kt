/*
 * Carries the winning raw bid together with its rtbcore selection, lifecycle context and AdInfo,
 * as built by DaroRtbResponseMapper. privacySignals is not set there, so it keeps the default
 * DaroPrivacySignals().
 */
package droom.daro.ad.network

import com.cynetia.rtbcore.view.DaroBidCandidate
import com.cynetia.rtbcore.view.DaroCreativeLifecycleContext
import com.cynetia.rtbcore.view.DaroSelectedCandidate
import droom.daro.ad.DaroPrivacySignals
import droom.daro.ad.network.model.DaroAdResponse
import droom.daro.ad.repository.model.AdInfo

internal data class DaroRtbSelectedBid(
    val bid: DaroAdResponse.Bid,
    val selected: DaroSelectedCandidate,
    val candidate: DaroBidCandidate,
    val lifecycleContext: DaroCreativeLifecycleContext,
    val adInfo: AdInfo,
    val privacySignals: DaroPrivacySignals = DaroPrivacySignals(),
)
