/*
 * Hosts a web onboarding flow in a WebView and bridges it to native sign-up, login, profile and
 * polling logic. The page calls BetweenJavaScriptInterface methods, which hop to the UI thread,
 * usually launch a coroutine on coroutineScope, call a manager, and report back by evaluating a
 * window._…Callback script in the same WebView. OnboardingWebChromeClient turns page alert/confirm
 * calls into native dialogs and logs console output. OnboardingWebViewClient shares the page-load
 * timing fields and handler with the activity, cancels the timeout when a load finishes, and sends
 * main-frame failures to handleWebViewError. The companion builds the lng query parameter from the
 * device locale.
 */
package kr.co.talvatix.android.couple.feature.onboarding

import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import java.util.Locale
import kotlinx.coroutines.launch
import kr.co.talvatix.android.couple.feature.CoupleActivity
import kr.co.talvatix.android.libs.Logger
import kr.co.talvatix.android.libs.LoggerFactory

class OnboardingWebActivity : CoupleActivity() {
    private val LOGGER: Logger = LoggerFactory.getLogger(OnboardingWebActivity::class.java)

    /**
     * Safe-area insets read after every finished page load and passed as the first two arguments
     * of injectSafeAreaCSSVariables, with 0 for the other two.
     */
    private var safeAreaTop: Int = 0
    private var safeAreaBottom: Int = 0
    /**
     * Delay passed to postDelayed when a page starts loading; it is the only timeout value the
     * client reads.
     */
    private var pageLoadTimeoutMs: Long = 0
    /**
     * Set to the wall-clock time in onPageStarted and reset to 0 in onPageFinished, so a nonzero
     * value means a load is still in progress.
     */
    private var pageLoadStartTime: Long = 0
    /**
     * Both are lateinit and read by the WebViewClient callbacks, so they must be assigned before
     * the first page load starts, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var handler: Handler
    private lateinit var pageLoadTimeoutRunnable: Runnable

    inner class BetweenJavaScriptInterface {
        private val LOGGER: Logger = LoggerFactory.getLogger(BetweenJavaScriptInterface::class.java)

        @JavascriptInterface
        fun showLoading(message: String) {
            // Swaps the WebView for the logo and loading animation and shows the page-supplied
            // message; none of the shown bridge methods hides the loading view again.
            runOnUiThread {
                binding.vBackgroundLogo.visibility = View.VISIBLE
                binding.vWebView.visibility = View.GONE
                binding.vLoading.visibility = View.VISIBLE
                binding.lavLoading.playAnimation()
                binding.tvLoadingMessage.text = message
                binding.tvLoadingMessage.visibility = View.VISIBLE
            }
        }

        @JavascriptInterface
        fun showToast(message: String, duration: Int) {
            runOnUiThread {
                // Only 0 selects LENGTH_SHORT; any other value, such as 1 or 3500, selects
                // LENGTH_LONG.
                Toast.makeText(this@OnboardingWebActivity, message, if (duration == 0) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
            }
        }

        @JavascriptInterface
        fun signOut() {
            runOnUiThread {
                notificationService.requestForceSignOut(this@OnboardingWebActivity)
            }
        }

        @JavascriptInterface
        fun signUpOAuth(paramsJSON: String) {
            runOnUiThread {
                coroutineScope.launch {
                    LOGGER.debug("BetweenJavaScriptInterface signUpOAuth, paramsJSON: $paramsJSON")

                    // getString throws when type, firstName or lastName is missing, and the catch
                    // below only logs it, so in that case the page never receives
                    // _signUpOAuthCallback.
                    try {
                        val json = org.json.JSONObject(paramsJSON)
                        val oauthType = OAuthType.findForValue(json.getString("type"))

                        val firstName = json.getString("firstName")
                        val lastName = json.getString("lastName")
                        // optString falls back to an empty string, which is turned into null for
                        // Avatar; e.g. {"photoUrl":"","avatarKey":"k"} gives Avatar(null, "k").
                        val photoUrl = json.optString("photoUrl", "")
                        val avatarKey = json.optString("avatarKey", "")

                        // The result is reduced to a flag: Result.Success becomes "1" and
                        // Result.Failed becomes "0".
                        val news = when (val result = signupManager.signupOAuth(oauthType = oauthType,
                            avatar =
                            Avatar(if (photoUrl == "") null else photoUrl, if (avatarKey == "") null else avatarKey),
                            firstName =  firstName, lastName =  lastName)) {
                            is Result.Success -> {
                                "1"
                            }
                            is Result.Failed -> {
                                "0"
                            }
                        }

                        // The flag is written unquoted, so the page callback receives the number 1
                        // or 0, not a string.
                        val js = "javascript:window._signUpOAuthCallback($news);"
                        binding.vWebView.evaluateJavascript(js, null)
                    } catch (e: Exception) {
                        LOGGER.error("signUpOAuth_Error $paramsJSON", e)
                    }
                }
            }
        }

        @JavascriptInterface
        fun signupTermsAgreed(optionalTerms: String) {
            runOnUiThread {
                coroutineScope.launch {
                    LOGGER.debug("signupTermsAgreed: $optionalTerms")

                    // On success the fragment result key is "signupTermsAgreed" followed by the
                    // string form of result.data. A failure is ignored, and the page gets no
                    // callback either way.
                    when (val result = signupManager.setOptionalAgreements(optionalTerms)) {
                        is Result.Success -> {
                            setFragmentResult("signupTermsAgreed${result.data}", bundleOf())
                        }
                        is Result.Failed -> {}
                    }
                }
            }
        }

        @JavascriptInterface
        fun startAppleLogin() {
            runOnUiThread {
                coroutineScope.launch {
                    val isSuccess = startSignInWithApple()
                    // The outcome is a Pair of fixed strings, so the page always receives an
                    // object whose success field is "success" or "failed".
                    val (result, message) = if (isSuccess) {
                        "success" to "login succeeded"
                    } else {
                        "failed" to "login failed"
                    }
                    val js = "javascript:window._signInWithAppleCallback({ success: \"$result\", message: \"$message\"});"
                    binding.vWebView.evaluateJavascript(js, null)
                }
            }
        }
        @JavascriptInterface
        fun startGoogleLogin() {
            runOnUiThread {
                coroutineScope.launch {
                    // Unlike the Apple, Kakao and Line bridges, nothing here sends a result
                    // callback to the page.
                    startSignInWithGoogle()
                }
            }
        }
        @JavascriptInterface
        fun startKakaoLogin() {
            runOnUiThread {
                coroutineScope.launch {
                    val isSuccess = startSignInWithKakao()
                    val (result, message) = if (isSuccess) {
                        "success" to "login succeeded"
                    } else {
                        "failed" to "login failed"
                    }
                    val js = "javascript:window._signInWithKakaoCallback({ success: \"$result\", message: \"$message\"});"
                    binding.vWebView.evaluateJavascript(js, null)
                }
            }
        }
        @JavascriptInterface
        fun startLineLogin() {
            runOnUiThread {
                coroutineScope.launch {
                    val isSuccess = startSignInWithLine()
                    val (result, message) = if (isSuccess) {
                        "success" to "login succeeded"
                    } else {
                        "failed" to "login failed"
                    }
                    val js = "javascript:window._signInWithLineCallback({ success: \"$result\", message: \"$message\"});"
                    binding.vWebView.evaluateJavascript(js, null)
                }
            }
        }

        @JavascriptInterface
        fun startMatchingStatusPolling() {
            // This log runs on the bridge thread before the UI-thread hop; the call below is
            // qualified with this@OnboardingWebActivity so it reaches the activity's method of the
            // same name instead of recursing into this bridge method.
            LOGGER.debug("startMatchingStatusPolling called from WebView")
            runOnUiThread {
                this@OnboardingWebActivity.startMatchingStatusPolling()
                LOGGER.debug("Matching status polling started from WebView")
            }
        }

        @JavascriptInterface
        fun stopMatchingStatusPolling() {
            LOGGER.debug("stopMatchingStatusPolling called from WebView")
            runOnUiThread {
                this@OnboardingWebActivity.stopMatchingStatusPolling()
                LOGGER.debug("Matching status polling stopped from WebView")
            }
        }

        @JavascriptInterface
        fun testUpdateUserProfile(paramsJSON: String) {
            runOnUiThread {
                coroutineScope.launch {
                    try {
                        val json = org.json.JSONObject(paramsJSON)
                        // Both keys are required: getString throws if either is missing, and the
                        // exception is caught and logged without any callback to the page.
                        val rawFirstName = json.getString("first_name").trim()
                        val rawLastName = json.getString("last_name").trim()

                        // LoginManager is looked up through ZerdaProvider on every call instead of
                        // being held by the bridge.
                        val loginManager = ZerdaProvider.get(this@OnboardingWebActivity) {
                            getService(LoginManager::class.java)
                        }

                        // Names are trimmed and blank ones become null; e.g. first_name "  " and
                        // last_name "Kim" pass null and "Kim".
                        val updateSuccess = loginManager.updateUserProfile(rawFirstName.takeIf { it.isNotEmpty() }, rawLastName.takeIf { it.isNotEmpty() })

                        val js: String = if (updateSuccess) {
                            "javascript:window._updateUserProfileCallback(\"success\");"
                        } else {
                            // 실패 시 에러 상태를 프론트로 전달
                            "javascript:window._updateUserProfileCallback(\"failed\");"
                        }
                        binding.vWebView.evaluateJavascript(js, null)
                        LOGGER.debug("_updateUserProfileCallback: $js")
                    } catch (e: Exception) {
                        LOGGER.error("profile_update_Error $paramsJSON", e)
                    }
                }
            }
        }

        @JavascriptInterface
        fun updateProfile(paramsJSON: String) {
            runOnUiThread {
                coroutineScope.launch {
                    try {
                        val json = org.json.JSONObject(paramsJSON)

                        // optString gives an empty string for an absent key, so takeIf turns both
                        // absent and empty values into null.
                        val hugGuide =
                            json.optString("hugGuide").takeIf { it.isNotEmpty() }

                        // relationshipState is required: when it is absent or empty the coroutine
                        // returns silently and setRelationshipState is not called.
                        var relationshipState =
                            json.optString("relationshipState").takeIf { it.isNotEmpty() }
                            ?: return@launch

                        val dateStr = json.optString("dateOfRelationship")
                        var datePattern: DatePattern? = null
                        var dateWithCalendar: DateWithCalendar? = null
                        // A non-empty date must have exactly three dash-separated parts or the
                        // update is abandoned; e.g. "10-2-3" gives year 10, month 2, day 3 with no
                        // range check, and a non-numeric part throws NumberFormatException into
                        // the catch below.
                        if (dateStr.isNotEmpty()) {
                            datePattern = DatePattern.YYYY_MM_DD
                            val (y, m, d) = dateStr.split("-").takeIf { it.size == 3 }
                                ?: return@launch
                            dateWithCalendar = DateWithCalendar().apply {
                                year = y.toInt()
                                month = m.toInt()
                                day = d.toInt()
                            }
                        }

                        // Maps the page's state names to stored names: relationship becomes
                        // relationshipDating, coupleFund stays, finder becomes recruiting,
                        // analytics stays, and anything else becomes settings.
                        relationshipState = when (relationshipState) {
                            "relationship" -> {
                                "relationshipDating"
                            }
                            "coupleFund" -> {
                                "coupleFund"
                            }

                            "finder" -> {
                                // For finder the registration date replaces any relationship date;
                                // if it is absent, optString returns an empty string that splits
                                // into one part, so the update is abandoned.
                                val dateRegDayStr = json.optString("dateOfRegistration")
                                datePattern = DatePattern.YYYY_MM_DD
                                val (y, m, d) = dateRegDayStr.split("-").takeIf { it.size == 3 }
                                    ?: return@launch
                                dateWithCalendar = DateWithCalendar().apply {
                                    year = y.toInt()
                                    month = m.toInt()
                                    day = d.toInt()
                                }
                                "recruiting"
                            }
                            "analytics" -> {
                                // Analytics clears any date parsed above, so no date is sent for
                                // that state.
                                datePattern = null
                                dateWithCalendar = null
                                "analytics"
                            }
                            else -> {
                                "settings"
                            }
                        }

                        // The first argument is always null here; the hug guide and date values
                        // come from the branches above.
                        coupleManager.setRelationshipState(
                            null,
                            relationshipState,
                            hugGuide,
                            datePattern,
                            dateWithCalendar
                        )

                    } catch (e: Exception) {
                        LOGGER.error("profile_update_Error $paramsJSON", e)
                    }
                }
            }
        }
    }

    private inner class OnboardingWebChromeClient : WebChromeClient() {
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            // Returning true tells WebView that the app shows the dialog; the page's script stays
            // blocked until the JsResult is confirmed or cancelled.
            runOnUiThread {
                showAlertDialog(this@OnboardingWebActivity, message, result)
            }
            return true
        }

        override fun onJsConfirm(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            runOnUiThread {
                showConfirmDialog(this@OnboardingWebActivity, message, result)
            }
            return true
        }

        private fun showAlertDialog(activity: OnboardingWebActivity, message: String?, result: JsResult?) {
            // Non-cancelable, so the back key cannot close the dialog without resolving the
            // JsResult.
            AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { _, _ -> result?.confirm() }
                .setCancelable(false)
                .create()
                .show()
        }

        private fun showConfirmDialog(activity: OnboardingWebActivity, message: String?, result: JsResult?) {
            // OK confirms and Cancel cancels, which the page's confirm() receives as true or
            // false.
            AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { _, _ -> result?.confirm() }
                .setNegativeButton(android.R.string.cancel) { _, _ -> result?.cancel() }
                .setCancelable(false)
                .create()
                .show()
        }

        override fun onConsoleMessage(message: ConsoleMessage): Boolean {
            LOGGER.debug("WebView Console [${message.messageLevel()}]: ${message.message()} (${message.sourceId()}:${message.lineNumber()})")
            // Returning true marks the console message as handled after it is written to the
            // activity logger.
            return true
        }
    }

    private inner class OnboardingWebViewClient : WebViewClient() {
        @Deprecated("Deprecated in Java")
        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            // From API 23 the newer overload below handles errors, and its super call can forward
            // main-frame errors to this one, so returning early keeps an error from being handled
            // twice.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) return
            super.onReceivedError(view, errorCode, description, failingUrl)
            LOGGER.error("WebView error (legacy): $description, code=$errorCode, url=$failingUrl")
            handleWebViewError(errorCode, description ?: "Unknown error")
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)

            // 오직 메인 프레임 에러만 처리 (하위 리소스는 로그만)
            if (request?.isForMainFrame == true) {
                // A null error is reported as code 0 with the description "Unknown error".
                val errorCode = error?.errorCode ?: 0
                val description = error?.description?.toString() ?: "Unknown error"
                LOGGER.error("WebView main frame error: $description, code=$errorCode")
                handleWebViewError(errorCode, description)
            } else {
                // 하위 리소스 오류는 경고 로그만
                LOGGER.warn("WebView sub-resource error: ${error?.description}, code=${error?.errorCode}")
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            LOGGER.debug("Page finished: $url")

            // 페이지 타이머 중지
            pageLoadStartTime = 0L
            // removeCallbacks drops every pending post of the timeout runnable, including extra
            // posts left by redirects that start several loads.
            handler.removeCallbacks(pageLoadTimeoutRunnable)
            // Safe-area values are injected again after each load because a newly loaded page
            // starts without them.
            injectSafeAreaCSSVariables(safeAreaTop, safeAreaBottom, 0, 0)

            // Fetch IP-based country info
            fetchIPBasedCountryInfo()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            LOGGER.debug("Page started: $url")

            // 페이지 로딩 타이머 시작
            pageLoadStartTime = System.currentTimeMillis()
            // Each start posts the same runnable again, so a load that never finishes lets it run
            // after pageLoadTimeoutMs.
            handler.postDelayed(pageLoadTimeoutRunnable, pageLoadTimeoutMs)
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)

            // A missing response counts as status 0. Only main-frame responses of 400 or more go
            // to handleWebViewError, e.g. 404 as "HTTP 404"; sub-resource HTTP errors are not
            // logged here.
            val statusCode = errorResponse?.statusCode ?: 0
            if (request?.isForMainFrame == true) {
                LOGGER.error("HTTP Error $statusCode for main frame: ${request.url}")
                if (statusCode >= 400) {
                    // 메인 프레임 HTTP 에러 처리
                    handleWebViewError(statusCode, "HTTP $statusCode")
                }
            }
        }
    }

    companion object {
        fun getDeviceLanguage(): String {
            // Only Korean, Japanese and Chinese are passed through; any other language code, e.g.
            // "fr", falls back to "en".
            val languageCode = Locale.getDefault().language
            return when (languageCode) {
                "ko" -> "ko"
                "ja" -> "ja"
                "zh" -> "zh"
                else -> "en"
            }
        }

        fun appendLanguageParam(url: String): String {
            val lng = getDeviceLanguage()
            // Chooses the separator from whether a query already exists; e.g. "page" becomes
            // "page?lng=ko" and "page?a=1" becomes "page?a=1&lng=ko".
            val separator = if (url.contains("?")) "&" else "?"
            return "$url${separator}lng=$lng"
        }
    }

    /**
     * Pairs the user's and the partner's phone numbers, each split into a country code and a local
     * number by PhoneNumber below.
     */
    private data class PhoneConnectionRequest(
        val myPhone: PhoneNumber,
        val partnerPhone: PhoneNumber
    )

    private data class PhoneNumber(
        val countryCode: String,
        val localNumber: String
    )
}
