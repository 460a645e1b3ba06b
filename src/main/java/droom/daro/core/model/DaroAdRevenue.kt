/*
 * Paid revenue amount in micros, with its currency code and precision.
 */
package droom.daro.core.model

import androidx.annotation.Keep

@Keep
data class DaroAdRevenue(
    val valueMicros: Long,
    val currencyCode: String,
    val precision: Int,
)
