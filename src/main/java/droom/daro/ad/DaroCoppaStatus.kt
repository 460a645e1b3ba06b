package droom.daro.ad

import androidx.annotation.Keep

/**
 * COPPA status of the user (whether the user is a child).
 */
@Keep
enum class DaroCoppaStatus {
    /**
     * indicates the user is a child.
     */
    CHILD,

    /**
     * indicates the user is not a child.
     */
    NOT_CHILD
}
