/*
 * User's CCPA state; `@Keep` stops code shrinking from removing or renaming it.
 */
package droom.daro.core.consent

import androidx.annotation.Keep

@Keep
public enum class CcpaStatus {
    OPT_IN,
    OPT_OUT,
    NOT_APPLICABLE
}
