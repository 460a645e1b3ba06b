/*
 * Converts a DaroAdError into a Google Mobile Ads AdError, with the enum ordinal as the code under
 * one fixed domain.
 */
@file:JvmName("DaroAdErrorExtKt")

package droom.daro.ad.adapter

import com.google.android.gms.ads.AdError
import droom.daro.ad.core.model.DaroAdError

const val DARO_AD_ERROR_DOMAIN = "so.daro"

fun DaroAdError.toAdError(
    message: String = "DaroAdError: ${name}"
) = AdError(ordinal, message, DARO_AD_ERROR_DOMAIN)
