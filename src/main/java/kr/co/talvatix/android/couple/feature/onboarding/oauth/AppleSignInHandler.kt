/*
 * Runs Apple sign-in by opening AppleWebViewActivity on an authorize URL and turning that
 * activity's result intent into an OAuthResult. signIn builds the URL with a fresh random state
 * and starts the activity under RC_APPLE_SIGN_IN, and the host must then pass its onActivityResult
 * arguments to handleSignInResult. That method ignores other request codes and maps a cancel to
 * Cancelled or Failure. Any other result succeeds only with an auth code plus an email read from
 * the ID token payload.
 */
package kr.co.talvatix.android.couple.feature.onboarding.oauth

import android.app.Activity
import android.content.Intent
import android.util.Base64

import com.google.gson.Gson

import java.net.URLEncoder
import java.security.SecureRandom

import kr.co.talvatix.android.couple.feature.onboarding.model.OAuthProvider
import kr.co.talvatix.android.couple.feature.onboarding.model.OAuthResult
import kr.co.talvatix.android.libs.Logger
import kr.co.talvatix.android.libs.LoggerFactory

import kotlin.random.asKotlinRandom

/**
 * Apple Sign In 핸들러 (Full Screen Activity 방식)
 *
 * 흐름:
 * 1. AppleWebViewActivity 실행
 * 2. onActivityResult에서 받은 결과를 handleSignInResult로 처리
 */
class AppleSignInHandler(private val activity: Activity) {

    companion object {
        /**
         * Ties startActivityForResult in signIn to the request-code check in handleSignInResult,
         * so it must differ from the host activity's other request codes.
         */
        const val RC_APPLE_SIGN_IN = 9003

        // Apple OAuth 설정
        private const val CLIENT_ID = "YOUR_APPLE_SERVICES_ID"
        /**
         * Sent to Apple as redirect_uri and also handed to the web view activity, so both use the
         * same callback address.
         */
        private const val REDIRECT_URI = "https://webview-csr.app.example/auth/apple/callback"
    }

    private val logger: Logger = LoggerFactory.getLogger(AppleSignInHandler::class.java)
    private val gson = Gson()

    /**
     * Apple Authorization URL을 생성합니다.
     */
    private fun buildAuthUrl(): String {
        // form_post has Apple POST the code and id_token to the redirect URI instead of putting
        // them in the URL.
        val params = mapOf(
            "response_type" to "code id_token",
            "response_mode" to "form_post",
            "client_id" to CLIENT_ID,
            "redirect_uri" to REDIRECT_URI,
            "scope" to "name email",
            "state" to generateState()
        )

        // Values are form-encoded, so the space in "code id_token" becomes "+", while keys are
        // written as is.
        val queryString = params.entries.joinToString("&") { (key, value) ->
            "$key=${URLEncoder.encode(value, "UTF-8")}"
        }

        return "https://appleid.apple.com/auth/authorize?$queryString"
    }

    /**
     * 요청에 담을 state 토큰을 생성합니다.
     */
    private fun generateState(): String {
        // A 62-symbol alphabet with 32 SecureRandom picks gives a 32-character state of about 190
        // bits.
        val characters = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        val random = SecureRandom().asKotlinRandom()
        return (1..32)
            .map { characters.random(random) }
            .joinToString("")
    }

    /**
     * Apple ID Token에서 이메일을 추출합니다.
     */
    private fun extractEmailFromIdToken(idToken: String?): String? {
        // Null or empty input returns null, which handleSignInResult turns into an EMAIL_REQUIRED
        // failure.
        if (idToken.isNullOrEmpty()) return null

        return try {
            // JWT는 header.payload.signature 형식
            val parts = idToken.split(".")
            // A token without a dot splits into one part and has no payload to read.
            if (parts.size < 2) return null

            // payload 부분을 디코딩 (Base64URL)
            val payload = parts[1]
            // URL_SAFE reads the '-' and '_' alphabet that JWTs use; bad input throws, and the
            // catch below returns null.
            val decodedBytes = Base64.decode(payload, Base64.URL_SAFE)
            val payloadJson = String(decodedBytes, Charsets.UTF_8)

            // JSON 파싱
            @Suppress("UNCHECKED_CAST")
            val payloadMap = gson.fromJson(payloadJson, Map::class.java) as? Map<String, Any>

            // A missing or non-string email claim gives null rather than an exception.
            payloadMap?.get("email") as? String
        } catch (e: Exception) {
            logger.error("Failed to extract email from ID Token", e)
            null
        }
    }

    /**
     * Apple Sign In 화면을 실행합니다. (Full Screen Activity 실행)
     */
    fun signIn() {
        logger.debug("Starting Apple Sign-In (Full Screen Activity)")

        val authUrl = buildAuthUrl()
        // These extra keys, together with the result_* keys read in handleSignInResult, form the
        // contract with AppleWebViewActivity.
        val intent = Intent(activity, AppleWebViewActivity::class.java).apply {
            putExtra("extra_auth_url", authUrl)
            putExtra("extra_redirect_uri", REDIRECT_URI)
        }

        activity.startActivityForResult(intent, RC_APPLE_SIGN_IN)
    }

    /**
     * onActivityResult에서 호출되어 결과를 처리합니다.
     */
    fun handleSignInResult(requestCode: Int, resultCode: Int, data: Intent?): OAuthResult? {
        logger.debug("handleSignInResult: requestCode=$requestCode, resultCode=$resultCode, RC_APPLE_SIGN_IN=$RC_APPLE_SIGN_IN")

        // Lets the host forward every onActivityResult call, with null meaning the result belongs
        // to another request.
        if (requestCode != RC_APPLE_SIGN_IN) {
            logger.debug("Apple Sign-In: requestCode mismatch, returning null")
            return null
        }

        // RESULT_CANCELED (0)
        if (resultCode == Activity.RESULT_CANCELED) {
            // A null error (e.g. no extras at all), user_cancelled_authorize or access_denied
            // counts as a cancel; any other string becomes the Failure's errorCode.
            val resultError = data?.getStringExtra("result_error")
            val errorDescription = data?.getStringExtra("result_error_description")

            // 에러 없음 또는 사용자 취소
            if (resultError == null || resultError == "user_cancelled_authorize" || resultError == "access_denied") {
                logger.debug("Apple Sign-In cancelled by user (error=$resultError)")
                return OAuthResult.Cancelled
            }

            // 기타 에러
            logger.error("Apple Sign-In failed: $resultError - $errorDescription")
            return OAuthResult.Failure(
                provider = OAuthProvider.APPLE,
                errorCode = resultError,
                errorMessage = errorDescription ?: "Apple sign-in failed"
            )
        }

        // 그 외 결과 코드
        try {
            // Every code but RESULT_CANCELED, RESULT_OK included, arrives here.
            val authCode = data?.getStringExtra("result_auth_code")
            val idToken = data?.getStringExtra("result_id_token")

            if (!authCode.isNullOrEmpty()) {
                // ID Token에서 이메일 추출
                val email = extractEmailFromIdToken(idToken)

                if (email.isNullOrEmpty()) {
                    logger.error("Failed to extract email from ID Token")
                    return OAuthResult.Failure(
                        provider = OAuthProvider.APPLE,
                        errorCode = "EMAIL_REQUIRED",
                        errorMessage = "Failed to extract email from ID Token"
                    )
                }

                logger.debug("Apple Sign-In success: email=$email")
                // The raw ID token travels in accessToken and is empty if none came back, while
                // the auth code itself is not passed on.
                return OAuthResult.Success(
                    provider = OAuthProvider.APPLE,
                    idToken = email,  // 이메일을 idToken 필드에 저장
                    email = email,
                    accessToken = idToken.orEmpty()  // ID Token도 저장
                )
            } else {
                logger.error("Apple Sign-In failed: authorization code is null or empty")
                return OAuthResult.Failure(
                    provider = OAuthProvider.APPLE,
                    errorCode = "NULL_CODE",
                    errorMessage = "Authorization code is null or empty"
                )
            }
        } catch (e: Exception) {
            // An exception while reading extras becomes an UNEXPECTED_ERROR failure with the
            // exception attached.
            logger.error("Unexpected error during Apple Sign-In", e)
            return OAuthResult.Failure(
                provider = OAuthProvider.APPLE,
                errorCode = "UNEXPECTED_ERROR",
                errorMessage = e.message ?: "Unexpected error occurred",
                exception = e
            )
        }
    }
}
