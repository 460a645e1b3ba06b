package com.cynetia.rtbcore.view

/** Outcome of [DaroResponseAdapter.adapt]: no-fill and invalid are
 * separate types. */
sealed class DaroResponseAdaptResult {
    /** A parsed ad is available. */
    data class Adapted(val response: DaroAdaptedAdResponse) : DaroResponseAdaptResult()

    /** A valid no-fill. */
    object NoFill : DaroResponseAdaptResult()

    /** Failed validation; distinct from no-fill. */
    data class Invalid(val error: DaroResponseAdaptError) : DaroResponseAdaptResult()
}
