/*
 * Data holder for the message of a failed ad display.
 */
package droom.daro.core.model

data class DaroAdDisplayFailError(
    val message: String,
)
