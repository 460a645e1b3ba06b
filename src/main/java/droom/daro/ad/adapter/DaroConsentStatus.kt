/*
 * A deprecated adapter-level consent status, mapped to the core enum inside DaroAds.
 */
package droom.daro.ad.adapter

import androidx.annotation.Keep

@Deprecated(
    message = "Use droom.daro.ad.DaroConsentStatus from daro-ad.",
    replaceWith = ReplaceWith("droom.daro.ad.DaroConsentStatus")
)
@Keep
enum class DaroConsentStatus {
    AGREE,

    DISAGREE
}
