/*
 * The three outcomes of selectResult are a Selected bid, a NoFill, or an Invalid result carrying
 * the adapter's error.
 */
package droom.daro.ad.network

import com.cynetia.rtbcore.view.DaroResponseAdaptError

internal sealed class DaroRtbSelectionResult {
    data class Selected(val selectedBid: DaroRtbSelectedBid) : DaroRtbSelectionResult()
    object NoFill : DaroRtbSelectionResult()
    data class Invalid(val error: DaroResponseAdaptError) : DaroRtbSelectionResult()
}
