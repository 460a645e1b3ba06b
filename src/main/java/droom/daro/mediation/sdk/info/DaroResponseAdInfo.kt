/*
 * Exposes a Google ResponseInfo as DaroAdInfo, always tagged with Daro mediation.
 */
package droom.daro.mediation.sdk.info

import com.google.android.gms.ads.ResponseInfo
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroMediationType

internal class DaroResponseAdInfo(info: ResponseInfo) : DaroAdInfo() {
    override val networkName: String =
        info.loadedAdapterResponseInfo?.adSourceName
            .orEmpty()

    override val latency: Int = info.adapterResponses.sumOf { it.latencyMillis }.toInt()

    override val mediation: DaroMediationType = DaroMediationType.Daro
}
