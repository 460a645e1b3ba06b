/*
 * Turns a parsed ad response into a single chosen bid. Each raw bid is copied into an rtbcore
 * envelope, with its markup routed by ad format. The envelope then goes through the rtbcore
 * adapter and candidate selector. A winner is paired back with its original bid and given a fresh
 * lifecycle context and an AdInfo. Every exit is reported as a DaroRtbSelectionResult.
 */
package droom.daro.ad.network

import android.net.Uri
import com.cynetia.rtbcore.makeDaroAdInfo
import com.cynetia.rtbcore.makeDaroBidCandidateSelector
import com.cynetia.rtbcore.makeDaroCreativeLifecycleContextFactory
import com.cynetia.rtbcore.makeDaroResponseAdapter
import com.cynetia.rtbcore.request.DaroAdFormat
import com.cynetia.rtbcore.request.DaroAdRequestInput
import com.cynetia.rtbcore.request.DaroAdSize
import com.cynetia.rtbcore.request.DaroSizeUnit
import com.cynetia.rtbcore.view.DaroBidResponseEnvelope
import com.cynetia.rtbcore.view.DaroRawBid
import com.cynetia.rtbcore.view.DaroResponseAdaptResult
import droom.daro.a.bid.url.UrlValidator
import droom.daro.ad.network.model.DaroAdResponse
import droom.daro.ad.repository.model.AdInfo
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.UUID

internal object DaroRtbResponseMapper {
    /**
     * rawBody is passed into the envelope unchanged. Each call creates its own adapter, selector
     * and context factory through the make functions.
     */
    fun selectResult(
        response: DaroAdResponse,
        input: DaroAdRequestInput,
        rawBody: String = "",
    ): DaroRtbSelectionResult {
        // One DaroRawBid is built per response bid, in the same order, because the selected
        // candidate's rank is later used to index back into response.bids. A size is set only when
        // both width and height are present.
        val envelope = DaroBidResponseEnvelope(
            requestId = response.id,
            rawBody = rawBody,
            format = input.format,
            bids = response.bids.map { bid ->
                DaroRawBid(
                    impressionId = bid.impressionId,
                    bidId = bid.id.nullIfBlank(),
                    creativeId = bid.bidAdId.nullIfBlank(),
                    price = bid.bidPrice,
                    currency = bid.bidCurrency.nullIfBlank(),
                    bidderName = bid.bidderName.nullIfBlank(),
                    size = bid.width?.let { width ->
                        bid.height?.let { height -> DaroAdSize(width, height, DaroSizeUnit.PIXEL) }
                    },
                    markup = when {
                        // The bid's adMarkup lands in at most one of markup, vastMarkup or
                        // nativeAssets. BANNER fills markup, INTERSTITIAL or REWARDED fill
                        // vastMarkup, NATIVE fills nativeAssets, and any other format leaves all
                        // three null.
                        input.format == DaroAdFormat.BANNER -> bid.adMarkup.nullIfBlank()
                        else -> null
                    },
                    vastMarkup = when (input.format) {
                        DaroAdFormat.INTERSTITIAL,
                        DaroAdFormat.REWARDED,
                        -> bid.adMarkup.nullIfBlank()
                        else -> null
                    },
                    nativeAssets = when (input.format) {
                        DaroAdFormat.NATIVE -> bid.adMarkup.nullIfBlank()
                        else -> null
                    },
                    clickTrackingUrls = bid.clickTrackingUrl.nullIfBlank()?.let { listOf(it) }.orEmpty(),
                    billingNoticeUrl = bid.burl.nullIfBlank(),
                    clickThroughUrl = when (input.format) {
                        // A click-through URL is derived only for full-screen video formats, and
                        // only from a TaurusX bid's ext.
                        DaroAdFormat.INTERSTITIAL,
                        DaroAdFormat.REWARDED,
                        -> daroCtaUrlFromExt(bid)
                        else -> null
                    },
                )
            },
        )

        // NoFill and Invalid from the adapter pass straight through, and only an Adapted response
        // goes on to selection.
        return when (val result = makeDaroResponseAdapter().adapt(envelope)) {
            DaroResponseAdaptResult.NoFill -> DaroRtbSelectionResult.NoFill
            is DaroResponseAdaptResult.Invalid -> DaroRtbSelectionResult.Invalid(result.error)
            is DaroResponseAdaptResult.Adapted -> {
                // A selector that picks nothing is reported as NoFill rather than Invalid.
                val selectedCandidate = makeDaroBidCandidateSelector().select(result.response)
                    ?: return DaroRtbSelectionResult.NoFill
                // Rank is treated as 1-based, so rank 1 maps to response.bids[0]. A rank of 0 or
                // one past the list gives null, and the result becomes NoFill.
                val selectedBid = response.bids.getOrNull(selectedCandidate.candidate.rank - 1)
                    ?: return DaroRtbSelectionResult.NoFill
                val selectedAd = makeDaroAdInfo(selectedCandidate)
                // A random contextId and the current time are taken on every call, so mapping the
                // same response twice yields distinct contexts.
                val lifecycleContext = makeDaroCreativeLifecycleContextFactory().create(
                    input = input,
                    selected = selectedCandidate,
                    contextId = UUID.randomUUID().toString(),
                    createdAt = System.currentTimeMillis(),
                )
                // Missing currency, bidId or networkName become empty strings and a missing price
                // becomes 0.0. The billing URL comes from the selected candidate, not the raw bid.
                DaroRtbSelectionResult.Selected(
                    DaroRtbSelectedBid(
                        bid = selectedBid,
                        selected = selectedCandidate,
                        candidate = selectedCandidate.candidate,
                        lifecycleContext = lifecycleContext,
                        adInfo = AdInfo(
                            bidAdId = selectedAd.creativeId,
                            impId = selectedAd.impressionId,
                            bidCurrency = selectedAd.currency.orEmpty(),
                            bidId = selectedAd.bidId.orEmpty(),
                            bidPrice = selectedAd.price ?: 0.0,
                            bidderName = selectedAd.networkName.orEmpty(),
                            burl = selectedCandidate.candidate.billingNoticeUrl,
                        ),
                    )
                )
            }
        }
    }

    // Builds a deeplink+ navigation URL from the deeplink/fallback pair in a TaurusX bid's ext JSON.
    private fun daroCtaUrlFromExt(bid: DaroAdResponse.Bid): String? {
        val ext = bid.ext
        // The bidder name check ignores case, so "taurusx" also qualifies.
        if (!bid.bidderName.equals("TaurusX", ignoreCase = true) || ext.isNullOrBlank()) return null
        // Malformed JSON, or ext that is not a JSON object, makes runCatching yield null, and the
        // function then returns null.
        val (deeplink, fallback) = runCatching {
            val json = Json.parseToJsonElement(ext).jsonObject
            json["deeplink"]?.jsonPrimitive?.contentOrNull?.trim() to
                json["fallback"]?.jsonPrimitive?.contentOrNull?.trim()
        }.getOrNull() ?: return null
        // Both links must be present and pass UrlValidator. If either one fails, no click-through
        // URL is produced at all.
        val primaryUrl = deeplink?.takeIf { UrlValidator.isValidUrl(it) } ?: return null
        val fallbackUrl = fallback?.takeIf { UrlValidator.isValidUrl(it) } ?: return null
        // The result has the shape deeplink+://navigate?primaryUrl=…&fallbackUrl=…, with both
        // values query-encoded by Uri.Builder.
        return Uri.Builder()
            .scheme("deeplink+")
            .authority("navigate")
            .appendQueryParameter("primaryUrl", primaryUrl)
            .appendQueryParameter("fallbackUrl", fallbackUrl)
            .build()
            .toString()
    }

    /**
     * Null, "" and whitespace-only strings like "  " all become null, while "a" stays "a".
     */
    private fun String?.nullIfBlank(): String? = this?.takeIf(String::isNotBlank)
}
