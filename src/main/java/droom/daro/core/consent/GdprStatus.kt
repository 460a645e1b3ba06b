/*
 * User's GDPR consent; `UNKNOWN` covers an undetermined state.
 */
package droom.daro.core.consent

import androidx.annotation.Keep

@Keep
public enum class GdprStatus {
    OPT_IN,
    OPT_OUT,
    NOT_APPLICABLE,
    UNKNOWN
}
