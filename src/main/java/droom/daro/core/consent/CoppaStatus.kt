/*
 * Whether a user is treated as a child; kept from shrinking.
 */
package droom.daro.core.consent

import androidx.annotation.Keep

@Keep
public enum class CoppaStatus {
    CHILD,
    NOT_CHILD
}
