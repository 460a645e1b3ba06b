/*
 * A deprecated adapter-level COPPA status, mapped to the core enum inside DaroAds.
 */
package droom.daro.ad.adapter

import androidx.annotation.Keep

@Deprecated(
    message = "Use droom.daro.ad.DaroCoppaStatus from daro-ad.",
    replaceWith = ReplaceWith("droom.daro.ad.DaroCoppaStatus")
)
@Keep
enum class DaroCoppaStatus {
    CHILD,

    NOT_CHILD
}
