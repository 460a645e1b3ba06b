/*
 * Holds a required code plus optional idToken and state, mapped from same-named JSON keys; the
 * optional two default to null.
 */
package kr.co.talvatix.android.couple.feature.onboarding.model

import com.google.gson.annotations.SerializedName

data class AppleCallbackParams(
    @SerializedName("code") val code: String,
    @SerializedName("idToken") val idToken: String? = null,
    @SerializedName("state") val state: String? = null,
)
