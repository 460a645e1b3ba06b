/*
 * Converts SDK error values into MAX adapter errors, passing the enum's ordinal and name along
 * with the chosen MAX error.
 */
package droom.daro.ad.max

import com.applovin.mediation.adapter.MaxAdapterError

import droom.daro.ad.core.model.DaroAdError

/**
 * Every SDK error becomes AD_DISPLAY_FAILED when it happens during display.
 */
fun DaroAdError.toMaxDisplayError(): MaxAdapterError =
  MaxAdapterError(MaxAdapterError.AD_DISPLAY_FAILED, ordinal, name)

fun DaroAdError.toMaxLoadError(): MaxAdapterError = MaxAdapterError(
  when (this) {
    DaroAdError.NO_FILL -> MaxAdapterError.NO_FILL
    DaroAdError.TIMEOUT -> MaxAdapterError.TIMEOUT
    DaroAdError.NETWORK_ERROR -> MaxAdapterError.NO_CONNECTION
    DaroAdError.INVALID_RESPONSE -> MaxAdapterError.SERVER_ERROR
    // Markup and parsing failures both map to BAD_REQUEST; load failures keep their specific MAX
    // category.
    DaroAdError.INVALID_MARKUP, DaroAdError.PARSING_ERROR -> MaxAdapterError.BAD_REQUEST
    DaroAdError.SDK_NOT_INITIALIZED -> MaxAdapterError.NOT_INITIALIZED
    DaroAdError.NOT_SUPPORTED_AD_FORMAT -> MaxAdapterError.INVALID_CONFIGURATION
    DaroAdError.INTERNAL_ERROR, DaroAdError.UNKNOWN -> MaxAdapterError.INTERNAL_ERROR
  },
  ordinal,
  name,
)
