/*
 * Holds the Gson-mapped reply to an OAuth sign-up call, with every top-level field nullable and
 * defaulting to null so missing JSON keys stay unset. The nested Account carries the account
 * details, and isSuccess judges success from status, error and account together.
 */
package kr.co.talvatix.android.couple.feature.onboarding.model

import com.google.gson.annotations.SerializedName

/**
 * OAuth Sign Up API Response
 *
 * Contains account information and session token
 */
data class SignUpOAuthResponse(
    @SerializedName("account")
    val account: Account? = null,
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("session_id")
    val sessionId: String? = null,
    @SerializedName("expires_at")
    val expiresAt: Long? = null,
    @SerializedName("is_new_user")
    val isNewUser: Boolean? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("error")
    val error: ErrorDetail? = null
) {
    /**
     * Check if the response represents a successful authentication
     */
    fun isSuccess(): Boolean {
        // All three must hold: a status other than "ERROR" (a null status passes), no error
        // object, and an account present; e.g. status "OK" with a null account still returns
        // false.
        return status != "ERROR" && error == null && account != null
    }

    data class Account(
        @SerializedName("id")
        val id: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("locale")
        val locale: String,
        @SerializedName("timezone")
        val timezone: Int,
        @SerializedName("account_state")
        val accountState: String,
        @SerializedName("email_confirmed")
        val emailConfirmed: Boolean,
        @SerializedName("pin_enabled")
        val pinEnabled: Boolean
    )
}
