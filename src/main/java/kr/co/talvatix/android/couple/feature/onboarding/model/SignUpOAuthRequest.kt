package kr.co.talvatix.android.couple.feature.onboarding.model

import com.google.gson.annotations.SerializedName

/**
 * OAuth를 통한 회원가입 요청
 */
data class SignUpOAuthRequest(
    @SerializedName("oauth_email")
    val oauthEmail: String,
    
    @SerializedName("oauth_access_token")
    val oauthAccessToken: String,
    
    @SerializedName("oauth_provider")
    val oauthProvider: Int
)
