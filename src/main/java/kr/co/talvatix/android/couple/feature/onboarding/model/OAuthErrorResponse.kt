package kr.co.talvatix.android.couple.feature.onboarding.model

import com.google.gson.annotations.SerializedName

/**
 * OAuth 에러 응답
 */
data class OAuthErrorResponse(
    @SerializedName("error_code")
    val errorCode: String,
    @SerializedName("error_message")
    val errorMessage: String,
    @SerializedName("details")
    val details: Map<String, Any>? = null
)
