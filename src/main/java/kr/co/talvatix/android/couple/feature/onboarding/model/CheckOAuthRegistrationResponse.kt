package kr.co.talvatix.android.couple.feature.onboarding.model

import com.google.gson.annotations.SerializedName

/**
 * OAuth 등록 상태 확인 응답 모델
 */
data class CheckOAuthRegistrationResponse(
    /** 등록 상태 */
    @SerializedName("registration_status")
    val registrationStatus: String,

    @SerializedName("email")
    val email: String,

    /** 파트너 유무 */
    @SerializedName("has_partner")
    val hasPartner: Boolean? = null,

    @SerializedName("account_state")
    val accountState: Int? = null,
)
