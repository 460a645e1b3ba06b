/*
 * Signs a user in through the Kakao SDK and reports one OAuthResult through the caller's callback.
 * signIn chooses KakaoTalk app login when available and Kakao account login otherwise. Both paths
 * feed handleLoginResult, which maps SDK errors to Cancelled or Failure. On a token, it calls
 * fetchUserInfo, which asks the SDK for the user and succeeds only with a non-empty email. Each
 * branch of these two handlers invokes the callback once and returns. The class keeps no state of
 * its own beyond the Activity handed to the SDK calls. signOut and unlink report completion
 * without passing on the outcome.
 */
package kr.co.talvatix.android.couple.feature.onboarding.oauth

import android.app.Activity

import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.AuthError
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.UserApiClient

import kr.co.talvatix.android.couple.feature.onboarding.model.OAuthProvider
import kr.co.talvatix.android.couple.feature.onboarding.model.OAuthResult
import kr.co.talvatix.android.libs.LoggerFactory

/**
 * KakaoSignInHandler - Handle Kakao Login SDK
 *
 * Supports both KakaoTalk app login and web account login
 */
class KakaoSignInHandler(
    private val activity: Activity
) {
    private val logger = LoggerFactory.getLogger(KakaoSignInHandler::class.java)

    /**
     * Start Kakao Login
     *
     * Tries KakaoTalk login first (if available), falls back to web login
     *
     * @param callback Callback with OAuthResult
     */
    fun signIn(callback: (OAuthResult) -> Unit) {
        // signIn itself never calls the callback. The callback fires later from the SDK completion
        // lambda, and the result handling is the same for both login paths.
        logger.debug("Starting Kakao Login")

        // Check if KakaoTalk is installed
        if (UserApiClient.instance.isKakaoTalkLoginAvailable(activity)) {
            // Login with KakaoTalk app
            UserApiClient.instance.loginWithKakaoTalk(activity) { token, error ->
                handleLoginResult(token, error, callback)
            }
        } else {
            // Fallback to web login
            UserApiClient.instance.loginWithKakaoAccount(activity) { token, error ->
                handleLoginResult(token, error, callback)
            }
        }
    }

    /**
     * Handle Kakao login result
     */
    private fun handleLoginResult(
        token: OAuthToken?,
        error: Throwable?,
        callback: (OAuthResult) -> Unit
    ) {
        // An error takes precedence, so a token delivered alongside an error is ignored.
        if (error != null) {
            logger.error("Kakao Login failed", error)

            // Check for user cancellation
            if (error is ClientError &&
                (error.reason == ClientErrorCause.Cancelled || error.reason == ClientErrorCause.NotSupported)) {
                // NotSupported is grouped with Cancelled here, so the caller receives Cancelled
                // with no error detail for either reason.
                logger.debug("Kakao Login cancelled by user (reason=${error.reason})")
                callback(OAuthResult.Cancelled)
                return
            }

            // Check for KakaoTalk not connected error
            if (error is AuthError && error.response?.error == "NotSupportError") {
                // This is checked only after the ClientError branch. The Korean message is passed
                // through to the caller as errorMessage.
                logger.debug("Kakao Login failed: KakaoTalk not connected to Kakao account")
                callback(
                    OAuthResult.Failure(
                        provider = OAuthProvider.KAKAO,
                        errorCode = "KAKAOTALK_NOT_CONNECTED",
                        errorMessage = "카카오톡에 로그인 후 이용해주세요.",
                        exception = error
                    )
                )
                return
            }

            // Map other errors
            val errorCode = when {
                // The checks run in order: a message containing both "network" and "token" yields
                // NETWORK_ERROR. A null message compares as not-true and falls to
                // KAKAO_LOGIN_ERROR.
                error.message?.contains("network", ignoreCase = true) == true -> "NETWORK_ERROR"
                error.message?.contains("token", ignoreCase = true) == true -> "INVALID_TOKEN"
                else -> "KAKAO_LOGIN_ERROR"
            }

            callback(
                OAuthResult.Failure(
                    provider = OAuthProvider.KAKAO,
                    errorCode = errorCode,
                    errorMessage = error.message ?: "Kakao login failed",
                    exception = error
                )
            )
            return
        }

        // Covers a completion that carries neither an error nor a token.
        if (token == null) {
            logger.error("Kakao Login failed: token is null")
            callback(
                OAuthResult.Failure(
                    provider = OAuthProvider.KAKAO,
                    errorCode = "NULL_TOKEN",
                    errorMessage = "Kakao token is null"
                )
            )
            return
        }

        // Only the first 20 characters of the access token are logged.
        logger.debug("Kakao Login success: accessToken=${token.accessToken.take(20)}...")

        // Fetch user info to get email
        fetchUserInfo(token.accessToken, callback)
    }

    /**
     * Fetch Kakao user info to get email
     */
    private fun fetchUserInfo(accessToken: String, callback: (OAuthResult) -> Unit) {
        // me() is called without the accessToken argument. That value is only carried into the
        // Success result.
        UserApiClient.instance.me { user, error ->
            if (error != null) {
                logger.error("Failed to fetch Kakao user info", error)
                callback(
                    OAuthResult.Failure(
                        provider = OAuthProvider.KAKAO,
                        errorCode = "USER_INFO_ERROR",
                        errorMessage = "Failed to fetch user info: ${error.message}",
                        exception = error
                    )
                )
                return@me
            }

            if (user == null) {
                logger.error("Kakao user is null")
                callback(
                    OAuthResult.Failure(
                        provider = OAuthProvider.KAKAO,
                        errorCode = "NULL_USER",
                        errorMessage = "Kakao user is null"
                    )
                )
                return@me
            }

            // A null kakaoAccount or a null or empty email both end as EMAIL_REQUIRED.
            val email = user.kakaoAccount?.email
            if (email.isNullOrEmpty()) {
                logger.error("Kakao email is null or empty")
                callback(
                    OAuthResult.Failure(
                        provider = OAuthProvider.KAKAO,
                        errorCode = "EMAIL_REQUIRED",
                        errorMessage = "Email consent is required. Please allow email access."
                    )
                )
                return@me
            }

            logger.debug("Kakao user info fetched: email=$email")

            // Arguments are positional, so their meaning follows OAuthResult.Success's parameter
            // order. Here they are the provider, the email, the Kakao access token and null.
            callback(
                OAuthResult.Success(
                    OAuthProvider.KAKAO,
                    email,
                    accessToken,
                    null
                )
            )
        }
    }

    /**
     * Sign out from Kakao
     *
     * @param callback Optional callback on logout complete
     */
    fun signOut(callback: (() -> Unit)? = null) {
        logger.debug("Signing out from Kakao")
        // The callback runs whether logout succeeded or failed. The error is only logged and never
        // reaches the caller.
        UserApiClient.instance.logout { error ->
            if (error != null) {
                logger.error("Kakao logout failed", error)
            } else {
                logger.debug("Kakao logout success")
            }
            callback?.invoke()
        }
    }

    /**
     * Unlink Kakao account (complete disconnect)
     *
     * @param callback Optional callback on unlink complete
     */
    fun unlink(callback: (() -> Unit)? = null) {
        logger.debug("Unlinking Kakao account")
        // As with signOut, the callback runs on both outcomes and an unlink error is only logged.
        UserApiClient.instance.unlink { error ->
            if (error != null) {
                logger.error("Kakao unlink failed", error)
            } else {
                logger.debug("Kakao unlink success")
            }
            callback?.invoke()
        }
    }
}
