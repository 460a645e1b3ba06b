/*
 * Holds an error and its description from the JSON keys error and errorDescription; either may be
 * null.
 */
package kr.co.talvatix.android.couple.feature.onboarding.model

import com.google.gson.annotations.SerializedName

data class AppleCallbackError(
    @SerializedName("error") val error: String?,
    @SerializedName("errorDescription") val errorDescription: String?,
)
