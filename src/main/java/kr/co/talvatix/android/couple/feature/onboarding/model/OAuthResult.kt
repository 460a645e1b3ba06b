/*
 * Models the three outcomes of an OAuth sign-in: success with an email and tokens, failure with a
 * code, a message and an optional cause, or cancellation.
 */
package kr.co.talvatix.android.couple.feature.onboarding.model

/**
 * 통합 OAuth 결과를 담는 sealed class
 */
sealed class OAuthResult {
    data class Success(
        val provider: OAuthProvider,
        val email: String,
        val accessToken: String,
        val idToken: String? = null
    ) : OAuthResult()

    data class Failure(
        val provider: OAuthProvider,
        val errorCode: String,
        val errorMessage: String,
        val exception: Throwable? = null
    ) : OAuthResult()

    object Cancelled : OAuthResult()
}
