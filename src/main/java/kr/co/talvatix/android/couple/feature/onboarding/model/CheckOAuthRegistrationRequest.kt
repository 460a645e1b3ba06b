package kr.co.talvatix.android.couple.feature.onboarding.model

import com.google.gson.annotations.SerializedName

/**
 * OAuth 등록 상태 확인을 위한 요청 모델
 */
data class CheckOAuthRegistrationRequest(
    @SerializedName("oauth_email")
    val oauthEmail: String,

    @SerializedName("oauth_provider")
    val oauthProvider: Int,
)
