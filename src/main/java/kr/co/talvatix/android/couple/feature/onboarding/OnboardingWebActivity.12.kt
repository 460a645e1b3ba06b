/*
 * Runs an onboarding flow shown in a WebView and answers the calls that page makes into native
 * code through an inner bridge object. Bridge methods are invoked off the main thread, so each one
 * hops to the UI thread before it touches views, launchers or state. Permission requests go
 * through two result launchers held as fields, and their outcomes go back to the page through
 * sendPermissionResult or open the contact picker. Apple sign-in callbacks are parsed with the
 * shared Gson instance and turned into OAuthResult values for handleOAuthResult. Phone matching
 * first calls startCreateRelationship, then reuses onPartnerMatched to push the locally stored
 * temporary profile to the server, and every outcome reaches the page as a named event; Rx
 * subscriptions share one CompositeDisposable that is cleared on destroy.
 */
package kr.co.talvatix.android.couple.feature.onboarding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kr.co.talvatix.android.couple.between.api.PigeonServerException
import kr.co.talvatix.android.couple.between.api.model.user.CGender
import kr.co.talvatix.android.couple.between.api.service.user.param.EditUserParams
import kr.co.talvatix.android.couple.feature.CoupleActivity
import kr.co.talvatix.android.couple.feature.common.DeleteAccountWebActivity
import kr.co.talvatix.android.couple.feature.onboarding.model.AppleCallbackError
import kr.co.talvatix.android.couple.feature.onboarding.model.AppleCallbackParams
import kr.co.talvatix.android.couple.feature.onboarding.model.OAuthProvider
import kr.co.talvatix.android.couple.feature.onboarding.model.OAuthResult
import kr.co.talvatix.android.couple.state.UserStates
import kr.co.talvatix.android.libs.LoggerFactory
import retrofit2.HttpException

class OnboardingWebActivity : CoupleActivity() {

    /**
     * The bridge class declares its own logger with the same name, and inside the bridge that
     * logger shadows this one.
     */
    private val LOGGER = LoggerFactory.getLogger(OnboardingWebActivity::class.java)

    /**
     * Must be assigned before the page can reach navigateBack, which reads it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var webView: WebView
    /**
     * Read and cleared by onPartnerMatched; like webView, it has to be assigned before any bridge
     * call reaches it.
     */
    private lateinit var profileStore: OnboardingProfileStore
    /**
     * One Gson instance does all the JSON work here: it parses the strings the page sends and
     * builds the JSON that matchPartnerByPhone passes back into onPartnerMatched.
     */
    private val gson = Gson()

    /**
     * Collects the server subscriptions started by onPartnerMatched and matchPartnerByPhone so
     * they can all be disposed at once.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        // Clearing before super disposes any request still in flight, so its success or error
        // callback cannot run against a destroyed activity or its WebView. Unlike dispose, clear
        // leaves the container usable.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED. The callback reports granted or denied under the same event name
     * used when the permission is already held or not needed.
     */
    private val notificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            sendPermissionResult("onPushNotificationPermissionResult", granted)
        }
    /**
     * On a denial nothing happens and the page gets no event. The picker opens only when the grant
     * comes back true.
     */
    private val contactPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                launchContactPicker()
            }
        }

    // Pending image URI (user selected media before partner matching)
    private var pendingProfileImageUri: Uri? = null

    /**
     * JavaScript Interface for WebView-Native bridge
     */
    inner class BetweenJavaScriptInterface {

        /**
         * Shadows the activity's LOGGER, so everything logged from bridge methods is tagged with
         * the bridge class.
         */
        private val LOGGER = LoggerFactory.getLogger(BetweenJavaScriptInterface::class.java)

        // ==================== Navigation ====================

        /**
         * Handle back button from web
         */
        @JavascriptInterface
        fun navigateBack() {
            // The WebView calls bridge methods on a background thread, so the body is posted with
            // runOnUiThread before it uses the WebView. When the WebView has no history left, back
            // from the page closes the activity instead.
            runOnUiThread {
                LOGGER.debug("navigateBack")
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    finish()
                }
            }
        }

        /**
         * Open delete account page (native)
         * Calls native DeleteAccountWebActivity to delete the account
         */
        @JavascriptInterface
        fun openDeleteAccountPage() {
            runOnUiThread {
                LOGGER.debug("openDeleteAccountPage called from WebView")
                // The fixed support page address is handed over under the extra_web_url key of the
                // intent.
                val intent = Intent(this@OnboardingWebActivity, DeleteAccountWebActivity::class.java).apply {
                    putExtra("extra_web_url", "https://support.example/account/remove_account_info/")

                }
                startActivity(intent)

                LOGGER.debug("openDeleteAccountPage: Opened DeleteAccountWebActivity with URL=https://support.example/account/remove_account_info/")
            }
        }

        // ==================== Onboarding - Permissions & Setup ====================

        /**
         * Request push notification permission (Android 13+ POST_NOTIFICATIONS)
         */
        @JavascriptInterface
        fun requestPushNotificationPermission() {
            runOnUiThread {
                LOGGER.debug("requestPushNotificationPermission called")
                // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Below
                // that no grant is needed, so the page is told true at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    LOGGER.debug("Android 13+ detected - requesting POST_NOTIFICATIONS permission")

                    when {
                        // An existing grant skips the dialog and answers immediately. Otherwise
                        // the answer arrives later through notificationPermissionLauncher's
                        // callback, under the same event name.
                        ContextCompat.checkSelfPermission(
                            this@OnboardingWebActivity,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) == PackageManager.PERMISSION_GRANTED -> {
                            LOGGER.debug("POST_NOTIFICATIONS permission already granted")
                            sendPermissionResult("onPushNotificationPermissionResult", granted = true)
                        }
                        else -> {
                            LOGGER.debug("Launching permission request dialog")
                            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }
                    }
                } else {
                    LOGGER.debug("Android < 13 - POST_NOTIFICATIONS permission not required")
                    sendPermissionResult("onPushNotificationPermissionResult", granted = true)
                }
            }
        }

        /**
         * Request AppTrackingTransparency permission (iOS only)
         * Android does not have ATT, so this returns true immediately
         */
        @JavascriptInterface
        fun requestATTPermission() {
            runOnUiThread {
                LOGGER.debug("requestATTPermission called - Android does not require ATT")
                // Answers true unconditionally, so the page can make the same call on every
                // platform and carry on.
                sendPermissionResult("onATTPermissionResult", granted = true)
            }
        }

        /**
         * Open contact picker for partner connection
         */
        @JavascriptInterface
        fun openContactPicker() {
            runOnUiThread {
                LOGGER.debug("openContactPicker called")
                when {
                    // If READ_CONTACTS is held, the picker opens at once. Otherwise the request
                    // dialog is shown, and only a grant in its callback opens the picker.
                    ContextCompat.checkSelfPermission(
                        this@OnboardingWebActivity,
                        Manifest.permission.READ_CONTACTS
                    ) == PackageManager.PERMISSION_GRANTED -> {
                        launchContactPicker()
                    }
                    else -> {
                        LOGGER.debug("Requesting READ_CONTACTS permission")
                        contactPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                    }
                }
            }
        }

        /**
         * Select contact from device (alias for openContactPicker)
         */
        @JavascriptInterface
        fun selectContact() {
            runOnUiThread {
                LOGGER.debug("selectContact called from WebView")
                when {
                    // Same flow as openContactPicker; only the logging differs.
                    ContextCompat.checkSelfPermission(
                        this@OnboardingWebActivity,
                        Manifest.permission.READ_CONTACTS
                    ) == PackageManager.PERMISSION_GRANTED -> {
                        LOGGER.debug("READ_CONTACTS permission already granted")
                        launchContactPicker()
                    }
                    else -> {
                        LOGGER.debug("Requesting READ_CONTACTS permission")
                        contactPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                    }
                }
            }
        }

        /**
         * Handle Apple OAuth success from WebView
         */
        @JavascriptInterface
        fun onAppleCallbackSuccess(mdParams: String) {
            runOnUiThread {
                LOGGER.debug("onAppleCallbackSuccess: $mdParams")

                try {
                    // Malformed JSON makes Gson throw. The catch below turns that into an
                    // INVALID_CALLBACK_PARAMS failure, so the exception does not escape into the
                    // UI thread.
                    val params = gson.fromJson(mdParams, AppleCallbackParams::class.java)

                    // Only the authorization code from the callback is passed on, and the id token
                    // is given as an empty string.
                    handleOAuthResult(
                        OAuthResult.Success(
                            provider = OAuthProvider.APPLE,
                            idToken = "",
                            authorizationCode = params.code
                        )
                    )
                } catch (e: Exception) {
                    LOGGER.error("Failed to parse Apple callback params", e)
                    handleOAuthResult(
                        OAuthResult.Failure(
                            provider = OAuthProvider.APPLE,
                            errorCode = "INVALID_CALLBACK_PARAMS",
                            errorMessage = "Failed to parse callback parameters: ${e.message}",
                            cause = e
                        )
                    )
                }
            }
        }

        /**
         * Handle Apple OAuth error from WebView
         *
         * Error codes treated as cancellation:
         * - user_cancelled_authorize: User cancelled the Apple ID login popup
         * - access_denied: Access denied
         */
        @JavascriptInterface
        fun onAppleCallbackError(mdParams: String) {
            runOnUiThread {
                LOGGER.debug("onAppleCallbackError: $mdParams")

                try {
                    // The error field alone decides the outcome. A payload whose error is
                    // access_denied, or one with no error field, becomes Cancelled, while one with
                    // error invalid_request becomes a Failure carrying that code and the
                    // description if present.
                    val error = gson.fromJson(mdParams, AppleCallbackError::class.java)
                    val errorCode = error.error

                    // Special handling for user cancellation (also used when no error code is given)
                    // user_cancelled_authorize: User closed Apple ID login popup
                    // access_denied: User denied access or closed popup
                    if (errorCode == null || errorCode == "user_cancelled_authorize" || errorCode == "access_denied") {
                        LOGGER.debug("Apple Sign-In cancelled by user (error=$errorCode)")
                        handleOAuthResult(OAuthResult.Cancelled)
                        return@runOnUiThread
                    }

                    // Handle all other OAuth errors as failures
                    handleOAuthResult(
                        OAuthResult.Failure(
                            provider = OAuthProvider.APPLE,
                            errorCode = errorCode,
                            errorMessage = error.errorDescription ?: "Apple OAuth callback failed",
                            cause = null
                        )
                    )
                } catch (e: Exception) {
                    LOGGER.error("Failed to parse Apple callback error", e)
                    // Reached when the payload cannot be parsed as AppleCallbackError. The
                    // PARSE_ERROR code keeps this case apart from errors that arrived inside a
                    // well-formed callback.
                    handleOAuthResult(
                        OAuthResult.Failure(
                            provider = OAuthProvider.APPLE,
                            errorCode = "PARSE_ERROR",
                            errorMessage = "Failed to parse error: ${e.message}",
                            cause = e
                        )
                    )
                }
            }
        }


        /**
         * Called when partner is matched and user connected
         * Migrates temporary profile data (nickname, gender, birthdate) to server
         */
        @JavascriptInterface
        fun onPartnerMatched(userId: String) {
            runOnUiThread {
                try {
                    LOGGER.debug("[Matching] onPartnerMatched called with params: $userId")

                    // The userId parameter carries a JSON object string, and its userId field is
                    // read into a local that shadows the parameter. Gson parses an untyped Map
                    // with numbers as Double, so a numeric userId such as 123 is not a String and
                    // is rejected as INVALID_USER_ID.
                    val params = gson.fromJson(userId, Map::class.java) as Map<*, *>
                    val userId = params["userId"] as? String

                    // 1. userId validation
                    if (userId.isNullOrBlank()) {
                        LOGGER.error("[Matching] userId is null or blank")
                        sendEventToWebView(
                            "onMatchingError",
                            mapOf("code" to "INVALID_USER_ID", "message" to "사용자 ID가 유효하지 않습니다")
                        )
                        return@runOnUiThread
                    }

                    // 2. Retrieve temporary profile
                    val profile = profileStore.getProfile()
                    // A missing temporary profile is not treated as an error. The page still
                    // receives onMatchingComplete with success true and skipped true, and no
                    // server call is made.
                    if (profile == null) {
                        LOGGER.warn("[Matching] No temp profile found - skipping migration")
                        sendEventToWebView("onMatchingComplete", mapOf("success" to true, "skipped" to true))
                        return@runOnUiThread
                    }

                    // The edit request below runs on the io scheduler and its callbacks return on
                    // the main thread, so every later step updates state and the WebView from the
                    // UI thread.
                    LOGGER.debug("[Matching] Migrating temp profile: nickname=${profile.nickname}, gender=${profile.gender}, birthDate=${profile.birthDate}")

                    // 3. Gender conversion (M -> MALE, F -> FEMALE)
                    val gender = when (profile.gender.uppercase()) {
                        "M" -> CGender.MALE
                        "F" -> CGender.FEMALE
                        else -> {
                            // Reached for any gender other than m, M, f or F after uppercasing,
                            // including an empty string. The flow stops here before the server is
                            // contacted.
                            LOGGER.error("[Matching] Invalid gender: ${profile.gender}")
                            sendEventToWebView(
                                "onMatchingError",
                                mapOf("code" to "INVALID_GENDER", "message" to "잘못된 성별 정보입니다")
                            )
                            return@runOnUiThread
                        }
                    }

                    // 4. Update user profile on server
                    userService.get().editUser(
                        userId,
                        EditUserParams.Builder()
                            .setNickName(profile.nickname)
                            .setGender(gender)
                            .build()
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { user ->
                                LOGGER.debug("[Matching] User profile updated successfully")

                                // Update local state with profile data, using the locally cached birthdate
                                user.setBirthdate(profile.birthDate)
                                // Only nickname and gender are sent to the server. The birthdate
                                // is copied from the local profile onto the returned user before
                                // that user is stored as the current user state.
                                UserStates.USER.set(stateCtx, user)

                                // 5. Create Birthday anniversary
                                createBirthdayAnniversary(userId, profile.birthDate)

                                // 6. Upload pending profile image if exists
                                if (pendingProfileImageUri != null) {
                                    LOGGER.debug("[Matching] Uploading pending profile image...")
                                    // The !! follows the null check on the main thread, and the
                                    // field is cleared right after so a second match does not
                                    // upload the image again. The temporary profile is cleared
                                    // next, so a repeated call takes the skipped path.
                                    uploadProfileImageToServer(pendingProfileImageUri!!)
                                    pendingProfileImageUri = null
                                }

                                // 7. Clear temp profile after migration
                                profileStore.clear()

                                // 8. WebView callback: onMatchingComplete
                                sendEventToWebView("onMatchingComplete", mapOf("success" to true))
                            },
                            { error ->
                                LOGGER.error("[Matching] Failed to update user profile", error)

                                // The first matching branch wins. A 503 gives SERVER_ERROR and a
                                // 401 gives UNAUTHORIZED. Any other status, such as 404, gives
                                // UPDATE_FAILED with (HTTP 404) in the message, and a non-HTTP
                                // error gives UPDATE_FAILED with its own message or a Korean
                                // fallback.
                                val (errorCode, errorMessage) = when {
                                    error is HttpException && error.code() in 500..599 -> {
                                        "SERVER_ERROR" to "서버 오류가 발생했습니다"
                                    }
                                    error is HttpException && error.code() == 401 -> {
                                        "UNAUTHORIZED" to "인증이 만료되었습니다"
                                    }
                                    error is HttpException -> {
                                        "UPDATE_FAILED" to "프로필 업데이트 실패 (HTTP ${error.code()})"
                                    }
                                    else -> {
                                        "UPDATE_FAILED" to (error.message ?: "프로필 업데이트 실패")
                                    }
                                }

                                // Every failure of the edit request ends in onMatchingError. The
                                // temporary profile and the pending image stay in place, so a
                                // later successful call can still migrate them.
                                sendEventToWebView(
                                    "onMatchingError",
                                    mapOf("code" to errorCode, "message" to errorMessage)
                                )
                            }
                        )
                        .also { disposables.add(it) }

                } catch (e: Exception) {
                    // Catches failures raised synchronously in this block, such as a payload that
                    // is not a JSON object or a null result from Gson failing the Map cast. Errors
                    // from the asynchronous request go to the error callback instead.
                    LOGGER.error("[Matching] onPartnerMatched exception", e)
                    sendEventToWebView(
                        "onMatchingError",
                        mapOf("code" to "EXCEPTION", "message" to (e.message ?: "커플 매칭 처리 중 오류 발생"))
                    )
                }
            }
        }


        /**
         * Phone number matching with server validation
         * Validates input, calls server API, and migrates profile in response
         *
         * @param partnerPhone Partner's phone number (with or without formatting)
         * @param userPhone User's own phone number (validates to prevent self-connection)
         * @param mbirthdate User's birth date (optional)
         */
        @JavascriptInterface
        fun matchPartnerByPhone(partnerPhone: String, userPhone: String, mbirthdate: String?) {
            runOnUiThread {
                LOGGER.debug("matchPartnerByPhone: partnerPhone='$partnerPhone', userPhone='$userPhone', mbirthdate='$mbirthdate'")

                // ===== 1. Phone number cleaning =====
                val cpartnerPhone = partnerPhone.replace("[^0-9]".toRegex(), "")
                // Both numbers are reduced to digits only: 010-1234-5678 becomes 01012345678, and
                // +82 10 1234 5678 becomes 821012345678. Formatting alone therefore cannot defeat
                // the equality check below, though those two results still compare as different
                // numbers.
                val cuserPhone = userPhone.replace("[^0-9]".toRegex(), "")

                // ===== 2. Self-connection validation =====
                if (cpartnerPhone == cuserPhone) {
                    // Checked before emptiness, so two inputs with no digits at all compare equal
                    // and end here. Both branches answer with the same empty candidate list and no
                    // error code.
                    LOGGER.debug("matchPartnerByPhone: Self-connection attempt blocked")
                    sendEventToWebView(
                        OnboardingEvent.ON_PARTNER_CANDIDATES,
                        mapOf("candidates" to emptyList<Any>(), "hasCandidates" to false)
                    )
                    return@runOnUiThread
                }

                // ===== 3. Empty string validation =====
                if (cpartnerPhone.isEmpty()) {
                    // A partner number with no digits never reaches the server. Past this point
                    // the cleaned number goes to startCreateRelationship, with a null birthdate
                    // replaced by an empty string. On success, onPartnerMatched gets a JSON map
                    // holding the current user id, and the candidate list is sent straight after,
                    // before that asynchronous profile update finishes.
                    LOGGER.debug("matchPartnerByPhone: Empty partner phone after cleaning")
                    sendEventToWebView(
                        OnboardingEvent.ON_PARTNER_CANDIDATES,
                        mapOf("candidates" to emptyList<Any>(), "hasCandidates" to false)
                    )
                    return@runOnUiThread
                }

                // ===== 4. Server validation =====
                startCreateRelationship(cpartnerPhone, mbirthdate ?: "")
                    .subscribe(
                        { relationship ->
                            LOGGER.debug("startCreateRelationship success: members=${relationship.members.size}")

                            // ===== 5. Profile migration =====
                            onPartnerMatched(gson.toJson(mapOf("userId" to UserStates.getUserId(stateCtx))))

                            // ===== 6. WebView callback =====
                            sendEventToWebView(
                                OnboardingEvent.ON_PARTNER_CANDIDATES,
                                mapOf(
                                    "candidates" to relationship.members.map { member ->
                                        mapOf(
                                            "name" to member.name,
                                            "id" to member.id,
                                            "phone" to member.phoneNumber,
                                            "thumbnailUrl" to (member.thumbnail?.url ?: "")
                                        )
                                    },
                                    "hasCandidates" to relationship.members.isNotEmpty(),
                                    "relationship" to mapOf(
                                        "id" to relationship.id,
                                        "acquaintance" to relationship.acquaintance
                                    )
                                )
                            )
                        },
                        { error ->
                            LOGGER.error("startCreateRelationship failed", error)

                            // ===== 7. Exception handling =====
                            when (error) {
                                is PigeonServerException -> {
                                    // The exception message is searched case-insensitively, for
                                    // self before invalid. A message containing both words yields
                                    // SELF_CONNECTION, one with only invalid yields INVALID_PHONE,
                                    // and a null or any other message yields SERVER_ERROR.
                                    val errorCode = when {
                                        error.message?.contains("self", ignoreCase = true) == true -> "SELF_CONNECTION"
                                        error.message?.contains("invalid", ignoreCase = true) == true -> "INVALID_PHONE"
                                        else -> "SERVER_ERROR"
                                    }

                                    // The two recognised codes get fixed Korean texts.
                                    // SERVER_ERROR passes the server's message through, or a
                                    // Korean fallback when that message is null.
                                    val errorMessage = when (errorCode) {
                                        "SELF_CONNECTION" -> "본인 번호는 사용할 수 없습니다"
                                        "INVALID_PHONE" -> "올바르지 않은 전화번호 형식입니다"
                                        else -> error.message ?: "파트너 연결 중 오류가 발생했습니다"
                                    }

                                    sendPhoneMatchError(errorCode, errorMessage)
                                }
                                else -> {
                                    // Every throwable other than PigeonServerException is reported
                                    // as NETWORK_ERROR, with its message appended to the Korean
                                    // text.
                                    sendPhoneMatchError(
                                        "NETWORK_ERROR",
                                        "네트워크 연결을 확인해주세요: ${error.message}"
                                    )
                                }
                            }
                        }
                    )
                    .also { disposables.add(it) }
            }
        }

    }
}
