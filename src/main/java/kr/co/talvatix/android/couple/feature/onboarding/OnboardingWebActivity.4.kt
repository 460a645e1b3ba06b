package kr.co.talvatix.android.couple.feature.onboarding

import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kr.co.talvatix.android.couple.core.CoupleApplication
import kr.co.talvatix.android.couple.feature.CoupleActivity
import kr.co.talvatix.android.couple.feature.onboarding.model.OAuthErrorResponse
import kr.co.talvatix.android.couple.feature.onboarding.model.OAuthResult
import kr.co.talvatix.android.couple.feature.onboarding.model.SignUpOAuthResponse
import kr.co.talvatix.android.couple.state.AccountStates
import kr.co.talvatix.android.couple.state.UserStates
import kr.co.talvatix.android.libs.LoggerFactory

/**
 * Embedded WebView for modern onboarding with automatic fallback to legacy onboarding.
 * Handles communication between WebView and Kotlin using JavaScript Bridge.
 */
class OnboardingWebActivity : CoupleActivity() {

    private lateinit var webView: WebView
    private var pendingProfileImageUri: Uri? = null
    private var pendingUserId: String? = null  // userId for updateProfile API
    private val LOGGER = LoggerFactory.getLogger(OnboardingWebActivity::class.java)
    private val gson = Gson()
    private val disposables = CompositeDisposable()
    private var cachedAccountId: String? = null


    /**
     * OAuth 로그인 결과 처리
     */
    @Suppress("UNUSED")
    private fun handleOAuthResult(result: OAuthResult) {
        when (result) {
            is OAuthResult.Success -> {
                LOGGER.debug("OAuth Success: provider=${result.provider}, email=${result.email}")

                // 약관동의 기능 대기
                // JavaScript로 OAuth 정보 전달 (DO NOT hide loading spinner)
                sendEventToWebView("onLoginResult", mapOf(
                    "success" to true,
                    "provider" to result.provider.providerName,
                    "email" to result.email,
                    "access_token" to result.accessToken
                ))

                LOGGER.debug("OAuth result sent to WebView - waiting for terms agreement")
            }

            is OAuthResult.Cancelled -> {
                LOGGER.debug("OAuth Cancelled by user")

                // Hide loading spinner immediately when user cancels OAuth
                runOnUiThread {
                    // Optional chaining keeps this a no-op if the page has not defined betweenAPI
                    // or hideLoading yet.
                    webView.evaluateJavascript("window.betweenAPI?.hideLoading?.();", null)
                }

                // 사용자가 직접 취소한 경우 - WebView 알림
                sendEventToWebView("onLoginResult", mapOf(
                    "success" to false,
                    "error" to "USER_CANCELLED",
                    "error_code" to "USER_CANCELLED",
                    "message" to "User cancelled OAuth login",
                    "error_message" to "User cancelled OAuth login"
                ))
                LOGGER.debug("OAuth cancelled - loading dismissed, user can retry")
            }

            is OAuthResult.Failure -> {
                LOGGER.error("OAuth Failure: provider=${result.provider}, code=${result.errorCode}, message=${result.errorMessage}", result.exception)

                // Hide loading spinner immediately on OAuth error
                runOnUiThread {
                    // Hidden before the failure event is sent so the spinner never stays up while
                    // the page handles the error.
                    webView.evaluateJavascript("window.betweenAPI?.hideLoading?.();", null)
                }

                // 로그인 실패 - WebView 알림
                sendEventToWebView("onLoginResult", mapOf(
                    "success" to false,
                    "provider" to result.provider.providerName,
                    "error_code" to result.errorCode,
                    "error_message" to result.errorMessage
                ))

                // 사용자 친화적인 에러 메시지 표시
                // 취소 관련 에러는 Toast 표시 안 함 (사용자가 직접 취소한 경우)
                val isUserCancellation = result.errorCode in setOf(
                    "user_cancelled_authorize",
                    "access_denied",
                    "SIGN_IN_CANCELLED",
                    "USER_CANCELLED",
                    "CANCELLED",
                    "KAKAOTALK_NOT_CONNECTED"
                )

                // These codes mean the user backed out, so the WebView is still told of the
                // failure but no Toast is shown.
                if (!isUserCancellation) {
                    Toast.makeText(
                        this,
                        getOAuthErrorMessage(result.errorCode, result.provider, result.errorMessage),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                LOGGER.debug("OAuth failed - loading dismissed, user can retry")
            }
        }
    }

    /**
     * 프로필 이미지 선택 결과 처리
     *
     * Base64 인코딩하여 WebView로 프리뷰만 전달.
     */
    @Suppress("UNUSED")
    private fun handleProfileImageResult(resultCode: Int, data: Intent?) {
        // A cancelled picker and a null Intent are both reported to the page as USER_CANCELLED.
        if (resultCode == RESULT_OK && data != null) {
            val selectedImageUri = data.data
            if (selectedImageUri != null) {
                LOGGER.debug("Profile image selected: $selectedImageUri (stored, not uploaded yet)")
                // Kept for a later upload; only a preview is sent now, so the id passed to the
                // page stays empty.
                pendingProfileImageUri = selectedImageUri

                try {
                    // 이미지를 Base64로 인코딩하여 WebView로 프리뷰만 전달 (업로드는 아직 안 함)
                    val inputStream = contentResolver.openInputStream(selectedImageUri)
                    if (inputStream != null) {
                        // Reads the whole image into memory before encoding; the stream is closed
                        // only on this path, so an exception in readBytes leaves it open and falls
                        // through to ENCODE_FAILED.
                        val imageBytes = inputStream.readBytes()
                        inputStream.close()

                        val base64 = Base64.encodeToString(imageBytes, Base64.NO_WRAP)
                        // The MIME type is always declared as JPEG whatever format the picker
                        // returned.
                        val dataUri = "data:image/jpeg;base64,$base64"

                        // 프리뷰만 전달 (profileImageId는 아직 없음)
                        sendImagePickerSuccess(dataUri, "")
                        LOGGER.debug("Image preview sent to WebView (not uploaded to server yet)")
                    } else {
                        LOGGER.error("Failed to open input stream for URI: $selectedImageUri")
                        sendImagePickerError("INVALID_IMAGE", "이미지를 읽을 수 없습니다")
                    }

                } catch (e: Exception) {
                    LOGGER.error("Failed to encode image to base64", e)
                    sendImagePickerError("ENCODE_FAILED", "이미지 처리 중 오류가 발생했습니다")
                }
            } else {
                LOGGER.warn("Image URI is null")
                sendImagePickerError("INVALID_IMAGE", "이미지를 선택할 수 없습니다")
            }
        } else {
            LOGGER.debug("Image selection cancelled by user")
            sendImagePickerError("USER_CANCELLED", "사용자가 이미지 선택을 취소했습니다")
        }
    }

    /**
     * signUpOAuth API 호출 에러 처리
     */
    private fun handleSignUpOAuthError(
        statusCode: Int,
        errorBody: String?,
        oauthResult: OAuthResult.Success
    ) {
        LOGGER.error("signUpOAuth API Error: statusCode=$statusCode, body=$errorBody")

        // 에러 응답 파싱 시도
        val errorResponse = try {
            gson.fromJson(errorBody, OAuthErrorResponse::class.java)
        } catch (e: Exception) {
            null
        }

        // The server's own error code wins; the status mapping is used only when the body is null,
        // not valid JSON, or lacks an error code. Example: a 409 with an unparseable body gives
        // ALREADY_REGISTERED.
        val errorCode = errorResponse?.errorCode ?: when (statusCode) {
            400 -> "INVALID_OAUTH_TOKEN"
            409 -> "ALREADY_REGISTERED"
            500 -> "INTERNAL_SERVER_ERROR"
            else -> "UNKNOWN_ERROR"
        }

        // Resolved independently of errorCode, so a body carrying a code but no message still gets
        // the status-based Korean text.
        val errorMessage = errorResponse?.errorMessage ?: when (statusCode) {
            400 -> "OAuth 인증에 실패했습니다. 다시 시도해주세요."
            409 -> "이미 가입된 이메일입니다. 이메일 로그인을 시도해주세요."
            500 -> "서버 오류가 발생했습니다. 잠시 후 다시 시도해주세요."
            else -> "알 수 없는 오류가 발생했습니다. (HTTP $statusCode)"
        }

        // WebView로 에러 전달
        sendEventToWebView("onLoginResult", mapOf(
            "success" to false,
            "provider" to oauthResult.provider.providerName,
            "email" to oauthResult.email,
            "error_code" to errorCode,
            "error_message" to errorMessage,
            "status_code" to statusCode
        ))

        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
    }

    /**
     * signUpOAuth API 호출 성공 처리 (OAuth 회원가입 완료)
     */
    private fun handleSignUpOAuthSuccess(
        response: SignUpOAuthResponse,
        oauthResult: OAuthResult.Success
    ) {
        if (response.isSuccess) {
            // Only read when isSuccess; account and accessToken are force-unwrapped below, so a
            // success response missing either throws here before any state is written.
            val accountId = response.account!!.id
            LOGGER.debug("signUpOAuth Success: accountId=$accountId, userId=${response.userId}, email=${response.account!!.email}, isNewUser=${response.isNewUser}")

            // Access Token을 CryptoState에 저장
            AccountStates.ACCESS_TOKEN.set(
                stateCtx,
                crypter,
                response.accessToken!!
            )

            // 세션 정보 추가 저장
            AccountStates.SESSION_CURRENT_ID.set(stateCtx, response.sessionId)
            // The access token must be stored before onAccountChanged runs so token registration
            // sees the new session.
            AccountStates.ACCESS_TOKEN_EXPIRY.set(stateCtx, response.expiresAt)
            // Relationship flag is true only for the exact ACTIVE_RELATIONSHIP state string.
            AccountStates.IS_RELATIONSHIP_TOKEN.set(stateCtx, response.account!!.accountState == "ACTIVE_RELATIONSHIP")

            // Trigger FCM token registration
            getApplicationController().onAccountChanged(this)
            LOGGER.debug("FCM token registration triggered via onAccountChanged()")

            // Store accountId in instance variable for fallback
            cachedAccountId = accountId
            LOGGER.debug("Cached accountId=$accountId for fallback")

            // Firebase Analytics: Set user ID for session tracking
            CoupleApplication.getEventLogger().setUserId(accountId)
            LOGGER.debug("Firebase Analytics setUserId called with: $accountId")

            // Firebase Analytics: Log sign up event for new users
            if (response.isNewUser == true) {
                CoupleApplication.getEventLogger().logSignUp(oauthResult.provider.providerName)
                LOGGER.debug("sign_up event logged for provider: ${oauthResult.provider.providerName}")
            }

            // Store userId for updateProfile API
            // WARNING: If userId is null, updateProfile may fail
            if (response.userId != null) {
                // When null, any earlier value is left in place and the error path below may fetch
                // with it.
                pendingUserId = response.userId
                LOGGER.debug("signUpOAuth Success: Stored pendingUserId=$pendingUserId for profile update")
            } else {
                LOGGER.warn("signUpOAuth Success: userId is null in response, updateProfile may fail")
            }

            // WebView로 성공 전달
            val loginSuccessData: Map<String, Any?> = mapOf(
                "success" to true,
                "provider" to oauthResult.provider.providerName,
                "email" to oauthResult.email,
                "access_token" to response.accessToken,
                "account_id" to accountId,
                "is_new_user" to response.isNewUser,
                "session_id" to response.sessionId,
                "expires_at" to response.expiresAt
            )

            // Account/User 초기 데이터 갱신
            val disposable = getCommonController().updateInitialData(accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { _ ->
                        LOGGER.debug("Initial data updated successfully after OAuth signup")

                        // CHECKPOINT: Verify ACCOUNT in StateCtx after updateInitialData
                        val account = AccountStates.ACCOUNT.get(stateCtx)
                        val verifiedAccountId = account?.getId()

                        // A blank id is treated the same as a missing ACCOUNT, and the cached id
                        // from signup is used instead; if that is also blank the flow stops with
                        // SESSION_INIT_FAILED and does not navigate.
                        if (verifiedAccountId == null || verifiedAccountId.isBlank()) {
                            LOGGER.error("CRITICAL: ACCOUNT is null after updateInitialData! Using cached: $cachedAccountId")

                            // Use cached accountId instead of ACCOUNT
                            val fallbackAccountId = cachedAccountId
                            if (fallbackAccountId.isNullOrBlank()) {
                                LOGGER.error("Both StateCtx and cached accountId are null! Cannot proceed")
                                sendEventToWebView("onLoginResult", mapOf(
                                    "success" to false,
                                    "error_code" to "SESSION_INIT_FAILED",
                                    "error_message" to "세션 초기화 실패: accountId를 저장할 수 없습니다"
                                ))
                                return@subscribe
                            }

                            LOGGER.warn("Proceeding with cached accountId despite StateCtx failure")
                        } else {
                            LOGGER.debug("ACCOUNT.id verified in StateCtx: $verifiedAccountId")
                        }

                        // Account state verification log
                        val dbAccount = AccountStates.ACCOUNT.get(stateCtx)
                        LOGGER.debug("After updateInitialData - AccountStates.ACCOUNT: $dbAccount")
                        LOGGER.debug("After updateInitialData - pendingUserId=${dbAccount?.pendingUserId}, activeUserId=${dbAccount?.activeUserId}")

                        // activeUserId로 User 데이터 재fetch
                        val activeUserId = dbAccount?.activeUserId
                        // User fetch is started but not awaited; navigation below proceeds without
                        // it.
                        if (!activeUserId.isNullOrBlank()) {
                            LOGGER.debug("Fetching User data for activeUserId: $activeUserId")
                            fetchAndStoreUser(activeUserId)
                        } else {
                            LOGGER.warn("No activeUserId found, skipping User fetch")
                        }

                        sendEventToWebView("onSignUpSuccess", loginSuccessData)
                        Toast.makeText(
                            this,
                            "로그인 성공!",
                            Toast.LENGTH_SHORT
                        ).show()

                        // State 저장 완료 → 네비게이션
                        val hasRelationship = UserStates.hasRelationship(stateCtx)
                        // Navigation is decided from the stored relationship state only after
                        // initial data is refreshed.
                        navigateAfterLogin(hasRelationship)
                    },
                    { error ->
                        LOGGER.error("Failed to update initial data after OAuth signup", error)
                        // Still proceed - Access Token was saved successfully
                        LOGGER.warn("Proceeding despite updateInitialData failure - Access Token was saved")
                        // On failure the user fetch falls back to the id returned by signup, and
                        // the page still gets onSignUpSuccess because the token is already saved.
                        if (!pendingUserId.isNullOrBlank()) {
                            LOGGER.debug("Attempting User fetch with pendingUserId: $pendingUserId")
                            fetchAndStoreUser(pendingUserId!!)
                        } else {
                            LOGGER.warn("No pendingUserId available for User fetch fallback")
                        }
                        sendEventToWebView("onSignUpSuccess", loginSuccessData)
                        Toast.makeText(
                            this,
                            "로그인 성공!",
                            Toast.LENGTH_SHORT
                        ).show()
                        // Relationship state is not read on this path, so the user is always
                        // routed as having no relationship.
                        navigateAfterLogin(false)
                    }
                )

            // Tracked so the subscription can be disposed with the activity rather than calling
            // back into a destroyed screen.
            disposables.add(disposable)

        } else {
            // 실패 응답들 처리
            LOGGER.error("signUpOAuth failed: status=${response.status}, error_code=${response.error?.code}, error=${response.error?.message}")

            val errorCode = when (response.error?.code) {
                // Only this numeric server code maps to a named error; every other code, including
                // a null error, becomes SERVER_ERROR and shows the server message or the generic
                // English text.
                16777244 -> "ALREADY_REGISTERED" // hex 0x100001C
                else -> "SERVER_ERROR"
            }

            val errorMessage = when (errorCode) {
                "ALREADY_REGISTERED" -> "이미 가입된 이메일입니다. 이메일 로그인을 시도해주세요."
                else -> response.error?.message ?: "Unknown error occurred"
            }

            sendEventToWebView("onLoginResult", mapOf(
                "success" to false,
                "provider" to oauthResult.provider.providerName,
                "email" to oauthResult.email,
                "error_code" to errorCode,
                "error_message" to errorMessage
            ))
        }
    }

    /**
     * WebView 에러 처리 및 fallback 판단
     */
    private fun handleWebViewError(errorCode: Int, errorDesc: String?) {
        // Critical errors that trigger immediate fallback
        val criticalErrors = setOf(
            WebViewClient.ERROR_HOST_LOOKUP,
            WebViewClient.ERROR_CONNECT,
            WebViewClient.ERROR_TIMEOUT,
            WebViewClient.ERROR_IO,
            WebViewClient.ERROR_UNKNOWN,
            WebViewClient.ERROR_FAILED_SSL_HANDSHAKE,
            WebViewClient.ERROR_BAD_URL
        )

        // HTTP errors (4xx, 5xx)
        val httpError = errorCode >= 400
        // The WebView error constants are negative, so any code of 400 or more can only be an HTTP
        // status; both kinds, plus the literal "Timeout" description, switch to legacy onboarding.
        if (errorCode in criticalErrors || httpError || errorDesc == "Timeout") {
            LOGGER.warn("Triggering fallback to legacy onboarding. Error: $errorDesc (code=$errorCode)")
            fallbackToLegacyOnboarding("$errorDesc (code=$errorCode)")
        } else {
            // Non-critical errors (usually ignored)
            LOGGER.debug("Non-critical WebView error, not triggering fallback: $errorDesc (code=$errorCode)")
        }
    }
}
