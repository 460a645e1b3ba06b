package kr.co.talvatix.android.couple.feature.onboarding

import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kr.co.talvatix.android.couple.feature.CoupleActivity
import kr.co.talvatix.android.couple.feature.onboarding.model.OAuthProvider
import kr.co.talvatix.android.couple.feature.onboarding.model.OAuthResult
import kr.co.talvatix.android.couple.feature.onboarding.oauth.AppleSignInHandler
import kr.co.talvatix.android.couple.feature.onboarding.oauth.GoogleSignInHandler
import kr.co.talvatix.android.couple.feature.onboarding.oauth.KakaoSignInHandler
import kr.co.talvatix.android.couple.feature.onboarding.oauth.LineSignInHandler
import kr.co.talvatix.android.couple.state.AccountStates
import kr.co.talvatix.android.couple.state.UserStates
import kr.co.talvatix.android.libs.Logger
import kr.co.talvatix.android.libs.LoggerFactory

class OnboardingWebActivity : CoupleActivity() {

    private val LOGGER: Logger = LoggerFactory.getLogger(OnboardingWebActivity::class.java)

    private val gson = Gson()
    private val disposables = CompositeDisposable()

    private lateinit var lineSignInHandler: LineSignInHandler
    private lateinit var kakaoSignInHandler: KakaoSignInHandler
    private lateinit var googleSignInHandler: GoogleSignInHandler
    private lateinit var appleSignInHandler: AppleSignInHandler
    private lateinit var profileStore: OnboardingProfileStore
    private var isPollingActive = false
    private var matchingStatusPollingDisposable: Disposable? = null

    /**
     * JavaScript Bridge for WebView
     */
    inner class BetweenJavaScriptInterface {
        private val LOGGER: Logger = LoggerFactory.getLogger(BetweenJavaScriptInterface::class.java)

        @android.webkit.JavascriptInterface
        fun startLineLogin() {
            // JavascriptInterface methods are called on a WebView background thread. The sign-in
            // handlers work with the UI, so every bridge method moves to the main thread before
            // doing anything.
            runOnUiThread {
                LOGGER.debug("startLineLogin called from WebView")
                lineSignInHandler.signIn()
            }
        }

        @android.webkit.JavascriptInterface
        fun startKakaoLogin() {
            runOnUiThread {
                LOGGER.debug("startKakaoLogin called from WebView")
                kakaoSignInHandler.signIn { result ->
                    handleOAuthResult(result)
                }
            }
        }

        @android.webkit.JavascriptInterface
        fun startGoogleLogin() {
            runOnUiThread {
                LOGGER.debug("startGoogleLogin called from WebView")
                googleSignInHandler.signIn()
            }
        }

        @android.webkit.JavascriptInterface
        fun startAppleLogin() {
            runOnUiThread {
                LOGGER.debug("startAppleLogin called from WebView")
                appleSignInHandler.signIn()
            }
        }

        @android.webkit.JavascriptInterface
        fun signUpOAuth(params: String) {
            runOnUiThread {
                // The parameters carry an access token, so they are not logged
                LOGGER.debug("signUpOAuth called from WebView")

                // Any exception thrown while parsing or casting the JSON, including params that
                // are not a JSON object, is reported to the WebView as PARSE_ERROR with the
                // exception message.
                try {
                    @Suppress("UNCHECKED_CAST")
                    val paramsMap = gson.fromJson(params, Map::class.java) as Map<String, Any>

                    val providerString = paramsMap["provider"] as? String
                    val email = paramsMap["email"] as? String
                    val accessToken = paramsMap["accessToken"] as? String

                    // Parameter validation
                    if (providerString == null || email == null || accessToken == null) {
                        LOGGER.error("signUpOAuth: Missing required parameters")
                        sendEventToWebView("onLoginResult", mapOf(
                            "success" to false,
                            "error_code" to "INVALID_PARAMS",
                            "error_message" to "Missing required parameters"
                        ))
                        return@runOnUiThread
                    }

                    // Convert provider string to OAuthProvider enum
                    val provider = when (providerString.lowercase()) {
                        "google" -> OAuthProvider.GOOGLE
                        "line" -> OAuthProvider.LINE
                        "apple" -> OAuthProvider.APPLE
                        "kakao" -> OAuthProvider.KAKAO
                        else -> {
                            LOGGER.error("signUpOAuth: Unknown provider: $providerString")
                            sendEventToWebView("onLoginResult", mapOf(
                                "success" to false,
                                "error_code" to "UNKNOWN_PROVIDER",
                                "error_message" to "Unknown provider: $providerString"
                            ))
                            return@runOnUiThread
                        }
                    }

                    // Convert to OAuthResult.Success format
                    val oauthResult = OAuthResult.Success(
                        provider,
                        email,
                        accessToken,
                        null
                    )

                    // Call common backend API
                    LOGGER.debug("signUpOAuth: Calling Backend API with provider=$providerString, email=$email")
                    // Unlike Kakao, whose callback goes through handleOAuthResult, this path goes
                    // straight to the backend sign-up call using the token supplied by the
                    // WebView.
                    callSignUpOAuthAPI(oauthResult)

                } catch (e: Exception) {
                    LOGGER.error("signUpOAuth: JSON parsing failed", e)
                    sendEventToWebView("onLoginResult", mapOf(
                        "success" to false,
                        "error_code" to "PARSE_ERROR",
                        "error_message" to "Failed to parse parameters: ${e.message}"
                    ))
                }
            }
        }

        @android.webkit.JavascriptInterface
        fun signOut() {
            runOnUiThread {
                LOGGER.debug("signOut called from WebView")

                // Clear OnboardingProfileStore on sign out
                profileStore.clear()
                LOGGER.debug("Cleared OnboardingProfileStore on signOut")

                val disposable = applicationController.signOut()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            LOGGER.debug("Sign out success, restarting to LaunchActivity")
                            // Both success and failure lead to restartToLaunchActivity, so the
                            // user always leaves onboarding after a sign-out request.
                            restartToLaunchActivity()
                        },
                        { error ->
                            LOGGER.error("Sign out failed", error)
                            // Fallback: still navigate to LaunchActivity
                            restartToLaunchActivity()
                        }
                    )

                disposables.add(disposable)
            }
        }

        /**
         * Handle terms agreement from WebView
         *
         * @param payloadJson JSON string with notification settings, e.g.
         *   { "enable_notification_ads": true, "enable_login_notification": false }
         */
        @android.webkit.JavascriptInterface
        fun signupTermsAgreed(payloadJson: String) {
            runOnUiThread {
                LOGGER.debug("signupTermsAgreed called: $payloadJson")

                try {
                    @Suppress("UNCHECKED_CAST")
                    val payload = gson.fromJson(payloadJson, Map::class.java) as Map<String, Any>

                    // The defaults differ: a missing or non-boolean value turns ads off but leaves
                    // login notifications on. For example, passing {} still requests the
                    // permission.
                    val enableNotificationAds = payload["enable_notification_ads"] as? Boolean ?: false
                    val enableLoginNotification = payload["enable_login_notification"] as? Boolean ?: true

                    LOGGER.debug(
                        "Terms: enableNotificationAds=$enableNotificationAds, enableLoginNotification=$enableLoginNotification"
                    )

                    // If both are false, skip notification permission request
                    if (!enableNotificationAds && !enableLoginNotification) {
                        sendPermissionResult("onPushNotificationPermissionResult", false)
                        return@runOnUiThread
                    }

                    // At least one setting is enabled: request the push notification permission
                    requestPushNotificationPermission()

                } catch (e: Exception) {
                    LOGGER.error("Failed to parse terms JSON", e)
                    // A payload that cannot be parsed is answered as a denied permission, so the
                    // WebView always receives a result.
                    sendPermissionResult("onPushNotificationPermissionResult", false)
                }
            }
        }

        /**
         * Show Toast message from WebView
         */
        @android.webkit.JavascriptInterface
        fun showToast(message: String, duration: Int = 3000) {
            // This posts to the main looper instead of using runOnUiThread. The outcome is the
            // same, because JavascriptInterface calls arrive on a background thread.
            android.os.Handler(android.os.Looper.getMainLooper()).post {
                // Toast supports only two lengths. A duration above 3000 ms gives LENGTH_LONG, and
                // 3000 or less, including 0 and negative values, gives LENGTH_SHORT. The default
                // value of the Kotlin parameter does not apply to calls made from JavaScript.
                val toastLength = if (duration > 3000) {
                    android.widget.Toast.LENGTH_LONG
                } else {
                    android.widget.Toast.LENGTH_SHORT
                }
                android.widget.Toast.makeText(this@OnboardingWebActivity, message, toastLength).show()
                LOGGER.debug("showToast: message=$message, duration=$duration")
            }
        }

        /**
         * Start matching status polling (every 2 seconds)
         */
        @android.webkit.JavascriptInterface
        fun startMatchingStatusPolling() {
            runOnUiThread {
                if (isPollingActive) {
                    LOGGER.debug("Polling already active, skipping")
                    return@runOnUiThread
                }

                LOGGER.debug("Starting matching status polling (interval: 2 seconds)")

                isPollingActive = true
                var hasRelationship = UserStates.hasRelationship(stateCtx)
                var hasConnectionRequest = AccountStates.hasConnectionRequest(stateCtx)

                // Only one interval runs at a time: isPollingActive is set before subscribing, and
                // a second call returns early while it is true. The baseline flags captured just
                // above start from the state at the moment polling starts, so the first tick only
                // reports a change if the state differs from that starting point.
                matchingStatusPollingDisposable = Observable
                    .interval(2L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            LOGGER.debug("Polling tick: $it")
                            val accountId = AccountStates.ACCOUNT.get(stateCtx)?.id
                            if (accountId != null) {
                                // Each tick starts its own account refresh, and these inner
                                // subscriptions are never added to disposables or to
                                // matchingStatusPollingDisposable. Disposing the polling interval
                                // stops new ticks but does not cancel a refresh that is already
                                // running.
                                commonController.updateAccountData(accountId)
                                    .flatMap {
                                        // If account is in relationship state, call reissueAndUpdateInitialData()
                                        val accountData = AccountStates.ACCOUNT.get(stateCtx)
                                        // The account is read again after updateAccountData, so
                                        // the relationship check sees the refreshed state. Only in
                                        // that case is reissueAndUpdateInitialData chained;
                                        // otherwise the refresh result is passed through
                                        // unchanged.
                                        if (accountData?.isRelationshipState == true) {
                                            LOGGER.debug("Account is in relationship state, calling reissueAndUpdateInitialData()")
                                            commonController.reissueAndUpdateInitialData()
                                        } else {
                                            Single.just(it)
                                        }
                                    }
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        { _ ->
                                            // Send pending request update to WebView
                                            val currentAccount = AccountStates.ACCOUNT.get(stateCtx)
                                            val pendingRequest = currentAccount?.pendingRequest

                                            // Always send pending request update, even if null
                                            sendPendingRequestUpdated(pendingRequest)

                                            // Check if pending request is expired
                                            if (pendingRequest != null && pendingRequest.expiry < System.currentTimeMillis()) {
                                                LOGGER.debug("Pending request expired, cancelling automatically")
                                                handlePendingRequestExpiry(accountId)
                                            }

                                            // Check for matching status changes
                                            val currentHasRelationship = UserStates.hasRelationship(stateCtx)
                                            val currentHasConnectionRequest = AccountStates.hasConnectionRequest(stateCtx)
                                            val relationshipId = UserStates.RELATIONSHIP.get(stateCtx)?.id

                                            // Redirect to Reconnect screen if needed
                                            if (checkAndNavigateToReconnectIfNeeded()) {
                                                LOGGER.debug("Polling: Redirected to Reconnect screen, stopping polling")
                                                stopMatchingStatusPolling()
                                                return@subscribe
                                            }

                                            // Notify WebView when relationship status changes
                                            if (currentHasRelationship != hasRelationship) {
                                                LOGGER.debug("Matching status changed: hasRelationship $hasRelationship -> $currentHasRelationship")
                                                val status = when {
                                                    currentHasRelationship -> "ACTIVE"
                                                    currentHasConnectionRequest -> "PENDING"
                                                    else -> "NONE"
                                                }
                                                sendEventToWebView("onMatchingStatusChanged", mapOf(
                                                    "hasRelationship" to currentHasRelationship,
                                                    "relationshipId" to relationshipId,
                                                    "status" to status
                                                ))
                                                hasRelationship = currentHasRelationship
                                            }

                                            // Notify when connection request status changes
                                            if (currentHasConnectionRequest != hasConnectionRequest) {
                                                LOGGER.debug("Connection request status changed: $hasConnectionRequest -> $currentHasConnectionRequest")
                                                val status = when {
                                                    currentHasRelationship -> "ACTIVE"
                                                    currentHasConnectionRequest -> "PENDING"
                                                    else -> "NONE"
                                                }
                                                sendEventToWebView("onMatchingStatusChanged", mapOf(
                                                    "hasRelationship" to currentHasRelationship,
                                                    "relationshipId" to relationshipId,
                                                    "status" to status
                                                ))
                                                hasConnectionRequest = currentHasConnectionRequest
                                            }
                                        },
                                        { error ->
                                            LOGGER.error("Failed to update account data during polling", error)
                                        }
                                    )
                            }
                        },
                        { error ->
                            LOGGER.error("Error in matching status polling", error)
                            // An error in the interval itself ends the stream, so clearing the
                            // flag lets a later startMatchingStatusPolling call start a new one.
                            // The stale disposable is left in place until it is replaced.
                            isPollingActive = false
                        }
                    )
            }
        }

        /**
         * Stop matching status polling from WebView
         */
        @android.webkit.JavascriptInterface
        fun stopMatchingStatusPolling() {
            runOnUiThread {
                // Disposing and clearing the reference together with the flag lets polling be
                // restarted. This is safe to call when no polling is running.
                matchingStatusPollingDisposable?.dispose()
                matchingStatusPollingDisposable = null
                isPollingActive = false
                LOGGER.debug("Matching status polling stopped")
            }
        }
    }

}
