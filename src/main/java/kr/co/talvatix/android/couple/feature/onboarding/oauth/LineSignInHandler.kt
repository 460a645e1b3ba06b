/*
 * Starts LINE Login from an activity and turns the activity result into an OAuthResult. signIn
 * launches the LINE login screen under RC_LINE_SIGN_IN. The host activity must then pass its
 * activity-result arguments to handleSignInResult, which returns null for any other request code.
 * A success needs a non-empty access token and an email from the ID token. Response codes and
 * thrown exceptions are mapped to Failure values with fixed error codes.
 */
package kr.co.talvatix.android.couple.feature.onboarding.oauth

import android.app.Activity
import android.content.Intent
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi
import kr.co.talvatix.android.couple.feature.onboarding.model.OAuthProvider
import kr.co.talvatix.android.couple.feature.onboarding.model.OAuthResult
import kr.co.talvatix.android.libs.LoggerFactory

/**
 * Wrapper around the LINE Login SDK.
 */
class LineSignInHandler(
    private val activity: Activity,
) {
    private val logger = LoggerFactory.getLogger(LineSignInHandler::class.java)

    companion object {
        // Links signIn to handleSignInResult: a result is only parsed when its request code equals
        // this value.
        const val RC_LINE_SIGN_IN = 9002
    }

    fun signIn() {
        logger.debug("Starting Line Login")
        // signIn returns nothing, so a failure to build or launch the login intent shows up only
        // in the log.
        try {
            val loginIntent = LineLoginApi.getLoginIntent(
                activity,
                "YOUR_LINE_CHANNEL_ID",
                LineAuthenticationParams.Builder()
                    .scopes(listOf(Scope.PROFILE, Scope.OPENID_CONNECT, Scope.OC_EMAIL))
                    .build()
            )
            activity.startActivityForResult(loginIntent, RC_LINE_SIGN_IN)
        } catch (e: Exception) {
            logger.error("Failed to start Line Login", e)
        }
    }

    fun handleSignInResult(requestCode: Int, resultCode: Int, data: Intent?): OAuthResult? {
        logger.debug("handleSignInResult: requestCode=$requestCode, resultCode=$resultCode, RC_LINE_SIGN_IN=$RC_LINE_SIGN_IN")
        // Null means this result belongs to another handler, unlike Cancelled or Failure, which
        // are LINE outcomes.
        if (requestCode != RC_LINE_SIGN_IN) {
            logger.debug("Line Login: requestCode mismatch, returning null")
            return null
        }

        try {
            // Any exception thrown while reading the intent is caught at the bottom and becomes
            // UNEXPECTED_ERROR.
            val result = LineLoginApi.getLoginResultFromIntent(data)
            return when (result.responseCode) {
                LineApiResponseCode.SUCCESS -> {
                    val lineCredential = result.lineCredential
                    // The safe calls turn a missing credential or token into null, which the check
                    // below reports as NULL_ACCESS_TOKEN.
                    val accessToken = lineCredential?.accessToken?.tokenString
                    // The ID token may be null here and is still passed through to Success as-is.
                    val idToken = result.lineIdToken?.rawString
                    val email = result.lineIdToken?.email

                    // The token is checked before the email, so a login lacking both reports
                    // NULL_ACCESS_TOKEN.
                    if (accessToken.isNullOrEmpty()) {
                        logger.error("Line Login failed: access token is null or empty")
                        return OAuthResult.Failure(
                            provider = OAuthProvider.LINE,
                            errorCode = "NULL_ACCESS_TOKEN",
                            errorMessage = "Access token is null or empty"
                        )
                    }

                    // The email comes only from the ID token, so a user who declined email consent
                    // lands here with EMAIL_REQUIRED.
                    if (email.isNullOrEmpty()) {
                        logger.error("Line Login failed: email is null or empty")
                        return OAuthResult.Failure(
                            provider = OAuthProvider.LINE,
                            errorCode = "EMAIL_REQUIRED",
                            errorMessage = "Email consent is required. Please allow email access."
                        )
                    }

                    logger.debug("Line Login success: email=$email")
                    OAuthResult.Success(
                        provider = OAuthProvider.LINE,
                        email = email,
                        accessToken = accessToken,
                        idToken = idToken,
                    )
                }

                LineApiResponseCode.CANCEL -> {
                    logger.debug("Line Login cancelled by user")
                    OAuthResult.Cancelled
                }

                else -> {
                    // For example, NETWORK_ERROR maps to "NETWORK_ERROR". Any code not listed,
                    // other than success or cancel, maps to "LINE_LOGIN_ERROR".
                    val errorCode = when (result.responseCode) {
                        LineApiResponseCode.NETWORK_ERROR -> "NETWORK_ERROR"
                        LineApiResponseCode.SERVER_ERROR -> "SERVER_ERROR"
                        LineApiResponseCode.INTERNAL_ERROR -> "INTERNAL_ERROR"
                        else -> "LINE_LOGIN_ERROR"
                    }
                    logger.error("Line Login failed: responseCode=${result.responseCode}, errorData=${result.errorData}")
                    // If errorData or its message is null, the message falls back to text naming
                    // the response code.
                    OAuthResult.Failure(
                        provider = OAuthProvider.LINE,
                        errorCode = errorCode,
                        errorMessage = result.errorData?.message ?: "Line login failed: ${result.responseCode}"
                    )
                }
            }
        } catch (e: Exception) {
            logger.error("Unexpected error during Line Login", e)
            // Unlike the other failures, this one keeps the caught exception so the caller can
            // inspect it.
            return OAuthResult.Failure(
                provider = OAuthProvider.LINE,
                errorCode = "UNEXPECTED_ERROR",
                errorMessage = e.message ?: "Unexpected error occurred",
                exception = e
            )
        }
    }

    fun signOut() {
        logger.debug("Signing out from Line")
    }
}
