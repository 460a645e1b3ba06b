package kr.co.talvatix.android.couple.feature.onboarding

import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kr.co.talvatix.android.couple.R
import kr.co.talvatix.android.couple.between.api.PigeonServerException
import kr.co.talvatix.android.couple.between.api.service.registration.RegistrationService2
import kr.co.talvatix.android.couple.between.api.service.user.UserService2
import kr.co.talvatix.android.couple.between.uploader.service.UploadService
import kr.co.talvatix.android.couple.core.CoupleAppState
import kr.co.talvatix.android.couple.feature.CoupleActivity
import kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController2
import kr.co.talvatix.android.couple.feature.app.ApplicationController2
import kr.co.talvatix.android.couple.feature.common.CommonController2
import kr.co.talvatix.android.couple.feature.common.UserController2
import kr.co.talvatix.android.couple.feature.register.RegisterRelationController2
import kr.co.talvatix.android.couple.feature.register.RegisterSignController2
import kr.co.talvatix.android.couple.state.AccountStates
import kr.co.talvatix.android.couple.utils.PermissionUtils
import kr.co.talvatix.android.libs.LoggerFactory
import kr.co.talvatix.android.libs.crypto.Crypter
import kr.co.talvatix.android.libs.state.StateCtx
import retrofit2.HttpException

class OnboardingWebActivity : CoupleActivity() {

    @Inject
    lateinit var stateCtx: StateCtx

    @Inject
    lateinit var applicationController: ApplicationController2

    @Inject
    lateinit var commonController: CommonController2

    @Inject
    lateinit var userController: UserController2

    @Inject
    lateinit var anniversaryController: AnniversaryController2

    @Inject
    lateinit var registerRelationController: RegisterRelationController2

    @Inject
    lateinit var registerSignController: RegisterSignController2

    @Inject
    lateinit var uploadService: Provider<UploadService>

    @Inject
    lateinit var userService: Provider<UserService2>

    @Inject
    lateinit var crypter: Crypter

    @Inject
    lateinit var coupleAppState: CoupleAppState

    @Inject
    lateinit var registrationService: RegistrationService2

    private var isPollingActive = false

    private var matchingStatusPollingDisposable: Disposable? = null

    private lateinit var webView: WebView

    private val LOGGER = LoggerFactory.getLogger(OnboardingWebActivity::class.java)

    private val disposables = CompositeDisposable()

    /**
     * JavaScript Interface for Android App to Web communication
     */
    inner class BetweenJavaScriptInterface {
        private val LOGGER = LoggerFactory.getLogger(BetweenJavaScriptInterface::class.java)


        /**
         * Cancel pending relationship
         */
        @JavascriptInterface
        fun cancelPendingRelationship() {
            // Methods marked @JavascriptInterface are called on a WebView background thread, not
            // the main thread. Everything here is moved to the UI thread because it touches the
            // WebView and state that the main thread also uses.
            runOnUiThread {
                LOGGER.debug("cancelPendingRelationship called from WebView")

                try {
                    // Get account
                    val account = AccountStates.ACCOUNT.get(stateCtx)
                    // Both a missing account and an account without an id are treated as not
                    // logged in. This check is what makes the later `account.id!!` safe.
                    if (account == null || account.id == null) {
                        LOGGER.error("cancelPendingRelationship: Account not found")
                        sendEventToWebView("onCancelPendingRelationshipFailed", mapOf(
                            "error" to "NOT_LOGGED_IN",
                            "message" to "로그인이 필요합니다"
                        ))
                        return@runOnUiThread
                    }

                    LOGGER.debug("Canceling pending relationship for accountId: ${account.id}")

                    // Call API to cancel pending relationship
                    disposables.add(
                        registerRelationController.startCancelPendingRelationship(account.id!!)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { success ->
                                    LOGGER.debug("cancelPendingRelationship success: $success")

                                    // Check hasConnectionRequest to determine next page
                                    val hasConnectionRequest = AccountStates.hasConnectionRequest(stateCtx)
                                    LOGGER.debug("After cancel: hasConnectionRequest=$hasConnectionRequest")

                                    // Send success response to WebView
                                    sendEventToWebView("onCancelPendingRelationshipSuccess", mapOf(
                                        "success" to true,
                                        "hasConnectionRequest" to hasConnectionRequest
                                    ))

                                    // Navigate to appropriate page
                                    if (!hasConnectionRequest) {
                                        // No more pending request, go to generate-code page
                                        val connectionCodePath = buildPartnerConnectionCodeUrl()
                                        LOGGER.debug("Navigating to partner-connection/code: $connectionCodePath")
                                        webView.loadUrl(appendLanguageParam("https://webview.onboarding.example$connectionCodePath"))
                                    } else {
                                        // Still has pending request
                                        LOGGER.debug("Still has pending request, navigating to partner-connection/waiting")
                                        webView.loadUrl(appendLanguageParam("https://webview.onboarding.example/webview/onboarding/partner-connection/waiting"))
                                    }
                                },
                                { error ->
                                    LOGGER.error("cancelPendingRelationship failed", error)

                                    // Determine error type
                                    val errorType = when (error) {
                                        is PigeonServerException -> {
                                            // A server error with no error code falls back to
                                            // "SERVER_ERROR". Any non-Pigeon throwable, including
                                            // parsing failures, is reported as "NETWORK_ERROR".
                                            error.errorResponse?.error?.errorCode?.name ?: "SERVER_ERROR"
                                        }
                                        else -> "NETWORK_ERROR"
                                    }

                                    // Only the network case gets the fixed localized message. For
                                    // server errors the exception message goes to the web page as
                                    // is, and the generic text is used only when that message is
                                    // null.
                                    val errorMessage = when {
                                        errorType == "NETWORK_ERROR" -> "네트워크 연결을 확인해주세요"
                                        else -> error.message ?: "취소 중 오류가 발생했습니다"
                                    }

                                    sendEventToWebView("onCancelPendingRelationshipFailed", mapOf(
                                        "error" to errorType,
                                        "message" to errorMessage
                                    ))
                                }
                            )
                    )

                } catch (e: Exception) {
                    LOGGER.error("Exception in cancelPendingRelationship", e)
                    sendEventToWebView("onCancelPendingRelationshipFailed", mapOf(
                        "error" to "UNKNOWN_ERROR",
                        "message" to "예기치 않은 오류가 발생했습니다: ${e.message}"
                    ))
                }
            }
        }

        /**
         * Check OAuth registration status
         * @param email User's email from OAuth
         * @param provider OAuth provider (google, kakao, apple, line)
         */
        @JavascriptInterface
        fun checkOAuthRegistration(email: String, provider: String) {
            // This also runs on the UI thread so that sendEventToWebView and the subscription are
            // set up on the same thread as the other bridge calls.
            runOnUiThread {
                LOGGER.debug("checkOAuthRegistration called from WebView: email=$email, provider=$provider")

                // Convert provider name to the provider code expected by the API
                val providerCode = when (provider.lowercase()) {
                    "google" -> 2
                    "kakao" -> 3
                    "apple" -> 4
                    "line" -> 5
                    else -> {
                        LOGGER.error("checkOAuthRegistration: Unknown provider: $provider")
                        sendEventToWebView("onCheckRegistrationResult", mapOf(
                            "success" to false,
                            "error_code" to "UNKNOWN_PROVIDER",
                            "error_message" to "Unknown provider: $provider"
                        ))
                        return@runOnUiThread
                    }
                }

                // Call API to check registration status
                disposables.add(
                    registrationService.checkOAuthRegistration(email, providerCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { response ->
                                LOGGER.debug("checkOAuthRegistration success: status=${response.registrationStatus}, email=${response.email}, hasPartner=${response.hasPartner}")

                                // Send success response to WebView
                                val resultData = mutableMapOf<String, Any?>(
                                    "success" to true,
                                    "registration_status" to response.registrationStatus,
                                    "email" to response.email
                                )

                                // Add optional fields if present
                                if (response.hasPartner != null) {
                                    // Optional fields are added only when they are non-null, so
                                    // the web side sees them as absent rather than as explicit
                                    // nulls.
                                    resultData["has_partner"] = response.hasPartner
                                }
                                if (response.accountState != null) {
                                    resultData["account_state"] = response.accountState
                                }

                                sendEventToWebView("onCheckRegistrationResult", resultData)
                            },
                            { error ->
                                LOGGER.error("checkOAuthRegistration API call failed", error)

                                // Log detailed error information
                                val errorCode: String
                                val errorMessage: String

                                // An HttpException means the server did answer. Its error body is
                                // read once here for logging only, and the web page just gets the
                                // status code.
                                if (error is HttpException) {
                                    val statusCode = error.code()
                                    val errorBody = error.response()?.errorBody()?.string()
                                    LOGGER.error("HTTP Error Code: $statusCode")
                                    LOGGER.error("HTTP Error Body: $errorBody")
                                    errorCode = "API_ERROR"
                                    errorMessage = "API 호출 실패 (HTTP $statusCode)"
                                } else {
                                    LOGGER.error("Non-HTTP Error: ${error.javaClass.simpleName}")
                                    LOGGER.error("Error message: ${error.message}")
                                    errorCode = "NETWORK_ERROR"
                                    errorMessage = "네트워크 오류가 발생했습니다: ${error.message}"
                                }

                                // API call failed
                                sendEventToWebView("onCheckRegistrationResult", mapOf(
                                    "success" to false,
                                    "error_code" to errorCode,
                                    "error_message" to errorMessage
                                ))

                                // On failure the Toast is shown in addition to the web event, so
                                // the user is told even if the page ignores the event.
                                Toast.makeText(this@OnboardingWebActivity, errorMessage, Toast.LENGTH_SHORT).show()
                            }
                        )
                )
            }
        }

    }

    /**
     * Teardown happens here. disposables.clear() cancels in-flight bridge calls so their callbacks
     * cannot touch the WebView after it is destroyed. The polling subscription is kept separately
     * and must be disposed here as well.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver)

        // Cancel all RxJava subscriptions
        disposables.clear()

        // Stop matching status polling
        matchingStatusPollingDisposable?.dispose()
        matchingStatusPollingDisposable = null
        isPollingActive = false

        // Clean up WebView
        webView.removeJavascriptInterface("betweenAPI")
        webView.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        LOGGER.debug("===== onKeyDown CALLED ===== keyCode=$keyCode, action=${event.action}, isSystem=${event.isSystem}")
        // BACK is always consumed here and never reaches the WebView's own history navigation or
        // the default finish. The web page has to decide what back does once
        // notifyBackButtonPressed tells it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LOGGER.debug("onKeyDown(KEYCODE_BACK) detected - intercepting before WebView")
            LOGGER.debug("Event details: action=${event.action}, downTime=${event.downTime}, eventTime=${event.eventTime}")

            // Notify Web of the back button press
            notifyBackButtonPressed()
            LOGGER.debug("Returning true to consume BACK button event")
            return true  // Consume the event
        }
        LOGGER.debug("Not a BACK button, calling super.onKeyDown()")
        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val isGranted = PermissionUtils.checkGrantResult(grantResults)

        when (requestCode) {
            // Camera permission request
            2001 -> {
                if (isGranted) {
                    // Because openCamera is called only after the grant, a denial ends the flow
                    // with a PERMISSION_DENIED error sent to the web image picker.
                    openCamera()
                } else {
                    LOGGER.warn("Camera permission denied")
                    PermissionUtils.showDeniedMessage(this, R.string.common_permission_take_media)
                    sendImagePickerError("PERMISSION_DENIED", "카메라 권한이 필요합니다")
                }
            }

        }
    }

    companion object {
        /**
         * Get device language and map it to supported language codes (ko, en, ja, zh)
         * Defaults to "en" if language is not in the supported list
         */
        fun getDeviceLanguage(): String {
            // Only the language part of the default locale is read, so every region ("zh-TW",
            // "ko-KR") maps by its language alone. Anything outside ko/ja/zh, including an empty
            // language, becomes "en".
            return when (Locale.getDefault().language) {
                "ko" -> "ko"
                "ja" -> "ja"
                "zh" -> "zh"
                else -> "en"
            }
        }

        /**
         * Append language parameter to webview URL
         * @param url Base URL
         * @return URL with lng={deviceLanguage} parameter appended
         */
        fun appendLanguageParam(url: String): String {
            // Picks "?" when the URL has no query yet and "&" when it already has one, e.g.
            // ".../waiting" becomes ".../waiting?lng=ko" and ".../code?x=1" becomes
            // ".../code?x=1&lng=ko". The "?" check is a plain substring test, so a "?" inside a
            // fragment also counts.
            val lang = getDeviceLanguage()
            val separator = if (url.contains("?")) "&" else "?"
            return "$url${separator}lng=$lang"
        }
    }
}
