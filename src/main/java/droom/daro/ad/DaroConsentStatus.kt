package droom.daro.ad

import androidx.annotation.Keep

/**
 * GDPR consent status of the user.
 */
@Keep
enum class DaroConsentStatus {
    /**
     * indicates that the user agrees.
     */
    AGREE,

    /**
     * indicates that the user disagrees.
     */
    DISAGREE
}
