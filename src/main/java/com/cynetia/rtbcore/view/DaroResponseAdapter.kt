package com.cynetia.rtbcore.view

/** Turns a bid response envelope into an adapted ad, a no-fill or an error. */
interface DaroResponseAdapter {
    /**
     * Returns Adapted, NoFill or Invalid; a validation failure is never reported as no-fill.
     */
    fun adapt(envelope: DaroBidResponseEnvelope): DaroResponseAdaptResult
}
