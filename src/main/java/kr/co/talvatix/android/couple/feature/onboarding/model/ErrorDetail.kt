package kr.co.talvatix.android.couple.feature.onboarding.model

import com.google.gson.annotations.SerializedName

/**
 * 에러 세부 정보
 */
data class ErrorDetail(
    @SerializedName("code")
    val code: Int,
    
    @SerializedName("message")
    val message: String
)
