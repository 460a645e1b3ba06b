package droom.daro.bid.nativeload

import droom.daro.ad.core.model.DaroAdError

/**
 * Thrown inside the native ad load coroutine to carry a [DaroAdError] to the listener.
 */
internal class AdLoadException(val adError: DaroAdError) : RuntimeException(adError.name)
