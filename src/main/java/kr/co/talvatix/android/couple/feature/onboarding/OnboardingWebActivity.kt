package kr.co.talvatix.android.couple.feature.onboarding

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowInsetsControllerCompat
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kr.co.talvatix.android.couple.between.api.model.account.CPendingRequest
import kr.co.talvatix.android.couple.between.api.service.registration.RegistrationService2
import kr.co.talvatix.android.couple.between.api.service.user.UserService2
import kr.co.talvatix.android.couple.between.uploader.service.UploadService
import kr.co.talvatix.android.couple.core.CoupleAppState
import kr.co.talvatix.android.couple.feature.CoupleActivity
import kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController2
import kr.co.talvatix.android.couple.feature.app.ApplicationController2
import kr.co.talvatix.android.couple.feature.common.CommonController2
import kr.co.talvatix.android.couple.feature.common.UserController2
import kr.co.talvatix.android.couple.feature.onboarding.model.CountryInfo
import kr.co.talvatix.android.couple.feature.onboarding.model.OAuthResult
import kr.co.talvatix.android.couple.feature.onboarding.oauth.AppleSignInHandler
import kr.co.talvatix.android.couple.feature.onboarding.oauth.GoogleSignInHandler
import kr.co.talvatix.android.couple.feature.onboarding.oauth.KakaoSignInHandler
import kr.co.talvatix.android.couple.feature.onboarding.oauth.LineSignInHandler
import kr.co.talvatix.android.couple.feature.register.RegisterRelationController2
import kr.co.talvatix.android.couple.feature.register.RegisterSignController2
import kr.co.talvatix.android.couple.state.AccountStates
import kr.co.talvatix.android.couple.state.UserStates
import kr.co.talvatix.android.couple.utils.PermissionUtils
import kr.co.talvatix.android.libs.Logger
import kr.co.talvatix.android.libs.LoggerFactory
import kr.co.talvatix.android.libs.crypto.Crypter
import kr.co.talvatix.android.libs.state.StateCtx
import okhttp3.OkHttpClient
import retrofit2.HttpException

class OnboardingWebActivity : CoupleActivity() {

    private val LOGGER: Logger = LoggerFactory.getLogger(javaClass)

    @Inject
    lateinit var crypter: Crypter

    @Inject
    lateinit var commonController: CommonController2

    @Inject
    lateinit var applicationController: ApplicationController2

    @Inject
    lateinit var userController: UserController2

    @Inject
    lateinit var coupleAppState: CoupleAppState

    @Inject
    lateinit var stateCtx: StateCtx

    @Inject
    lateinit var registerSignController: RegisterSignController2

    @Inject
    lateinit var registerRelationController: RegisterRelationController2

    @Inject
    lateinit var anniversaryController: AnniversaryController2

    @Inject
    lateinit var registrationService: RegistrationService2

    @Inject
    lateinit var userService: Provider<UserService2>

    @Inject
    lateinit var uploadService: Provider<UploadService>

    private val gson = Gson()
    /**
     * Another component can close this screen by sending a broadcast; on receipt the activity
     * simply calls finish().
     */
    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            LOGGER.debug("Received ACTION_FINISH_ONBOARDING_ACTIVITY, finishing activity")
            finish()
        }
    }
    private val disposables = CompositeDisposable()
    private lateinit var webView: WebView
    private lateinit var googleSignInHandler: GoogleSignInHandler
    private lateinit var kakaoSignInHandler: KakaoSignInHandler
    private lateinit var lineSignInHandler: LineSignInHandler
    private lateinit var appleSignInHandler: AppleSignInHandler

    // Current status bar settings
    private var currentStatusBarColor: Int? = null
    private var currentStatusBarStyle: String = "dark"

    // Dormant account activity launcher
    private val dormantActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onDormantActivityResult(result)
    }

    // Notification permission launcher
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        onNotificationPermissionResult(isGranted)
    }

    // Contact permission and picker
    private val contactPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        LOGGER.debug("Contact permission result: $isGranted")
        // When the permission is denied, the page still receives an error, so it never waits for a
        // result that will not come.
        if (isGranted) {
            launchContactPicker()
        } else {
            sendContactError("PERMISSION_DENIED", "Contacts permission denied")
        }
    }

    private val contactPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        LOGGER.debug("Contact picker result: resultCode=${result.resultCode}")
        // Any result other than RESULT_OK counts as a cancellation, and the page is told with
        // USER_CANCELLED.
        if (result.resultCode == RESULT_OK) {
            val contactUri = result.data?.data
            // A successful result without a URI is reported as NO_DATA instead of being treated as
            // a cancellation.
            if (contactUri != null) {
                LOGGER.debug("Contact URI: $contactUri")
                extractPhoneNumber(contactUri)
            } else {
                LOGGER.error("No contact data returned")
                sendContactError("NO_DATA", "No contact data returned")
            }
        } else {
            LOGGER.debug("User cancelled contact selection")
            sendContactError("USER_CANCELLED", "User cancelled contact selection")
        }
    }

    // Pending user ID
    private var pendingUserId: String? = null

    // Matching status polling
    private var matchingStatusPollingDisposable: Disposable? = null
    private var isPollingActive = false

    // Whether to show premium onboarding on the home screen
    private var showPremiumOnHome = false

    // Profile image store
    private lateinit var profileStore: OnboardingProfileStore

    // Country info cache
    private var cachedCountryInfo: CountryInfo? = null

    // Account ID cache
    private var cachedAccountId: String? = null

    // Camera temp file
    private var cameraTempFile: File? = null

    // Pending profile image URI
    private var pendingProfileImageUri: Uri? = null

    // Page load timeout handling
    private var pageLoadStartTime: Long = 0L
    private val pageLoadTimeoutMs: Long = 15000L // 15 seconds timeout
    /**
     * The handler is bound to the main looper, so the timeout callback runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * This runs only if the pending callback is still on the handler after 15000 ms, that is, if
     * the page has not finished loading by then.
     */
    private val pageLoadTimeoutRunnable = Runnable {
        onPageLoadTimeout()
    }

    // HTTP client
    private val httpClient: OkHttpClient = OkHttpClient()

    private var safeAreaTop: Int = 0
    private var safeAreaBottom: Int = 0

    private var didAttemptFallback: Boolean = false

    companion object {
        const val EXTRA_STATUS_BAR_COLOR = "extra_status_bar_color"
        const val EXTRA_STATUS_BAR_STYLE = "extra_status_bar_style"
        private const val EXTRA_ONBOARDING_URL = "extra_onboarding_url"

        // Legacy onboarding activity result code
        private const val ACTIVITY_RESULT_LEGACY_ONBOARDING = 9999

        // URL path for route
        private const val DEFAULT_URL = "/webview/onboarding/value-proposition"

        // Host URLs
        private const val LOCAL_DEV_SERVER = "https://webview-csr.app.example"
        private const val PROD_SERVER = "https://webview-csr.app.example"

        // Image picker request codes
        private const val REQUEST_CODE_SELECT_PROFILE_IMAGE = 1001
        private const val REQUEST_CODE_GET_IMAGE_FROM_CAMERA = 1002
        private const val REQUEST_CODE_GET_IMAGE_FROM_GALLERY = 1003
        private const val REQUEST_CODE_CROP_IMAGE = 1004

        // Request code for camera permission
        private const val REQUEST_PERMISSION_TAKE_PHOTO = 2001

        /**
         * Get the current device language in the format used by getDeviceInfo API.
         * @return Language code: "ko", "en", "zh", or "ja"
         */
        fun getDeviceLanguage(): String {
            // Only Korean, Chinese and Japanese are passed through; every other language,
            // including an empty one, maps to "en", so the result is always one of four codes.
            return when (Locale.getDefault().language) {
                "ko" -> "ko"
                "zh" -> "zh"
                "ja" -> "ja"
                else -> "en"
            }
        }

        /**
         * Append lng query parameter with device language to a URL.
         * @param url The URL to append the language parameter to
         * @return The URL with lng query parameter appended
         */
        fun appendLanguageParam(url: String): String {
            val lng = getDeviceLanguage()
            // A URL that already has a query string gets "&" rather than a second "?"; for example
            // "/a?x=1" becomes "/a?x=1&lng=en", and "/a" becomes "/a?lng=en".
            val separator = if (url.contains("?")) "&" else "?"
            return "$url${separator}lng=$lng"
        }
    }

    /**
     * Apply Status Bar settings from Intent extras.
     */
    private fun applyStatusBarFromIntent() {
        // When the extras are absent, the color defaults to transparent and the style to "dark".
        val statusBarColor = intent.getIntExtra(EXTRA_STATUS_BAR_COLOR, Color.TRANSPARENT)
        val statusBarStyle = intent.getStringExtra(EXTRA_STATUS_BAR_STYLE) ?: "dark"

        // Apply status bar color
        window.statusBarColor = statusBarColor
        // The applied values are stored so that later changes can start from the current state.
        currentStatusBarColor = statusBarColor
        currentStatusBarStyle = statusBarStyle

        // Apply status bar icon style (dark/light icons)
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        // The style check ignores case. "light" gives white icons; any other value, including
        // unknown ones, gives dark icons.
        when (statusBarStyle.lowercase()) {
            "light" -> {
                windowInsetsController.isAppearanceLightStatusBars = false // White icons
                LOGGER.debug("applyStatusBarFromIntent: Set light style (white icons)")
            }
            else -> {
                windowInsetsController.isAppearanceLightStatusBars = true // Dark icons
                LOGGER.debug("applyStatusBarFromIntent: Set dark style (dark icons)")
            }
        }

        LOGGER.debug("applyStatusBarFromIntent: color=$statusBarColor, style=$statusBarStyle")
    }

    /**
     * Build partner-connection/code URL with optional prefillCode from PARTNER_PIN_INPUT state.
     * This method reads and clears the state, then appends it as a query parameter.
     */
    private fun buildPartnerConnectionCodeUrl(): String {
        val prefillCode = AccountStates.PARTNER_PIN_INPUT.get(stateCtx)

        // A null or blank code yields the bare path, and the stored state is then left as it is;
        // only a non-blank code is consumed.
        return if (!prefillCode.isNullOrBlank()) {
            // Clear the state after reading (one-time use)
            AccountStates.PARTNER_PIN_INPUT.clear(stateCtx)
            LOGGER.debug("buildPartnerConnectionCodeUrl: prefill code found, appending to URL")
            "/webview/onboarding/partner-connection/code?prefillCode=$prefillCode"
        } else {
            LOGGER.debug("buildPartnerConnectionCodeUrl: no prefill code")
            "/webview/onboarding/partner-connection/code"
        }
    }

    /**
     * Build partner-connection/waiting URL with CPendingRequest info.
     * This extracts phone numbers and expiry time from the pending request and
     * constructs the URL with required query parameters for the waiting page.
     *
     * @param pendingRequest The pending connection request containing from/to phone numbers and expiry time
     * @return URL string with query parameters: myPhone, partnerPhone, expiresAt
     */
    private fun buildPartnerConnectionWaitingUrl(pendingRequest: CPendingRequest?): String {
        if (pendingRequest == null) {
            LOGGER.debug("buildPartnerConnectionWaitingUrl: pendingRequest is null, returning base path")
            return "/webview/onboarding/partner-connection/waiting"
        }

        val from = pendingRequest.from
        val to = pendingRequest.to
        val expiry = pendingRequest.expiry

        // If any of the three fields is missing, the base path is returned with no query at all,
        // never a partial query.
        if (from == null || to == null || expiry == null) {
            LOGGER.debug("buildPartnerConnectionWaitingUrl: pendingRequest data incomplete, returning base path")
            return "/webview/onboarding/partner-connection/waiting"
        }

        // Format phone numbers as countryCode + localNumber
        val myPhone = (from.countryCode ?: "") + (from.localNumber ?: "")
        val partnerPhone = (to.countryCode ?: "") + (to.localNumber ?: "")

        // URL encode phone numbers
        val encodedMyPhone = Uri.encode(myPhone, "UTF-8")
        val encodedPartnerPhone = Uri.encode(partnerPhone, "UTF-8")

        val url = "/webview/onboarding/partner-connection/waiting" +
                "?myPhone=$encodedMyPhone" +
                "&partnerPhone=$encodedPartnerPhone" +
                "&expiresAt=$expiry"

        LOGGER.debug("buildPartnerConnectionWaitingUrl: $url")
        return url
    }

    /**
     * Call signUpOAuth API after OAuth SDK login succeeds.
     *
     * Flow:
     * 1. OAuth SDK login returns accessToken
     * 2. Call signUpOAuth with provider, email, accessToken
     */
    private fun callSignUpOAuthAPI(result: OAuthResult.Success) {
        // Only the log line is posted to the UI thread; the API call below is built on the calling
        // thread.
        runOnUiThread {
            LOGGER.debug("Calling signUpOAuth API for ${result.provider.providerName}")
        }
        // The request runs on the io scheduler and the result comes back on the main thread, so
        // both handlers can touch the WebView and show a Toast.
        val disposable = registrationService
            .signUpOAuth(result.provider.thriftValue, result.email, result.accessToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                handleSignUpOAuthSuccess(response, result)
            }, { e ->
                LOGGER.error("signUpOAuth API call failed", e)
                // An HTTP error keeps its status code and body so the handler can tell server
                // rejections apart. Any other throwable is reported to the page as NETWORK_ERROR.
                if (e is HttpException) {
                    // The error body can be read only once. It is null when the response or its
                    // body is absent.
                    val errorBody = e.response()?.errorBody()?.string()
                    val statusCode = e.code()
                    LOGGER.error("HTTP Error Code: $statusCode")
                    LOGGER.error("HTTP Error Body: $errorBody")
                    LOGGER.error("HTTP Error Message: ${e.message()}")
                    handleSignUpOAuthError(statusCode, errorBody, result)
                } else {
                    LOGGER.error("Non-HTTP Error: ${e.javaClass.simpleName}")
                    LOGGER.error("Error message: ${e.message}")
                    sendEventToWebView("onLoginResult", mapOf(
                        "success" to false,
                        "provider" to result.provider.providerName,
                        "error_code" to "NETWORK_ERROR",
                        "error_message" to "Network connection failed: ${e.message}"
                    ))
                    Toast.makeText(this, "네트워크 오류: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            })
        // The subscription is kept in the shared container so it can be disposed together with the
        // others.
        disposables.add(disposable)
    }

    /**
     * Check if PENDING_RECOVER_RELATIONSHIP state exists and navigate to reconnect if needed.
     *
     * @return true if navigation to reconnect was initiated, false otherwise
     */
    private fun checkAndNavigateToReconnectIfNeeded(): Boolean {
        val isPendingRecoverRelation = AccountStates.isPendingRecoverRelation(stateCtx)
        LOGGER.debug("checkAndNavigateToReconnectIfNeeded: isPendingRecoverRelation=$isPendingRecoverRelation")

        // When recovery is pending, the page is told first and navigation follows, so the web side
        // sees the event before the screen changes.
        if (isPendingRecoverRelation) {
            LOGGER.debug("PENDING_RECOVER_RELATIONSHIP state detected, redirecting to Reconnect screen")
            sendEventToWebView("onReconnectRequired", mapOf(
                "status" to "PENDING_RECOVER_RELATIONSHIP",
                "message" to "이전 커플 관계 복원이 필요합니다"
            ))
            navigateToReconnect()
            // A true result means navigation has started, so the caller should not continue its
            // own routing.
            return true
        }
        return false
    }

    /**
     * Request storage and camera permissions before taking a photo.
     */
    private fun checkCameraPermissionAndOpenCamera() {
        // The camera permission is added to whatever read permissions the helper returns. The
        // request code lets the result be matched to the photo action.
        val permissions = arrayOf(*PermissionUtils.readExternalPermission(), "android.permission.CAMERA")
        PermissionUtils.checkSelfPermission(this, permissions, REQUEST_PERMISSION_TAKE_PHOTO, null, webView)
    }

    /**
     * Creates Birthday anniversary for both user and partner.
     *
     * Logic:
     * 1. Get user and partner birthdate from state
     * 2. For each person with valid birthdate, create Birthday anniversary
     * 3. Errors are handled gracefully (logged but not thrown)
     */
    private fun createBirthdayAnniversariesAfterMatching(relationshipId: String) {
        LOGGER.debug("Creating birthday anniversaries for relationshipId: $relationshipId")

        // Any failure while reading state or creating an anniversary is logged and swallowed, so
        // matching never fails because of birthdays.
        try {
            // Get user info
            val myUser = UserStates.USER.get(stateCtx)
            val myBirthdate = myUser?.getBirthdate()

            // Get partner info
            val partnerUser = UserStates.PARTNER.get(stateCtx)
            val partnerBirthdate = partnerUser?.getBirthdate()

            LOGGER.debug("My birthdate: $myBirthdate, Partner birthdate: $partnerBirthdate")

            // Create Birthday anniversary for me (if I have birthdate)
            if (!myBirthdate.isNullOrBlank() && myUser != null) {
                createBirthdayAnniversary(myUser.id.toString(), myUser.nickname, myBirthdate)
            }

            // Create Birthday anniversary for partner (if partner has birthdate)
            if (!partnerBirthdate.isNullOrBlank() && partnerUser != null) {
                // If creating the user's anniversary throws, this line is not reached, because
                // both calls share one try block.
                createBirthdayAnniversary(partnerUser.id.toString(), partnerUser.nickname, partnerBirthdate)
            }

        } catch (e: Exception) {
            LOGGER.error("Failed to create birthday anniversaries", e)
        }
    }

}
