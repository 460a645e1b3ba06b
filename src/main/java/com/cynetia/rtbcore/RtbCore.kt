package com.cynetia.rtbcore

/**
 * Минимальные public API markers текущей request-layer цепочки.
 */
object RtbCore {
    /**
     * Constant marker of the request-layer contract, compared as a plain string.
     */
    const val CONTRACT_VERSION: String = "request-layer@pinned"
}
