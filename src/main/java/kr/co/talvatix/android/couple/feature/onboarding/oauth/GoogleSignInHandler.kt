package kr.co.talvatix.android.couple.feature.onboarding.oauth

import android.app.Activity
import android.content.Intent

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes

import kr.co.talvatix.android.couple.feature.onboarding.model.OAuthProvider
import kr.co.talvatix.android.couple.feature.onboarding.model.OAuthResult
import kr.co.talvatix.android.libs.LoggerFactory

/**
 * GoogleSignInHandler - Handle Google Sign-In SDK
 */
class GoogleSignInHandler(
    private val activity: Activity
) {
    private val logger = LoggerFactory.getLogger(GoogleSignInHandler::class.java)
    /**
     * Built lazily so the activity is only used when sign-in or sign-out is first called.
     */
    private val signInClient: GoogleSignInClient by lazy {
        createSignInClient()
    }

    companion object {
        /**
         * onActivityResult must route this request code to handleSignInResult; other codes return
         * null there.
         */
        const val RC_SIGN_IN = 9001 // Request code for Google Sign-In
    }

    /**
     * Create Google Sign-In client with configuration
     */
    private fun createSignInClient(): GoogleSignInClient {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .requestProfile()
            .build()

        return GoogleSignIn.getClient(activity, gso)
    }

    /**
     * Start Google Sign-In flow with forced account selection
     *
     * Always signs out first to force the account picker to appear.
     * This allows users to choose a different account than before.
     */
    fun signIn() {
        logger.debug("Starting Google Sign-In (forcing account selection)")

        // Sign out first to force account picker
        signInClient.signOut()
            .addOnCompleteListener { task ->
                // Completion also covers failure, which the failure listener handles, so the
                // sign-in screen is started here only on success.
                if (!task.isSuccessful) return@addOnCompleteListener
                logger.debug("Previous Google session signed out, starting new sign-in")

                val signInIntent = signInClient.signInIntent
                activity.startActivityForResult(signInIntent, RC_SIGN_IN)
            }
            .addOnFailureListener { e ->
                logger.warn("Failed to sign out previous session, proceeding anyway: ${e.message}")

                // Even if signOut fails, proceed with sign-in
                val signInIntent = signInClient.signInIntent
                activity.startActivityForResult(signInIntent, RC_SIGN_IN)
            }
    }

    /**
     * Handle sign-in result from onActivityResult
     *
     * @param requestCode Request code from onActivityResult
     * @param resultCode Result code from onActivityResult
     * @param data Intent data from onActivityResult
     * @return OAuthResult
     */
    fun handleSignInResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): OAuthResult? {
        logger.debug("handleSignInResult: requestCode=$requestCode, resultCode=$resultCode, RC_SIGN_IN=$RC_SIGN_IN")
        logger.debug("RESULT_OK=${Activity.RESULT_OK}, RESULT_CANCELED=${Activity.RESULT_CANCELED}")

        // This is not our Google Sign-In result
        if (requestCode != RC_SIGN_IN) {
            logger.debug("Google Sign-In: requestCode mismatch, returning null")
            return null
        }

        // getResult throws ApiException for SDK failures. That is mapped below to Cancelled or
        // Failure, so this method returns null only for a foreign request code.
        return try {
            // Get signed-in account
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            val account = task.getResult(ApiException::class.java)

            if (account == null) {
                logger.error("Google Sign-In failed: account is null")
                return OAuthResult.Failure(
                    provider = OAuthProvider.GOOGLE,
                    errorCode = "NULL_ACCOUNT",
                    errorMessage = "Google account is null"
                )
            }

            val email = account.email
            val idToken = account.idToken

            // Validate email and token
            if (email.isNullOrEmpty()) {
                logger.error("Google Sign-In failed: email is null or empty")
                return OAuthResult.Failure(
                    provider = OAuthProvider.GOOGLE,
                    errorCode = "EMAIL_REQUIRED",
                    errorMessage = "Email is required but not provided by Google"
                )
            }

            if (idToken.isNullOrEmpty()) {
                logger.error("Google Sign-In failed: ID token is null or empty")
                return OAuthResult.Failure(
                    provider = OAuthProvider.GOOGLE,
                    errorCode = "ID_TOKEN_REQUIRED",
                    errorMessage = "ID token is required but not provided"
                )
            }

            logger.debug("Google Sign-In success: email=$email, idToken=${idToken.take(20)}...")

            // accessToken is set to the ID token as well, since this flow receives no separate
            // Google access token.
            OAuthResult.Success(
                provider = OAuthProvider.GOOGLE,
                email = email,
                idToken = idToken,
                accessToken = idToken
            )

        } catch (e: ApiException) {
            logger.error("Google Sign-In failed: statusCode=${e.statusCode}", e)

            // Check for cancellation
            if (e.statusCode == 12501) {
                logger.debug("Google Sign-In cancelled by user (ApiException statusCode=${e.statusCode})")
                return OAuthResult.Cancelled
            }

            OAuthResult.Failure(
                provider = OAuthProvider.GOOGLE,
                errorCode = when (e.statusCode) {
                    // Other status codes fall through to GOOGLE_API_ERROR, and the message of the
                    // exception is kept for display.
                    CommonStatusCodes.NETWORK_ERROR -> "NETWORK_ERROR"
                    CommonStatusCodes.INTERNAL_ERROR -> "INTERNAL_ERROR"
                    CommonStatusCodes.DEVELOPER_ERROR -> "DEVELOPER_ERROR"
                    else -> "GOOGLE_API_ERROR"
                },
                errorMessage = e.message ?: "Google Sign-In API error",
                exception = e
            )
        } catch (e: Exception) {
            logger.error("Unexpected error during Google Sign-In", e)
            OAuthResult.Failure(
                provider = OAuthProvider.GOOGLE,
                errorCode = "UNEXPECTED_ERROR",
                errorMessage = e.message ?: "Unexpected error occurred",
                exception = e
            )
        }
    }

    /**
     * Sign out from Google
     */
    fun signOut() {
        logger.debug("Signing out from Google")
        signInClient.signOut()
    }

    /**
     * Revoke access (complete disconnect)
     */
    fun revokeAccess() {
        logger.debug("Revoking Google access")
        signInClient.revokeAccess()
    }
}
