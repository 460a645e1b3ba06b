package kr.co.talvatix.android.couple.feature.onboarding

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.common.net.MediaType
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import kr.co.talvatix.android.couple.R
import kr.co.talvatix.android.couple.between.HttpConstants
import kr.co.talvatix.android.couple.between.api.PigeonServerException
import kr.co.talvatix.android.couple.between.api.model.account.CAccount
import kr.co.talvatix.android.couple.between.api.model.account.CConnectPin
import kr.co.talvatix.android.couple.between.api.model.account.CPendingRequest
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryType
import kr.co.talvatix.between.api.model.calendar.CRecurrentIntervalType
import kr.co.talvatix.between.api.model.relationship.CCreateRelationshipStatus
import kr.co.talvatix.android.couple.between.api.model.user.CGender
import kr.co.talvatix.android.couple.between.api.model.user.CPhoneNumber
import kr.co.talvatix.android.couple.between.api.model.user.CProfilePhoto
import kr.co.talvatix.android.couple.between.api.model.user.CUser
import kr.co.talvatix.android.couple.between.api.service.anniversary.param.AnniversaryParams
import kr.co.talvatix.android.couple.between.api.service.authentication.response.GetAccessTokenV2Response
import kr.co.talvatix.android.couple.between.api.service.registration.RegistrationService2
import kr.co.talvatix.android.couple.between.api.service.relationship.response.CreateRelationshipResponse
import kr.co.talvatix.android.couple.between.api.service.user.UserService2
import kr.co.talvatix.android.couple.between.api.service.user.param.EditUserParams
import kr.co.talvatix.between.sdk.service.api.model.ErrorCode
import kr.co.talvatix.android.couple.between.uploader.service.UploadService
import kr.co.talvatix.android.couple.core.CoupleAppState
import kr.co.talvatix.android.couple.core.CoupleApplication
import kr.co.talvatix.android.couple.feature.CoupleActivity
import kr.co.talvatix.android.couple.feature.LaunchActivity
import kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController2
import kr.co.talvatix.android.couple.feature.app.ApplicationController2
import kr.co.talvatix.android.couple.feature.common.CommonController
import kr.co.talvatix.android.couple.feature.common.DeleteAccountWebActivity
import kr.co.talvatix.android.couple.feature.common.DormantWebActivity
import kr.co.talvatix.android.couple.feature.common.UserController
import kr.co.talvatix.android.couple.feature.common.crop.CropImageActivity
import kr.co.talvatix.android.couple.feature.main.MainActivity
import kr.co.talvatix.android.couple.feature.onboarding.model.AppleCallbackError
import kr.co.talvatix.android.couple.feature.onboarding.model.AppleCallbackParams
import kr.co.talvatix.android.couple.feature.onboarding.model.CountryInfo
import kr.co.talvatix.android.couple.feature.onboarding.model.IPLocationResponse
import kr.co.talvatix.android.couple.feature.onboarding.model.OAuthErrorResponse
import kr.co.talvatix.android.couple.feature.onboarding.model.OAuthProvider
import kr.co.talvatix.android.couple.feature.onboarding.model.OAuthResult
import kr.co.talvatix.android.couple.feature.onboarding.model.SignUpOAuthResponse
import kr.co.talvatix.android.couple.feature.onboarding.oauth.AppleSignInHandler
import kr.co.talvatix.android.couple.feature.onboarding.oauth.GoogleSignInHandler
import kr.co.talvatix.android.couple.feature.onboarding.oauth.KakaoSignInHandler
import kr.co.talvatix.android.couple.feature.onboarding.oauth.LineSignInHandler
import kr.co.talvatix.android.couple.feature.register.ConnectPinShareDialog
import kr.co.talvatix.android.couple.feature.register.RegisterIntroActivity
import kr.co.talvatix.android.couple.feature.register.RegisterRelationController2
import kr.co.talvatix.android.couple.feature.register.RegisterSignController2
import kr.co.talvatix.android.couple.state.AccountStates
import kr.co.talvatix.android.couple.state.UserStates
import kr.co.talvatix.android.couple.utils.AppStoreUtils
import kr.co.talvatix.android.couple.utils.CoupleFileUtils
import kr.co.talvatix.android.couple.utils.Intents
import kr.co.talvatix.android.couple.utils.PermissionUtils
import kr.co.talvatix.android.couple.utils.media.MimeTypes
import kr.co.talvatix.android.libs.FileUtils
import kr.co.talvatix.android.libs.Logger
import kr.co.talvatix.android.libs.LoggerFactory
import kr.co.talvatix.android.libs.crypto.Crypter
import kr.co.talvatix.android.libs.state.StateCtx
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.HttpException

class OnboardingWebActivity : CoupleActivity() {

    private val LOGGER: Logger = LoggerFactory.getLogger(javaClass)

    /**
     * Needed together with stateCtx to read or write the encrypted ACCESS_TOKEN entry;
     * hasAccessToken takes it as well.
     */
    @Inject
    lateinit var crypter: Crypter

    @Inject
    lateinit var commonController: CommonController

    @Inject
    lateinit var applicationController: ApplicationController2

    @Inject
    lateinit var userController: UserController

    @Inject
    lateinit var coupleAppState: CoupleAppState

    /**
     * Shared state store behind nearly every routing decision (ACCOUNT, USER, PARTNER, THREAD,
     * RELATIONSHIP, PARTNER_PIN_INPUT, ACCESS_TOKEN). Controllers update it after network calls,
     * so callbacks in this class re-read it once a request finishes instead of reusing values read
     * before the request.
     */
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

    /**
     * Both services are wrapped in Provider and resolved with get() at the moment of each call
     * rather than at injection time.
     */
    @Inject
    lateinit var userService: Provider<UserService2>

    @Inject
    lateinit var uploadService: Provider<UploadService>

    /**
     * Serialises event payloads sent to the page and parses the JSON strings the page passes in.
     * When parsing into a plain Map, Gson turns JSON numbers into Double, which matters wherever a
     * value is cast with as? String or copied into a Bundle.
     */
    private val gson = Gson()
    /**
     * Closes this screen when another component sends ACTION_FINISH_ONBOARDING_ACTIVITY through
     * LocalBroadcastManager. It is registered in onCreate and unregistered in onDestroy, so it can
     * only fire while the activity exists.
     */
    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            LOGGER.debug("Received ACTION_FINISH_ONBOARDING_ACTIVITY, finishing activity")
            finish()
        }
    }
    /**
     * Holds the Rx subscriptions started by this screen so onDestroy can cancel them together;
     * their callbacks touch webView and state, which must not happen after destruction. The
     * polling subscription is kept apart in matchingStatusPollingDisposable and disposed
     * separately.
     */
    private val disposables = CompositeDisposable()
    /**
     * Created in onCreate. evaluateJavascript and loadUrl must run on the main thread, which is
     * why the send helpers wrap their calls in runOnUiThread and most bridge methods hop with
     * runOnUiThread or webView.post first.
     */
    private lateinit var webView: WebView
    /**
     * The handlers are built in onCreate with this activity. Google, Line and Apple results return
     * through onActivityResult, where each handler is asked in turn; Kakao reports through the
     * callback passed to its signIn.
     */
    private lateinit var googleSignInHandler: GoogleSignInHandler
    private lateinit var kakaoSignInHandler: KakaoSignInHandler
    private lateinit var lineSignInHandler: LineSignInHandler
    private lateinit var appleSignInHandler: AppleSignInHandler

    // Current status bar settings
    private var currentStatusBarColor: Int? = null
    /**
     * Last status-bar colour and icon style applied, first from the intent and later by the page's
     * setStatusBar; navigateToReconnect forwards both so the next screen can open with the same
     * look.
     */
    private var currentStatusBarStyle: String = "dark"

    /**
     * The screen's base is a support-library activity, which keeps no activity-result registry:
     * this one starts the contracts' requests under 16-bit request codes and takes their answers
     * back in onActivityResult and onRequestPermissionsResult.
     */
    private val activityResultCodes = HashMap<Int, Int>()
    /**
     * Request codes for registry launches count up from 0x4000 (16384), staying clear of the fixed
     * codes 1001 to 1004, 2001 and 9999 that onActivityResult and onRequestPermissionsResult also
     * match. activityResultCodes maps each issued code back to the registry's own request code
     * until its answer arrives.
     */
    private var nextActivityResultCode = 0x4000
    /**
     * Bridges androidx launchers onto the legacy result callbacks. A permission contract builds an
     * intent with the ACTION_REQUEST_PERMISSIONS action, which cannot be started as an activity,
     * so its permission array goes to ActivityCompat.requestPermissions instead; any other
     * contract's intent goes to startActivityForResult. Either way the answer is matched by code
     * in the overrides further down and handed to dispatchResult, which runs the contract's
     * parseResult and then the registered callback.
     */
    private val activityResultRegistry = object : ActivityResultRegistry() {
        override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
            // Example: the first launch is issued 0x4000 and the next 0x4001; the map entry for a
            // code is removed when its answer is dispatched.
            val code = nextActivityResultCode++
            activityResultCodes[code] = requestCode
            val intent = contract.createIntent(this@OnboardingWebActivity, input)
            if (intent.action == ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS) {
                val permissions = intent.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS)
                ActivityCompat.requestPermissions(this@OnboardingWebActivity, permissions ?: emptyArray(), code)
            } else {
                startActivityForResult(intent, code)
            }
        }
    }

    /**
     * Registers a launcher on the local registry without a LifecycleOwner, so it can be called
     * from field initializers before onCreate runs. The key embeds the callback's identity hash so
     * that separate launchers end up under separate keys.
     */
    private fun <I, O> registerForActivityResult(contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): ActivityResultLauncher<I> {
        return activityResultRegistry.register("onboarding_rq#${System.identityHashCode(callback)}", contract, callback)
    }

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
        // Answer to the READ_CONTACTS request made by openContactPicker or selectContact: a grant
        // opens the picker straight away, a denial rejects the page's pending contact promise with
        // PERMISSION_DENIED.
        if (isGranted) {
            launchContactPicker()
        } else {
            sendContactError("PERMISSION_DENIED", "Contacts permission denied")
        }
    }

    /**
     * The picker is launched on Phone.CONTENT_URI, so the returned URI points at one phone-number
     * row that extractPhoneNumber can query for NUMBER. Any result other than RESULT_OK, including
     * backing out, is reported as USER_CANCELLED; an OK result without a URI becomes NO_DATA.
     */
    private val contactPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        LOGGER.debug("Contact picker result: resultCode=${result.resultCode}")
        if (result.resultCode == RESULT_OK) {
            val contactUri = result.data?.data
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
    /**
     * Guards startMatchingStatusPolling against starting a second two-second interval. It is set
     * when polling starts and cleared by stopMatchingStatusPolling, by an error in the interval
     * stream and in onDestroy.
     */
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
    /**
     * Deadline for a main-frame load: onPageStarted posts the timeout runnable with this delay and
     * onPageFinished removes it, so it fires only when a page has not finished after 15,000 ms.
     */
    private val pageLoadTimeoutMs: Long = 15000L // 15 seconds timeout
    /**
     * Main-looper handler, so the timeout runnable runs on the UI thread, where the fallback
     * starts another activity.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept as one instance so removeCallbacks in onPageFinished, fallbackToLegacyOnboarding and
     * onDestroy can cancel exactly these posts.
     */
    private val pageLoadTimeoutRunnable = Runnable {
        onPageLoadTimeout()
    }

    // HTTP client
    private val httpClient: OkHttpClient = OkHttpClient()

    /**
     * Safe-area insets in density-independent pixels as last computed by the insets listener.
     * onPageFinished re-injects them because a newly loaded document starts without the CSS
     * variables set on the previous one.
     */
    private var safeAreaTop: Int = 0
    private var safeAreaBottom: Int = 0

    /**
     * Set by the first fallbackToLegacyOnboarding call and never reset, so at most one fallback is
     * started per activity instance.
     */
    private var didAttemptFallback: Boolean = false

    companion object {
        /**
         * Intent keys read by applyStatusBarFromIntent; navigateToReconnect writes the same key
         * strings as literals when it hands the status-bar state to RegisterIntroActivity.
         */
        const val EXTRA_STATUS_BAR_COLOR = "extra_status_bar_color"
        const val EXTRA_STATUS_BAR_STYLE = "extra_status_bar_style"
        /**
         * determineInitialUrl reads this key through an identical literal; the value must be a
         * path, because the caller prefixes the host.
         */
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
        /**
         * onActivityResult matches the literal values 1002, 1003 and 1004, and openCamera,
         * openGalleryPicker and requestCropProfileImage pass the same literals, so these constants
         * and those literals have to stay equal.
         */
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
            // Only the language part of the default locale counts, so the region is ignored: a
            // ko_KR or plain ko device yields "ko", zh_TW yields "zh", and fr_FR or any other
            // language not listed yields "en".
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
            // Chooses the separator from whether a query already exists. Example: "/path" becomes
            // "/path?lng=ja", while "/code?prefillCode=1234" becomes
            // "/code?prefillCode=1234&lng=ja". The value needs no encoding because
            // getDeviceLanguage returns one of four fixed codes.
            val lng = getDeviceLanguage()
            val separator = if (url.contains("?")) "&" else "?"
            return "$url${separator}lng=$lng"
        }
    }

    /**
     * Apply Status Bar settings from Intent extras.
     */
    private fun applyStatusBarFromIntent() {
        // Without the extra the bar is transparent; together with setDecorFitsSystemWindows(false)
        // in onCreate the page then draws under the status bar and relies on --safe-area-inset-top
        // for its padding.
        val statusBarColor = intent.getIntExtra(EXTRA_STATUS_BAR_COLOR, Color.TRANSPARENT)
        val statusBarStyle = intent.getStringExtra(EXTRA_STATUS_BAR_STYLE) ?: "dark"

        // Apply status bar color
        window.statusBarColor = statusBarColor
        // Recorded so navigateToReconnect can pass the current look on; setStatusBar updates the
        // same fields later.
        currentStatusBarColor = statusBarColor
        currentStatusBarStyle = statusBarStyle

        // Apply status bar icon style (dark/light icons)
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        // Only "light", in any case, selects white icons; "dark", an unknown value or a missing
        // extra all give dark icons, since isAppearanceLightStatusBars = true means dark icons
        // drawn for a light background.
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
        // Consumes the partner PIN held in state: a non-blank value is cleared before the path is
        // returned, so a second call gives the bare path. Example: a stored PIN 12345678 produces
        // /webview/onboarding/partner-connection/code?prefillCode=12345678, to which
        // appendLanguageParam later adds &lng=… because a query already exists.
        val prefillCode = AccountStates.PARTNER_PIN_INPUT.get(stateCtx)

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
        // Without a request, or with from, to or expiry missing, the page gets the bare waiting
        // path and no query parameters.
        if (pendingRequest == null) {
            LOGGER.debug("buildPartnerConnectionWaitingUrl: pendingRequest is null, returning base path")
            return "/webview/onboarding/partner-connection/waiting"
        }

        val from = pendingRequest.from
        val to = pendingRequest.to
        val expiry = pendingRequest.expiry

        if (from == null || to == null || expiry == null) {
            LOGGER.debug("buildPartnerConnectionWaitingUrl: pendingRequest data incomplete, returning base path")
            return "/webview/onboarding/partner-connection/waiting"
        }

        // Format phone numbers as countryCode + localNumber
        val myPhone = (from.countryCode ?: "") + (from.localNumber ?: "")
        // Each phone is the country code followed by the local number, a null part counting as
        // empty. Example: country code "+82" and local number "1000000000" give "+821000000000",
        // which Uri.encode turns into "%2B821000000000" because "+" is not left as is.
        val partnerPhone = (to.countryCode ?: "") + (to.localNumber ?: "")

        // URL encode phone numbers
        val encodedMyPhone = Uri.encode(myPhone, "UTF-8")
        val encodedPartnerPhone = Uri.encode(partnerPhone, "UTF-8")

        // expiresAt is appended as the raw expiry number, without encoding.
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
        runOnUiThread {
            LOGGER.debug("Calling signUpOAuth API for ${result.provider.providerName}")
        }
        // Sends the provider's thriftValue, the e-mail and the token to the registration service
        // on the io scheduler and handles the answer on the main thread, where toasts and state
        // writes are allowed. A success goes to handleSignUpOAuthSuccess; an HttpException is
        // reduced to status code and error body for handleSignUpOAuthError; any other throwable
        // reaches the page as NETWORK_ERROR on onLoginResult, plus a toast.
        val disposable = registrationService
            .signUpOAuth(result.provider.thriftValue, result.email, result.accessToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                handleSignUpOAuthSuccess(response, result)
            }, { e ->
                LOGGER.error("signUpOAuth API call failed", e)
                if (e is HttpException) {
                    // The error body can be read only once, so it is read here and the same string
                    // is both logged and passed on.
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
        disposables.add(disposable)
    }

    /**
     * Check if PENDING_RECOVER_RELATIONSHIP state exists and navigate to reconnect if needed.
     *
     * @return true if navigation to reconnect was initiated, false otherwise
     */
    private fun checkAndNavigateToReconnectIfNeeded(): Boolean {
        // Called at start-up, after partner matching and on polling ticks. A true result means
        // navigateToReconnect has started RegisterIntroActivity and finished this activity, so
        // callers return instead of continuing their own flow. The page is told through
        // onReconnectRequired before navigation starts.
        val isPendingRecoverRelation = AccountStates.isPendingRecoverRelation(stateCtx)
        LOGGER.debug("checkAndNavigateToReconnectIfNeeded: isPendingRecoverRelation=$isPendingRecoverRelation")

        if (isPendingRecoverRelation) {
            LOGGER.debug("PENDING_RECOVER_RELATIONSHIP state detected, redirecting to Reconnect screen")
            sendEventToWebView("onReconnectRequired", mapOf(
                "status" to "PENDING_RECOVER_RELATIONSHIP",
                "message" to "이전 커플 관계 복원이 필요합니다"
            ))
            navigateToReconnect()
            return true
        }
        return false
    }

    /**
     * Request storage and camera permissions before taking a photo.
     */
    private fun checkCameraPermissionAndOpenCamera() {
        // Asks for the storage-read permissions from PermissionUtils plus CAMERA under request
        // code 2001; the answer for that code is handled in onRequestPermissionsResult, which
        // opens the camera or rejects the image-picker promise with PERMISSION_DENIED.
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
        // The relationship id is only logged; the anniversaries are built from the USER and
        // PARTNER entries in state. Each person with a non-blank birthdate gets an independent
        // request, so one failing does not stop the other, and failures are logged rather than
        // reported to the page.
        LOGGER.debug("Creating birthday anniversaries for relationshipId: $relationshipId")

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
                // USER receives the new anniversary id only when the anniversary belongs to the
                // current user, so the partner's request leaves USER untouched.
                createBirthdayAnniversary(myUser.id.toString(), myUser.nickname, myBirthdate)
            }

            // Create Birthday anniversary for partner (if partner has birthdate)
            if (!partnerBirthdate.isNullOrBlank() && partnerUser != null) {
                createBirthdayAnniversary(partnerUser.id.toString(), partnerUser.nickname, partnerBirthdate)
            }

        } catch (e: Exception) {
            LOGGER.error("Failed to create birthday anniversaries", e)
        }
    }


    /**
     * Builds a yearly recurring, silent anniversary of type USER_BIRTHDAY for the given user, with
     * a description made from the nickname, and passes the birthdate string to setDate unchanged.
     * The request is fire-and-forget: success may store the new id on USER, failure is only
     * logged.
     */
    private fun createBirthdayAnniversary(userId: String, userName: String, birthdate: String) {
        LOGGER.debug("Creating birthday anniversary for user: $userId, birthdate: $birthdate")

        try {
            val params = AnniversaryParams.Builder()
                .setAsTitle(false)
                .setDate(birthdate)
                .setRecurrent(true)
                .setRecurrentIntervalType(CRecurrentIntervalType.YEARLY)
                .setDescription("${userName}님의 생일")
                .setType(CAnniversaryType.USER_BIRTHDAY)
                .setBirthdayUserId(userId)
                .setSilent(true)
                .build()

            val disposable = anniversaryController.addAnniversary(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ anniversary ->
                    LOGGER.debug("Birthday anniversary created successfully: ${anniversary.getId()}")
                    // Update USER state with birthdateAnniversaryId
                    val currentUser = UserStates.USER.get(stateCtx)
                    // Ids are compared as strings because callers pass the user id as text.
                    if (currentUser != null && currentUser.getId().toString() == userId) {
                        currentUser.setBirthdateAnniversaryId(anniversary.getId())
                        UserStates.USER.set(stateCtx, currentUser)
                        LOGGER.debug("Updated USER state with birthdateAnniversaryId: ${anniversary.getId()}")
                    }
                }, { error ->
                    LOGGER.error("Failed to create birthday anniversary for user $userId", error)
                })

            disposables.add(disposable)
        } catch (e: Exception) {
            LOGGER.error("Exception while creating birthday anniversary for user $userId", e)
        }
    }

    /**
     * Picks the first page to load. A path passed in the intent wins; without a non-blank access
     * token the user starts at value-proposition; a logged-in user without a saved local profile
     * goes to profile-input; with a saved profile, the relationship and then the pending
     * connection request decide between home, the waiting page and the code page. Taking the
     * code-page path consumes any stored partner PIN.
     */
    private fun determineInitialUrl(): String {
        LOGGER.error("========================================")
        LOGGER.error("[URL DETERMINATION] Starting...")

        // Priority 1: Check if URL was passed in the intent
        val deepLinkUrl = intent.getStringExtra("extra_onboarding_url")
        if (deepLinkUrl != null) {
            LOGGER.error("[URL DETERMINATION] Using URL from intent: $deepLinkUrl")
            LOGGER.error("========================================")
            return deepLinkUrl
        }

        // Priority 2: Check actual authentication state
        // Check if user is logged in (has access token)
        val accessToken = AccountStates.ACCESS_TOKEN.get(stateCtx, crypter)
        // A blank token counts as logged out, the same as a missing one.
        val isLoggedIn = accessToken != null && accessToken.isNotBlank()

        LOGGER.error("[URL DETERMINATION] Access token check: ${if (isLoggedIn) "LOGGED IN" else "NOT LOGGED IN"}")

        if (isLoggedIn) {
            LOGGER.error("[URL DETERMINATION] Already logged in, checking profile state...")

            // User is logged in, but check their actual onboarding progression state

            // First check: Does user have a saved temp profile?
            val hasProfile = profileStore.hasProfile()
            LOGGER.error("[URL DETERMINATION] Local temp profile exists: $hasProfile")

            if (hasProfile) {
                val profile = profileStore.getProfile()
                LOGGER.error("[URL DETERMINATION] Local temp profile data: $profile")
            }

            if (hasProfile) {
                val hasRelationship = UserStates.hasRelationship(stateCtx)
                LOGGER.error("[URL DETERMINATION] Checking actual relationship: $hasRelationship")

                // A relationship sends the user home through navigateToHome and finishes this
                // activity; the default path is still returned to the caller.
                if (hasRelationship) {
                    // User has relationship, navigate to home and close WebView
                    LOGGER.error("[URL DETERMINATION] User has relationship, navigating to home")
                    LOGGER.error("========================================")
                    navigateToHome()
                    finish()
                    return "/webview/onboarding/value-proposition"
                }

                // Check if they're in waiting state
                val hasConnectionRequest = AccountStates.hasConnectionRequest(stateCtx)
                LOGGER.error("[URL DETERMINATION] Has connection request (pending): $hasConnectionRequest")

                // Example: logged in, local profile saved, no relationship, and a pending request
                // from +82 1000000000 to +82 2000000000 expiring at E gives the waiting path with
                // myPhone, partnerPhone and expiresAt=E; with expiry null it would be the bare
                // waiting path.
                if (hasConnectionRequest) {
                    // User is in waiting state - show waiting screen
                    val currentAccount = AccountStates.ACCOUNT.get(stateCtx)
                    val pendingRequest = currentAccount?.pendingRequest
                    val waitingUrl = buildPartnerConnectionWaitingUrl(pendingRequest)
                    LOGGER.error("[URL DETERMINATION] → Going to: $waitingUrl")
                    LOGGER.error("========================================")
                    return waitingUrl
                } else {
                    // No pending request: show the connection code screen
                    val codeUrl = buildPartnerConnectionCodeUrl()
                    LOGGER.error("[URL DETERMINATION] → Going to: $codeUrl")
                    LOGGER.error("========================================")
                    return codeUrl
                }
            } else {
                // No saved profile = hasn't reached profile input yet
                LOGGER.error("[URL DETERMINATION] No local temp profile → Going to: /webview/onboarding/profile-input")
                LOGGER.error("========================================")
                return "/webview/onboarding/profile-input"
            }
        }

        // Default: new user starts with value proposition
        LOGGER.error("[URL DETERMINATION] → Going to: /webview/onboarding/value-proposition")
        LOGGER.error("========================================")
        return "/webview/onboarding/value-proposition"
    }

    private fun onDormantActivityResult(result: ActivityResult) {
        handleDormantActivityResult(result)
    }

    /**
     * Reads the NUMBER column of the first row behind the URI the contact picker returned. A
     * missing column (index -1) or a null number makes the read throw, which the catch reports as
     * EXTRACTION_FAILED; an empty cursor is NO_PHONE_NUMBER and a null cursor QUERY_FAILED. Each
     * outcome settles the page's one-shot contact promise.
     */
    private fun extractPhoneNumber(contactUri: Uri) {
        try {
            val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
            val cursor = contentResolver.query(contactUri, projection, null, null, null)

            if (cursor == null) {
                LOGGER.error("Failed to query contact - cursor is null")
                sendContactError("QUERY_FAILED", "Failed to query contact")
                return
            }

            // use closes the cursor on both paths, including when getString throws.
            cursor.use { c ->
                if (c.moveToFirst()) {
                    val columnIndex = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    val phoneNumber: String = c.getString(columnIndex)
                    LOGGER.debug("Extracted phone number: $phoneNumber")
                    sendContactSuccess(phoneNumber)
                } else {
                    LOGGER.error("No phone number found in cursor")
                    sendContactError("NO_PHONE_NUMBER", "No phone number found")
                }
            }
        } catch (e: Exception) {
            LOGGER.error("Failed to extract phone number", e)
            sendContactError("EXTRACTION_FAILED", "Failed to extract phone number: ${e.message}")
        }
    }

    private fun fallbackToLegacyOnboarding(reason: String) {
        // Guards against a second fallback: the page-load timeout and page errors can both call
        // this, and without the flag RegisterIntroActivity would be started twice.
        if (didAttemptFallback) {
            LOGGER.debug("Already attempted fallback, skipping")
            return
        }
        didAttemptFallback = true

        LOGGER.warn("⚠️ Falling back to legacy onboarding. Reason: $reason")

        // Removes the pending page-load timeout so it cannot fire once the fallback is under way.
        handler.removeCallbacks(pageLoadTimeoutRunnable)

        runOnUiThread {
            val eventParams = Bundle()
            eventParams.putString("reason", reason)
            // Records the fallback and its reason in analytics before leaving; a main-frame 503,
            // for example, arrives here as "HTTP 503 (code=503)".
            coupleEventLogger.logByBundle(
                "onboarding_webview_fallback",
                eventParams
            )

            // CLEAR_TOP together with SINGLE_TOP hands the intent to a RegisterIntroActivity
            // already in the task instead of stacking a new one, and this activity finishes right
            // after starting it.
            val intent = Intent(this, RegisterIntroActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            startActivityForResult(intent, 9999)

            finish()
        }
    }

    /**
     * Requests the user by id through userController. This method writes nothing itself: its
     * success callback only logs the user and the id UserStates reports afterwards, and a failure
     * is only logged.
     */
    private fun fetchAndStoreUser(userId: String) {
        LOGGER.debug("fetchAndStoreUser: Fetching user with id=$userId")
        disposables.add(
            userController.getUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ user ->
                    LOGGER.debug("fetchAndStoreUser: Success - User.id=${user.getId()}, User.accountId=${user.getAccountId()}, User.nickname=${user.getNickname()}")
                    val verifyUserId = UserStates.getUserId(stateCtx)
                    LOGGER.debug("fetchAndStoreUser: UserStates.getUserId() = $verifyUserId")
                }, { error ->
                    LOGGER.error("fetchAndStoreUser: Failed to fetch user", error)
                })
        )
    }

    /**
     * IP 기반 국가 정보 조회
     * - 한 번 호출 시 캐시에 저장하여 이후 호출에서 재사용
     * - ip-api.com API 사용
     */
    private fun fetchIPBasedCountryInfo() {
        // Gives the page a country guess: a cached value is resent at once, otherwise a GET goes
        // to an IP geolocation service. Each failure path, whether transport error, non-2xx
        // status, null body, unconvertible JSON or parse exception, falls back to
        // CountryInfo.fromDeviceLocale(), caches it and sends it, so every call ends with an
        // onCountryInfoReady event. Called from onPageFinished, so later page loads reuse the
        // first result.
        LOGGER.debug("╔══════════════════════════════════════════════════════════════╗")
        LOGGER.debug("║ 🌍 [CountryInfo] fetchIPBasedCountryInfo() 시작                 ║")
        LOGGER.debug("╚══════════════════════════════════════════════════════════════╝")

        // 이미 캐시된 정보가 있으면 재사용
        cachedCountryInfo?.let { cached ->
            LOGGER.debug("[CountryInfo] 캐시 존재 - 재사용: ${cached.countryCode} (source=${cached.source})")
            sendCountryInfoToWebView(cached)
            return
        }

        // The fields parameter limits the response to status, countryCode and country, the three
        // values IPLocationResponse is parsed from.
        val apiUrl = "http://ip-api.com/json/?fields=status,countryCode,country"
        LOGGER.debug("[CountryInfo] 캐시 없음 - IP API 호출 시작: $apiUrl")

        val request = Request.Builder()
            .url(apiUrl)
            .get()
            .build()

        // enqueue runs the request asynchronously through the performance-monitoring wrapper. The
        // callbacks run on an OkHttp worker thread, not the main thread, so cachedCountryInfo is
        // written from that thread and sendEventToWebView does the hop to the UI thread.
        FirebasePerfOkHttpClient.enqueue(httpClient.newCall(request), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LOGGER.error("[CountryInfo] ❌ IP API 호출 실패: ${e.message}", e)
                // 실패 시 디바이스 Locale fallback
                LOGGER.debug("[CountryInfo] Device Locale 폴백 사용")
                val fallback = CountryInfo.fromDeviceLocale().also {
                    LOGGER.debug("[CountryInfo] 폴백 결과: ${it.countryCode}, isKorea=${it.isKorea}, isJapan=${it.isJapan}")
                }
                cachedCountryInfo = fallback
                sendCountryInfoToWebView(fallback)
            }

            override fun onResponse(call: Call, response: okhttp3.Response) {
                LOGGER.debug("[CountryInfo] IP API 응답 수신: HTTP ${response.code}")
                try {
                    if (!response.isSuccessful) {
                        LOGGER.warn("[CountryInfo] ⚠️ IP API 응답 실패: ${response.code}")
                        val fallback = CountryInfo.fromDeviceLocale().also {
                            LOGGER.debug("[CountryInfo] 폴백 결과: ${it.countryCode}, isKorea=${it.isKorea}, isJapan=${it.isJapan}")
                        }
                        cachedCountryInfo = fallback
                        sendCountryInfoToWebView(fallback)
                        return
                    }

                    // string() reads the whole body once; the log prints at most its first 200
                    // characters.
                    val responseBody = response.body?.string()
                    LOGGER.debug("[CountryInfo] IP API 응답 본문: ${responseBody?.take(200)}...")

                    if (responseBody == null) {
                        LOGGER.warn("[CountryInfo] ⚠️ IP API 응답 본문이 비어있음")
                        val fallback = CountryInfo.fromDeviceLocale()
                        cachedCountryInfo = fallback
                        sendCountryInfoToWebView(fallback)
                        return
                    }

                    val ipResponse = gson.fromJson(responseBody, IPLocationResponse::class.java)
                    LOGGER.debug("[CountryInfo] JSON 파싱 결과: status=${ipResponse.status}, countryCode=${ipResponse.countryCode}, country=${ipResponse.country}")

                    // A null conversion takes the device-locale fallback like the other failures.
                    val countryInfo = ipResponse.toCountryInfo()
                    if (countryInfo != null) {
                        LOGGER.debug("╔══════════════════════════════════════════════════════════════╗")
                        LOGGER.debug("║ 🌍 [CountryInfo] IP 조회 성공!                                  ║")
                        LOGGER.debug("╠══════════════════════════════════════════════════════════════╣")
                        LOGGER.debug("║   countryCode: ${countryInfo.countryCode}")
                        LOGGER.debug("║   countryName: ${countryInfo.countryName}")
                        LOGGER.debug("║   source: ${countryInfo.source}")
                        LOGGER.debug("║   isKorea: ${countryInfo.isKorea}")
                        LOGGER.debug("║   isJapan: ${countryInfo.isJapan}")
                        LOGGER.debug("╚══════════════════════════════════════════════════════════════╝")
                        cachedCountryInfo = countryInfo
                        sendCountryInfoToWebView(countryInfo)
                    } else {
                        LOGGER.warn("[CountryInfo] ⚠️ JSON → CountryInfo 변환 실패")
                        val fallback = CountryInfo.fromDeviceLocale().also {
                            LOGGER.debug("[CountryInfo] 폴백 결과: ${it.countryCode}, isKorea=${it.isKorea}, isJapan=${it.isJapan}")
                        }
                        cachedCountryInfo = fallback
                        sendCountryInfoToWebView(fallback)
                    }
                } catch (e: Exception) {
                    LOGGER.error("[CountryInfo] ❌ JSON 파싱 예외: ${e.message}", e)
                    val fallback = CountryInfo.fromDeviceLocale()
                    cachedCountryInfo = fallback
                    sendCountryInfoToWebView(fallback)
                }
            }
        })
    }

    /**
     * PIN 코드 포맷팅 (0000 0000 0000 형태)
     */
    private fun formatPinCode(pin: String?): String {
        // Strips existing whitespace, then groups in fours. Examples: "123456789012" becomes "1234
        // 5678 9012", "12 345 6789" becomes "1234 5678 9", and a null pin becomes an empty string.
        return pin.orEmpty()
            .replace("\\s".toRegex(), "") // 기존 공백 제거
            .chunked(4) // 4자리씩 분할
            .joinToString(" ") // 공백으로 연결
    }

    /**
     * OAuth 로그인 에러 메시지 반환
     */
    private fun getOAuthErrorMessage(errorCode: String?, provider: OAuthProvider?, fallbackMessage: String?): String {
        // Only EMAIL_REQUIRED from LINE gets a localized resource message. Everything else is the
        // fixed Korean prefix followed by the fallback message; a null fallback is printed by the
        // string template as the text "null".
        return when {
            errorCode == "EMAIL_REQUIRED" && provider == OAuthProvider.LINE -> {
                getString(R.string.oauth_error_email_required_line)
            }

            else -> "로그인 실패: $fallbackMessage"
        }
    }

    /**
     * 크롭된 프로필 이미지 처리
     * 진짜 지연 업로드: 이미지를 로컬에만 저장하고 서버 업로드는 회원가입 완료 시 수행
     */
    private fun handleCroppedProfileImage(croppedFile: File) {
        // Keeps the cropped file local: its absolute path goes to profileStore and its file URI to
        // pendingProfileImageUri, which the post-matching profile migration uploads. The whole
        // file is read into memory and sent to the image-picker promise as a base64 data URL
        // labelled image/jpeg, with an empty token because nothing has been uploaded yet. Any
        // failure rejects the promise with PROCESS_FAILED.
        LOGGER.debug("handleCroppedProfileImage: ${croppedFile.absolutePath}, size=${croppedFile.length()}")

        try {
            // 로컬 파일 경로 저장 (업로드하지 않음)
            val localFilePath = croppedFile.absolutePath
            profileStore.saveProfileImagePath(localFilePath)
            pendingProfileImageUri = Uri.fromFile(croppedFile)

            // 이미지를 Base64로 인코딩하여 웹에 미리보기용으로 전달
            val imageBytes = croppedFile.readBytes()
            val base64Data = Base64.encodeToString(imageBytes, Base64.NO_WRAP)
            val dataUrl = "data:image/jpeg;base64,$base64Data"

            // 웹에 미리보기용
            sendImagePickerSuccess(dataUrl, "")
            LOGGER.debug("Cropped image preview sent to WebView (stored locally, not uploaded yet)")

        } catch (e: Exception) {
            LOGGER.error("Failed to process cropped image", e)
            sendImagePickerError("PROCESS_FAILED", "이미지 처리에 실패했습니다")
        }
    }

    /**
     * 휴면 해제 Activity 결과 처리
     * - 성공 시: 로그인 데이터로 세션 수립
     * - 취소/실패 시: 세션을 수립하지 않음
     */
    private fun handleDormantActivityResult(result: ActivityResult) {
        // Answer from DormantWebActivity. RESULT_OK with non-blank sign-in JSON is parsed into
        // GetAccessTokenV2Response and used to establish the session, after which
        // navigateAfterLogin routes as after a normal login. Problems on the OK path go to the
        // page as DORMANT_RECOVERY_FAILED on onEmailLoginError, since this screen is opened only
        // from emailLoginRequest. Any other result code toasts only when closeReason is "OK" and
        // otherwise leaves the page as it is.
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            val loginData = result.data?.getStringExtra("extra_signin_data")

            if (!loginData.isNullOrBlank()) {
                LOGGER.debug("Dormant recovery successful, processing login data")
                try {
                    // JSON 문자열을 GetAccessTokenV2Response로 파싱
                    val moshi = Moshi.Builder().build()
                    val adapter = moshi.adapter(GetAccessTokenV2Response::class.java)
                    val response = adapter.fromJson(loginData)

                    if (response != null) {
                        // 세션 수립
                        val disposable = registerSignController.signInAfterDormant(response)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                {
                                    LOGGER.debug("signInAfterDormant success")
                                    Toast.makeText(this, getString(R.string.register_sign_in_before_dormant), Toast.LENGTH_SHORT).show()

                                    val account = AccountStates.ACCOUNT.get(stateCtx)
                                    // The relationship flag needs both isRelationshipState and a
                                    // non-blank activeRelationshipId, the same rule
                                    // emailLoginRequest uses.
                                    val isRelationship = account?.isRelationshipState == true &&
                                            account.activeRelationshipId?.isNotBlank() == true
                                    navigateAfterLogin(isRelationship)
                                },
                                { error ->
                                    LOGGER.error("signInAfterDormant failed", error)
                                    sendEventToWebView(
                                        "onEmailLoginError",
                                        mapOf(
                                            "success" to false,
                                            "error_code" to "DORMANT_RECOVERY_FAILED",
                                            "error_message" to "휴면 계정 복구에 실패했습니다",
                                        ),
                                    )
                                },
                            )
                        disposables.add(disposable)
                    } else {
                        LOGGER.error("Failed to parse dormant login data: response is null")
                        sendEventToWebView(
                            "onEmailLoginError",
                            mapOf(
                                "success" to false,
                                "error_code" to "DORMANT_RECOVERY_FAILED",
                                "error_message" to "휴면 계정 복구 데이터 파싱에 실패했습니다",
                            ),
                        )
                    }
                } catch (e: Exception) {
                    LOGGER.error("Failed to parse dormant login data", e)
                    sendEventToWebView(
                        "onEmailLoginError",
                        mapOf(
                            "success" to false,
                            "error_code" to "DORMANT_RECOVERY_FAILED",
                            "error_message" to "휴면 계정 복구 데이터 처리에 실패했습니다: ${e.message}",
                        ),
                    )
                }
            } else {
                LOGGER.error("Dormant recovery: loginData is null or blank")
                sendEventToWebView(
                    "onEmailLoginError",
                    mapOf(
                        "success" to false,
                        "error_code" to "DORMANT_RECOVERY_FAILED",
                        "error_message" to "휴면 계정 복구 데이터가 없습니다",
                    ),
                )
            }
        } else {
            // 취소되었거나 로그인 데이터 없이 종료된 경우
            val closeReason = result.data?.getStringExtra("extra_close_reason")
            LOGGER.debug("Dormant activity result: resultCode=${result.resultCode}, closeReason=$closeReason")

            if (closeReason == "OK") {
                // 휴면 해제 완료 - 다시 로그인이 필요
                Toast.makeText(this, "휴면이 해제되었습니다. 다시 로그인해주세요.", Toast.LENGTH_LONG).show()
                LOGGER.debug("Dormant recovery completed, user needs to re-login")
            } else {
                // 사용자가 취소한 경우 - 원래 화면(로그인)에 그대로 둠
                // 세션 수립 안함, 에러 이벤트 전송 안함
                LOGGER.debug("Dormant activity cancelled by user, closeReason=$closeReason")
            }
        }
    }


    /**
     * OAuth 로그인 결과 처리
     */
    @Suppress("UNUSED")
    private fun handleOAuthResult(result: OAuthResult) {
        // Routes a sign-in outcome to the page as onLoginResult. Success forwards provider, e-mail
        // and token without calling the server; the sign-up request runs only when the page later
        // calls signUpOAuth. Cancelled and Failure first call hideLoading on window.betweenAPI if
        // present, then report the error; Failure also toasts unless its code is one of the
        // cancellation codes listed below.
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
                    // Optional chaining makes the call do nothing when the page has no such
                    // function.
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
        // Handles request code 1001: keeps the chosen URI in pendingProfileImageUri for upload
        // after matching and sends only a base64 preview (labelled image/jpeg, empty token) to the
        // image-picker promise. A missing URI or unreadable stream is INVALID_IMAGE, an exception
        // while reading ENCODE_FAILED, and a non-OK result or null data USER_CANCELLED.
        if (resultCode == RESULT_OK && data != null) {
            val selectedImageUri = data.data
            if (selectedImageUri != null) {
                LOGGER.debug("Profile image selected: $selectedImageUri (stored, not uploaded yet)")
                pendingProfileImageUri = selectedImageUri

                try {
                    // 이미지를 Base64로 인코딩하여 WebView로 프리뷰만 전달 (업로드는 아직 안 함)
                    val inputStream = contentResolver.openInputStream(selectedImageUri)
                    if (inputStream != null) {
                        val imageBytes = inputStream.readBytes()
                        inputStream.close()

                        val base64 = Base64.encodeToString(imageBytes, Base64.NO_WRAP)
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
            // A body that fails to parse yields null instead of throwing, and a null body yields
            // null because Gson returns null for null input; either way the status tables below
            // supply code and message.
            gson.fromJson(errorBody, OAuthErrorResponse::class.java)
        } catch (e: Exception) {
            null
        }

        // Server values win when the body parses and carries them; otherwise the status decides.
        // Example: a 409 with an unparsable body becomes ALREADY_REGISTERED with the
        // already-registered message, while a 403 becomes UNKNOWN_ERROR with a message that
        // includes "HTTP 403".
        val errorCode = errorResponse?.errorCode ?: when (statusCode) {
            400 -> "INVALID_OAUTH_TOKEN"
            409 -> "ALREADY_REGISTERED"
            500 -> "INTERNAL_SERVER_ERROR"
            else -> "UNKNOWN_ERROR"
        }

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
        // On a success status this stores the encrypted token, session id, expiry and
        // relationship-token flag, triggers onAccountChanged, caches the account id, sets the
        // analytics user id, logs sign_up for new users and remembers userId, then refreshes
        // account and user data. Both outcomes of that refresh send onSignUpSuccess, toast and
        // call navigateAfterLogin. A non-success status goes to the page as onLoginResult with
        // ALREADY_REGISTERED or SERVER_ERROR.
        if (response.isSuccess()) {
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
            AccountStates.ACCESS_TOKEN_EXPIRY.set(stateCtx, response.expiresAt)
            // True only when the account state string is exactly "ACTIVE_RELATIONSHIP".
            AccountStates.IS_RELATIONSHIP_TOKEN.set(stateCtx, response.account!!.accountState == "ACTIVE_RELATIONSHIP")

            // Trigger FCM token registration
            applicationController.onAccountChanged(this)
            LOGGER.debug("FCM token registration triggered via onAccountChanged()")

            // Store accountId in instance variable for fallback
            cachedAccountId = accountId
            LOGGER.debug("Cached accountId=$accountId for fallback")

            // Firebase Analytics: Set user ID for session tracking
            CoupleApplication.getEventLogger().setUserId(accountId)
            LOGGER.debug("Firebase Analytics setUserId called with: $accountId")

            // Firebase Analytics: Log sign up event for new users
            if (response.isNewUser == true) {
                // sign_up is logged only when the server flags a new user; returning users get the
                // analytics user id but no sign-up event.
                CoupleApplication.getEventLogger().logSignUp(oauthResult.provider.providerName)
                LOGGER.debug("sign_up event logged for provider: ${oauthResult.provider.providerName}")
            }

            // Store userId for updateProfile API
            // WARNING: If userId is null, updateProfile may fail
            if (response.userId != null) {
                // Kept for the refresh-failure path below, which fetches the user by this id when
                // fresh account data is not available.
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
            val disposable = commonController.updateInitialData(accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { _ ->
                        LOGGER.debug("Initial data updated successfully after OAuth signup")

                        // CHECKPOINT: Verify ACCOUNT in StateCtx after updateInitialData
                        val account = AccountStates.ACCOUNT.get(stateCtx)
                        val verifiedAccountId = account?.getId()

                        // cachedAccountId was set to this response's account id just above, so
                        // SESSION_INIT_FAILED goes out only when that id was itself blank;
                        // otherwise the flow continues with the cached id and only logs the
                        // missing ACCOUNT.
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
                        // Re-fetches the user by the refreshed account's activeUserId; without one
                        // the fetch is skipped.
                        if (!activeUserId.isNullOrBlank()) {
                            LOGGER.debug("Fetching User data for activeUserId: $activeUserId")
                            fetchAndStoreUser(activeUserId)
                        } else {
                            LOGGER.warn("No activeUserId found, skipping User fetch")
                        }

                        // onSignUpSuccess reaches the page before navigateAfterLogin runs.
                        sendEventToWebView("onSignUpSuccess", loginSuccessData)
                        Toast.makeText(
                            this,
                            "로그인 성공!",
                            Toast.LENGTH_SHORT
                        ).show()

                        // State 저장 완료 → 네비게이션
                        val hasRelationship = UserStates.hasRelationship(stateCtx)
                        // navigateAfterLogin only logs this argument; it reads ACCOUNT again to
                        // choose the route.
                        navigateAfterLogin(hasRelationship)
                    },
                    { error ->
                        LOGGER.error("Failed to update initial data after OAuth signup", error)
                        // Still proceed - Access Token was saved successfully
                        LOGGER.warn("Proceeding despite updateInitialData failure - Access Token was saved")
                        // The refresh failed but the token is already saved, so the flow still
                        // reports success and navigates; pendingUserId stands in for the
                        // activeUserId that could not be read.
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
                        // As in the success path, the argument is only logged; navigateAfterLogin
                        // decides from ACCOUNT as it stands.
                        navigateAfterLogin(false)
                    }
                )

            disposables.add(disposable)

        } else {
            // 실패 응답들 처리
            LOGGER.error("signUpOAuth failed: status=${response.status}, error_code=${response.error?.code}, error=${response.error?.message}")

            // Only the one server error code written here maps to ALREADY_REGISTERED; any other
            // non-success becomes SERVER_ERROR with the server's message, or a generic one when it
            // has none.
            val errorCode = when (response.error?.code) {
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
        // Falls back for the listed WebView error constants, which are negative, for any value of
        // 400 or more, which is how main-frame HTTP statuses arrive from onReceivedHttpError, and
        // for the description "Timeout". Example: ERROR_HOST_LOOKUP (-2) or an HTTP 503 starts the
        // fallback, while ERROR_UNSUPPORTED_SCHEME (-10) is only logged.
        if (errorCode in criticalErrors || httpError || errorDesc == "Timeout") {
            LOGGER.warn("Triggering fallback to legacy onboarding. Error: $errorDesc (code=$errorCode)")
            fallbackToLegacyOnboarding("$errorDesc (code=$errorCode)")
        } else {
            // Non-critical errors (usually ignored)
            LOGGER.debug("Non-critical WebView error, not triggering fallback: $errorDesc (code=$errorCode)")
        }
    }

    /**
     * Safe Area CSS 변수와 키보드 메트릭을 JavaScript로 주입
     * - React에서 keyboardStateChange 이벤트로 키보드 상태 감지 가능
     */
    private fun injectSafeAreaCSSVariables(
        top: Int,
        bottom: Int,
        left: Int,
        right: Int,
        keyboardHeight: Int = 0,
        isKeyboardVisible: Boolean = false
    ) {
        // Values are CSS pixels, already divided by density by the caller. Each call sets all six
        // variables and dispatches keyboardStateChange even when nothing changed, so page
        // listeners must tolerate repeats. Example: top=32, keyboardHeight=300, visible=true sets
        // --safe-area-inset-top to 32px, --keyboard-height to 300px and --keyboard-visible to 1;
        // the Boolean is written as a JavaScript literal true or false.
        val jsCode = """
            (function() {
                const root = document.documentElement;
                root.style.setProperty('--safe-area-inset-top', '${top}px');
                root.style.setProperty('--safe-area-inset-bottom', '${bottom}px');
                root.style.setProperty('--safe-area-inset-left', '${left}px');
                root.style.setProperty('--safe-area-inset-right', '${right}px');
                root.style.setProperty('--keyboard-height', '${keyboardHeight}px');
                root.style.setProperty('--keyboard-visible', '${if (isKeyboardVisible) 1 else 0}');

                // 키보드 상태 변경 시 CustomEvent 발생 (React에서 감지 가능)
                window.dispatchEvent(new CustomEvent('keyboardStateChange', {
                    detail: {
                        isVisible: $isKeyboardVisible,
                        height: $keyboardHeight
                    }
                }));

                console.log('[Android SafeArea] CSS variables injected:', {
                    top: '${top}px',
                    bottom: '${bottom}px',
                    left: '${left}px',
                    right: '${right}px',
                    keyboardHeight: '${keyboardHeight}px',
                    keyboardVisible: $isKeyboardVisible
                });
            })();
        """.trimIndent()

        // Must run on the main thread; its callers, the insets listener and onPageFinished,
        // already run there.
        webView.evaluateJavascript(jsCode) {
            LOGGER.debug("Safe Area CSS variables injected: top=${top}px, bottom=${bottom}px, keyboardHeight=${keyboardHeight}px, keyboardVisible=$isKeyboardVisible")
        }
    }

    /**
     * 프로필 완성 여부를 판단 (닉네임, 성별, 생년월일 모두 필수)
     */
    private fun isProfileComplete(user: CUser): Boolean {
        // Nickname, gender and birthdate must all be present; the profile photo does not count.
        // navigateAfterLogin uses this to choose between the profile-input or connection-code
        // routes and the waiting or partner-matching routes.
        return !user.nickname.isNullOrBlank() &&
            user.gender != null &&
            !user.birthdate.isNullOrBlank()
    }

    /**
     * 주소록 선택 런처 실행
     */
    private fun launchContactPicker() {
        // ACTION_PICK on phone data returns a single number row rather than a whole contact. The
        // launch goes through the local registry, which calls startActivityForResult with a
        // generated code; an exception there, such as no app handling the pick, rejects the
        // contact promise with PICKER_FAILED.
        try {
            val intent = Intent(Intent.ACTION_PICK, android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
            contactPickerLauncher.launch(intent)
            LOGGER.debug("Contact picker launched")
        } catch (e: Exception) {
            LOGGER.error("Failed to launch contact picker", e)
            sendContactError("PICKER_FAILED", "Failed to launch contact picker: ${e.message}")
        }
    }

    /**
     * dormantUrl을 포함해서 DormantWebActivity 시작
     */
    private fun launchDormantActivity(dormantUrl: String) {
        // The dormant page URL from the login error is passed as extra_web_url; the answer returns
        // through dormantActivityLauncher to handleDormantActivityResult.
        LOGGER.debug("launchDormantActivity: $dormantUrl")
        val intent = Intent(this, DormantWebActivity::class.java)
        intent.putExtra("extra_web_url", dormantUrl)
        dormantActivityLauncher.launch(intent)
    }

    /**
     * 로그인/회원가입 완료 후 다음 화면으로 이동
     */
    private fun navigateAfterLogin(hasRelationship: Boolean) {
        // Chooses the next screen after a sign-in. It needs an account id (from ACCOUNT, else
        // cachedAccountId) and ACCOUNT's activeUserId, then fetches that user fresh and stores it
        // in USER. A relationship goes home; otherwise an incomplete profile goes to profile-input
        // or, when a local draft exists, to the waiting or code page, and a complete profile goes
        // to the waiting page or partner-matching. Apart from home, routes go to the page as
        // onNavigationRequired events rather than loads.
        LOGGER.debug("navigateAfterLogin called, hasRelationship=$hasRelationship")

        val account = AccountStates.ACCOUNT.get(stateCtx)
        val isRelationshipState = account?.isRelationshipState ?: false
        val activeRelationshipId = account?.activeRelationshipId

        LOGGER.debug("Account.isRelationshipState=$isRelationshipState, activeRelationshipId=$activeRelationshipId")

        // AccountId 조회: stateCtx 우선, 실패 시 cachedAccountId 사용
        var accountId = account?.id
        if (accountId.isNullOrBlank()) {
            accountId = cachedAccountId
            LOGGER.warn("navigateAfterLogin: ACCOUNT from stateCtx is null, using cached: $accountId")
        }

        // activeUserId is read from ACCOUNT only, so when ACCOUNT is missing and only the cached
        // id passed this check, the flow still ends at profile-input.
        if (accountId != null && accountId.isNotBlank()) {
            // Always fetch fresh user data from the server
            val activeUserId = account?.activeUserId

            if (activeUserId != null && activeUserId.isNotBlank()) {
                LOGGER.debug("Fetching fresh user data for activeUserId=$activeUserId (accountId=$accountId)")
                userController.getUser(activeUserId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { user ->
                                    if (user != null) {
                                        // Successfully fetched user
                                        val nickname = user.nickname
                                        val gender = user.gender
                                        val birthdate = user.birthdate
                                        LOGGER.debug("User fetched successfully: nickname=$nickname, gender=$gender, birthdate=$birthdate")
                                        // Stored before routing so later steps, such as the
                                        // post-matching profile migration, read the fresh user.
                                        UserStates.USER.set(stateCtx, user)

                                        val accountForRel = AccountStates.ACCOUNT.get(stateCtx)
                                        val isRelationshipState =
                                                accountForRel?.isRelationshipState ?: false
                                        val activeRelationshipId = accountForRel?.activeRelationshipId
                                        LOGGER.debug("Checking relationship from Account: isRelationshipState=$isRelationshipState, activeRelationshipId=$activeRelationshipId, accountState=${accountForRel?.accountState}")

                                        // Same relationship rule as elsewhere, the state flag plus
                                        // a non-blank relationship id. The local draft is dropped
                                        // because the server already has a relationship.
                                        if (isRelationshipState && !activeRelationshipId.isNullOrBlank()
                                        ) {
                                            LOGGER.debug("Account has relationship (isRelationshipState=true, activeRelationshipId=$activeRelationshipId), navigating to home")
                                            // Clear local temp profile as it's no longer needed
                                            if (profileStore.hasProfile()) {
                                                LOGGER.debug("Clearing stale local temp profile (user already has relationship)")
                                                profileStore.clear()
                                            }
                                            navigateToHome()
                                        } else {
                                            // Relationship이 없는 경우
                                            val profileComplete = isProfileComplete(user)
                                            LOGGER.debug("User has no relationship, profileComplete=$profileComplete")

                                            // Server profile incomplete. A local draft means
                                            // profile-input was already completed on this device,
                                            // so the page is sent on to the connection step
                                            // instead of back to profile-input.
                                            if (!profileComplete) {
                                                // 프로필 미완성
                                                LOGGER.debug("User profile incomplete")
                                                if (profileStore.hasProfile()) {
                                                    // 로컬 임시 프로필이 있으면 partner-connection/code로 이동
                                                    LOGGER.debug("User profile incomplete on server, but local temp profile exists → navigating to partner-connection/code")

                                                    // 이미 Pending Request가 있는 경우
                                                    if (AccountStates.hasConnectionRequest(stateCtx)) {
                                                        val accountForWaiting = AccountStates.ACCOUNT.get(stateCtx)
                                                        // The event for this case carries next_screen alone;
                                                        // the URL built here is used for the log.
                                                        val url = buildPartnerConnectionWaitingUrl(accountForWaiting?.pendingRequest)
                                                        LOGGER.debug("Navigating to partner-connection-waiting: $url")
                                                        sendEventToWebView("onNavigationRequired", mapOf(
                                                            "next_screen" to "partner-connection-waiting"
                                                        ))
                                                    } else {
                                                        // PIN 코드가 있으면 prefillCode 포함
                                                        val pendingPinCode = AccountStates.PARTNER_PIN_INPUT.get(stateCtx)
                                                        // The stored PIN is consumed: cleared from state and
                                                        // sent as prefillCode, so it is offered only once.
                                                        val navigationData = mutableMapOf<String, Any>("next_screen" to "partner-connection-code")
                                                        if (!pendingPinCode.isNullOrBlank()) {
                                                            AccountStates.PARTNER_PIN_INPUT.clear(stateCtx)
                                                            navigationData["prefillCode"] = pendingPinCode
                                                            LOGGER.debug("Adding prefillCode to navigation event: $pendingPinCode")
                                                        }
                                                        sendEventToWebView("onNavigationRequired", navigationData)
                                                    }
                                                } else {
                                                    // 로컬 임시 프로필도 없으면 프로필 입력 화면으로
                                                    LOGGER.debug("User profile incomplete and no local temp profile, navigating to profile-input")
                                                    sendEventToWebView("onNavigationRequired", mapOf(
                                                        "next_screen" to "profile-input"
                                                    ))
                                                }
                                            } else {
                                                // 프로필 완성
                                                LOGGER.debug("User profile complete but no relationship, navigating to partner matching")
                                                // A complete server profile makes the local draft
                                                // redundant, so it is cleared before routing.
                                                if (profileStore.hasProfile()) {
                                                    LOGGER.debug("Clearing stale local temp profile (profile already complete)")
                                                    profileStore.clear()
                                                }
                                                // Pending Request 확인
                                                val hasPending = AccountStates.hasConnectionRequest(stateCtx)
                                                LOGGER.debug("User has no relationship, hasConnectionRequest (pending): $hasPending")

                                                if (hasPending) {
                                                    // Pending request가 있으면만 waiting 화면으로
                                                    LOGGER.debug("Navigating to partner-connection-waiting")
                                                    val accountForWaiting = AccountStates.ACCOUNT.get(stateCtx)
                                                    val pendingRequest = accountForWaiting?.pendingRequest
                                                    val navigationData = mutableMapOf<String, Any>(
                                                        "next_screen" to "partner-connection-waiting"
                                                    )
                                                    // 대기 화면에 필요한 정보 전달
                                                    if (pendingRequest != null) {
                                                        val fromPhone = pendingRequest.from
                                                        val toPhone = pendingRequest.to
                                                        val expiresAt = pendingRequest.expiry
                                                        // Phone details are added only when from, to and
                                                        // expiry are all present; without an expiry, for
                                                        // example, the event carries just next_screen.
                                                        if (fromPhone != null && toPhone != null && expiresAt != null) {
                                                            // 내 전화번호 = from의 국가코드 + 로컬 번호
                                                            val myPhone = "${fromPhone.countryCode ?: ""}${fromPhone.localNumber ?: ""}"
                                                            val partnerPhone = "${toPhone.countryCode ?: ""}${toPhone.localNumber ?: ""}"
                                                            navigationData["myPhone"] = myPhone
                                                            navigationData["partnerPhone"] = partnerPhone
                                                            navigationData["expiresAt"] = expiresAt
                                                            LOGGER.debug("Sending partner-connection-waiting navigation with data: myPhone=$myPhone, partnerPhone=$partnerPhone, expiresAt=$expiresAt")
                                                        }
                                                    }
                                                    sendEventToWebView("onNavigationRequired", navigationData)
                                                } else {
                                                    // Pending request 없으면 partner-matching으로
                                                    // 단, PIN 코드가 있으면 prefillCode 포함
                                                    val pendingPinCode = AccountStates.PARTNER_PIN_INPUT.get(stateCtx)
                                                    // Same one-time PIN consumption as on the
                                                    // connection-code route, with partner-matching as
                                                    // the screen.
                                                    val navigationData = mutableMapOf<String, Any>("next_screen" to "partner-matching")
                                                    
                                                    if (!pendingPinCode.isNullOrBlank()) {
                                                        AccountStates.PARTNER_PIN_INPUT.clear(stateCtx)
                                                        navigationData["prefillCode"] = pendingPinCode
                                                        LOGGER.debug("Adding prefillCode to partner-matching navigation: $pendingPinCode")
                                                    }
                                                    
                                                    LOGGER.debug("Navigating to partner-matching")
                                                    sendEventToWebView("onNavigationRequired", navigationData)
                                                }
                                            }
                                        }
                                    } else {
                                        // User is null
                                        LOGGER.debug("User doesn't exist yet (Backend returned null)")

                                        // Also check local temp profile when user is null
                                        if (profileStore.hasProfile()) {
                                            LOGGER.debug("User doesn't exist on server, but local temp profile exists → navigating to partner-connection/code")

                                            if (AccountStates.hasConnectionRequest(stateCtx)) {
                                                val accountForWaiting = AccountStates.ACCOUNT.get(stateCtx)
                                                val url = buildPartnerConnectionWaitingUrl(accountForWaiting?.pendingRequest)
                                                LOGGER.debug("Navigating to partner-connection-waiting: $url")
                                                sendEventToWebView("onNavigationRequired", mapOf(
                                                    "next_screen" to "partner-connection-waiting"
                                                ))
                                            } else {
                                                val pendingPinCode = AccountStates.PARTNER_PIN_INPUT.get(stateCtx)
                                                val navigationData = mutableMapOf<String, Any>("next_screen" to "partner-connection-code")
                                                if (!pendingPinCode.isNullOrBlank()) {
                                                    AccountStates.PARTNER_PIN_INPUT.clear(stateCtx)
                                                    navigationData["prefillCode"] = pendingPinCode
                                                    LOGGER.debug("Adding prefillCode to navigation event: $pendingPinCode")
                                                }
                                                sendEventToWebView("onNavigationRequired", navigationData)
                                            }
                                        } else {
                                            LOGGER.debug("User doesn't exist and no local temp profile, navigating to profile-input")
                                            sendEventToWebView("onNavigationRequired", mapOf(
                                                "next_screen" to "profile-input"
                                            ))
                                        }
                                    }
                                },
                                { throwable ->
                                    LOGGER.error("Failed to fetch user (likely 404, User doesn\'t exist yet)", throwable)

                                    // User fetch failed, but still navigate to profile-input
                                    LOGGER.debug("User fetch failed, navigating to profile-input (local temp profile will be restored in WebView)")
                                    sendEventToWebView("onNavigationRequired", mapOf(
                                        "next_screen" to "profile-input"
                                    ))
                                }
                        )
                        .also { disposables.add(it) }
            } else {
                // activeUserId가 없음 - 유저가 아직 생성되지 않은 상태
                LOGGER.warn("activeUserId is null, user may not exist yet. Navigating to profile-input.")
                // Reached when ACCOUNT has no activeUserId, including when ACCOUNT is missing but
                // a cached account id exists.
                sendEventToWebView("onNavigationRequired", mapOf(
                    "next_screen" to "profile-input"
                ))
            }
        } else {
            LOGGER.error("AccountId is null (both stateCtx and cache), cannot fetch user")
            // AccountId도 없으면 프로필 입력 화면으로
            sendEventToWebView("onNavigationRequired", mapOf(
                    "next_screen" to "profile-input"
            ))
        }
    }

    /**
     * 홈 화면으로 이동 (Thread fetch 후)
     */
    private fun navigateToHome() {
        // Makes sure a thread is in state before MainActivity opens. When THREAD is empty and a
        // user id is known, it requests the thread first and proceeds home whether that succeeds
        // or fails; the fetched thread is only logged here. With a thread, or without a user id,
        // it proceeds at once.
        LOGGER.debug("User has relationship, navigating to home")

        // Fetch the thread before navigating if it is missing
        val currentThread = UserStates.THREAD.get(stateCtx)
        if (currentThread == null) {
            LOGGER.warn("Thread is null, fetching before navigating to home...")
            val userId = UserStates.getUserId(stateCtx)
            if (userId != null && !userId.isNullOrBlank()) {
                userController.getThread(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { thread ->
                            LOGGER.debug("Thread fetched successfully: ${thread?.id}")
                            // Now navigate to home
                            proceedToHome()
                        },
                        { throwable ->
                            LOGGER.error("Failed to fetch thread, proceeding anyway", throwable)
                            // Navigate to home even if thread fetch failed
                            proceedToHome()
                        }
                    )
                    .also { disposables.add(it) }
                return
            }
        }
        proceedToHome()
    }

    /**
     * PENDING_RECOVER_RELATIONSHIP 상태일 때 RegisterIntroActivity(reconnect 모드)로 이동
     */
    private fun navigateToReconnect() {
        LOGGER.debug("PENDING_RECOVER_RELATIONSHIP detected, navigating to RegisterIntroActivity (Reconnect)")

        val intent = Intent(this, RegisterIntroActivity::class.java).apply {
            // CLEAR_TOP together with NEW_TASK, followed by finish, leaves RegisterIntroActivity as the
            // screen to return to instead of this onboarding page.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        }

        // Pass current status bar settings to RegisterIntroActivity for inheritance
        val statusBarColor = currentStatusBarColor
        // The colour extra is written only when a colour was recorded; the style always goes
        // along, defaulting to "dark". The key strings equal EXTRA_STATUS_BAR_COLOR and
        // EXTRA_STATUS_BAR_STYLE.
        if (statusBarColor != null) {
            intent.putExtra("extra_status_bar_color", statusBarColor)
        }
        intent.putExtra("extra_status_bar_style", currentStatusBarStyle)
        LOGGER.debug("navigateToReconnect: Passing status bar state - color=$currentStatusBarColor, style=$currentStatusBarStyle")

        startActivity(intent)
        finish()
    }

    /**
     * Continues start-up once the account was refreshed: a pending relationship recovery redirects
     * to Reconnect, otherwise the path from determineInitialUrl is loaded on this host with the
     * lng parameter. The refreshed account is not read here; determineInitialUrl works from state.
     */
    private fun onCreateAccountRefreshed(refreshedAccount: CAccount) {
        LOGGER.debug("Account refreshed from server successfully")

        // Redirect to the Reconnect screen if needed
        if (checkAndNavigateToReconnectIfNeeded()) {
            LOGGER.debug("onCreate: Redirected to Reconnect screen on app entry")
            return
        }

        // Determine initial URL based on onboarding state
        LOGGER.debug("Determining initial URL...")
        val initialUrl = determineInitialUrl()

        // Append lng parameter
        val baseUrl = "https://onboarding.example"
        val onboardingUrl = appendLanguageParam(baseUrl + initialUrl)
        LOGGER.debug("Loading onboarding URL: $onboardingUrl")
        webView.loadUrl(onboardingUrl)
    }

    /**
     * Same sequence as the refreshed case, working from whatever state is already cached.
     */
    private fun onCreateAccountFailed(error: Throwable) {
        LOGGER.error("Failed to refresh account, using cached data", error)

        // Check reconnect on error path too
        if (checkAndNavigateToReconnectIfNeeded()) {
            LOGGER.debug("onCreate: Redirected to Reconnect screen (cached data)")
            return
        }

        // If refresh fails, still load onboarding with cached data
        val initialUrl = determineInitialUrl()

        // Append lng parameter
        val baseUrl = "https://onboarding.example"
        val onboardingUrl = appendLanguageParam(baseUrl + initialUrl)
        LOGGER.debug("Loading onboarding URL (cached): $onboardingUrl")
        webView.loadUrl(onboardingUrl)
    }

    /**
     * Check if page load has timed out.
     */
    private fun checkPageLoadTimeout() {
        // pageLoadStartTime is 0 while no load is running, so nothing happens then. Example: a
        // load started 15,200 ms ago against the 15,000 ms limit reports code -1 with "Timeout",
        // which handleWebViewError treats as critical through its description.
        if (pageLoadStartTime > 0) {
            val elapsed = System.currentTimeMillis() - pageLoadStartTime
            if (elapsed >= pageLoadTimeoutMs) {
                LOGGER.error("Page load timeout after ${elapsed}ms")
                handleWebViewError(-1, "Timeout")
            }
        }
    }

    /**
     * Back never closes this screen directly: the page receives a backButtonPressed window event
     * and decides, for instance by calling navigateBack, which goes back in WebView history or
     * finishes.
     */
    private fun notifyBackButtonPressed() {
        val jsCode = """
            (function() {
                const event = new CustomEvent('backButtonPressed');
                window.dispatchEvent(event);
            })();
        """.trimIndent()

        webView.evaluateJavascript(jsCode) { result ->
            LOGGER.debug("Back button event sent to WebView, result=$result")
        }
    }

    /**
     * Creates the file the camera writes into and keeps it in cameraTempFile, because
     * onActivityResult needs it both to revoke the URI grant and to start the crop; the camera app
     * receives the provider URI. Any failure, including creating the file, rejects the
     * image-picker promise with CAMERA_FAILED.
     */
    private fun openCamera() {
        try {
            cameraTempFile = CoupleFileUtils.createTempFile("profile", "jpg")
            val cameraUri = CoupleFileUtils.getProviderUri(this, cameraTempFile!!)
            val intent = Intents.getPickBitmapFromCameraIntent(this, cameraUri)
            // 1002 is the camera code onActivityResult matches.
            startActivityForResult(intent, 1002)
        } catch (e: Exception) {
            LOGGER.error("Failed to open camera", e)
            sendImagePickerError("CAMERA_FAILED", "카메라를 열 수 없습니다")
        }
    }

    /**
     * Opens the system image picker under code 1003; onActivityResult crops the returned URI. A
     * launch failure rejects with GALLERY_FAILED.
     */
    private fun openGalleryPicker() {
        try {
            val intent = Intents.getPickImageUriIntent()
            startActivityForResult(intent, 1003)
        } catch (e: Exception) {
            LOGGER.error("Failed to open gallery picker", e)
            sendImagePickerError("GALLERY_FAILED", "갤러리를 열 수 없습니다")
        }
    }

    /**
     * Opens MainActivity on the home tab and passes the premium flag only after
     * navigateToHomeWithPremium set showPremiumOnHome. CLEAR_TOP with NEW_TASK removes activities
     * above a MainActivity already in its task, and this screen finishes right after.
     */
    private fun proceedToHome() {
        val intent = Intent(this, MainActivity::class.java).apply {
            // Navigate to Home tab
            putExtra("kr.co.talvatix.android.couple.feature.main.tab.MainTabFragment.MAIN_TAB_TAG", "home")

            // Pass SHOW_PREMIUM_FROM_ONBOARDING flag for M1 → HOME path
            if (showPremiumOnHome) {
                putExtra("kr.co.talvatix.android.couple.feature.main.tab.MainTabFragment.SHOW_PREMIUM_FROM_ONBOARDING", true)
                LOGGER.debug("Premium screen will be shown (M1 -> HOME path)")
            } else {
                LOGGER.debug("Premium screen skipped (non-M1 path)")
            }

            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }
        startActivity(intent)
        finish()
    }

    /**
     * Request profile image cropping.
     * Copies the selected image to temp file, then opens CropImageActivity.
     */
    private fun requestCropProfileImage(uri: Uri, mimeType: MediaType?) {
        // Prepares a crop: on a background thread the picked image is copied into a temp file, so
        // CropImageActivity works from a file URI rather than another app's content URI; the
        // extension follows the MIME type, defaulting to jpg. Back on the main thread a 1:1 crop
        // into a second temp file opens under code 1004. The page's loading indicator is shown
        // before and hidden on both outcomes; errors reject the image-picker promise.
        LOGGER.debug("requestCropProfileImage: uri=$uri, mimeType=$mimeType")

        // Show loading indicator while preparing
        runOnUiThread {
            webView.evaluateJavascript("window.betweenAPI?.showLoading?.('이미지 처리 중...');", null)
        }

        // Background thread for file operations
        Single.fromCallable {
            // 1. Copy selected image to temp file
            val inputStream = contentResolver.openInputStream(uri)
                ?: throw IllegalStateException("Failed to open input stream")
            // A missing stream throws inside fromCallable, so it reaches the error callback as
            // CROP_PREPARE_FAILED.
            FileUtils.saveFromInputStream(
                CoupleFileUtils.createTempFile("external", MimeTypes.getExtension(mimeType ?: MediaType.JPEG, "jpg")),
                inputStream
            )
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ file ->
            // Hide loading on main thread
            runOnUiThread {
                webView.evaluateJavascript("window.betweenAPI?.hideLoading?.();", null)
            }
            // 2. Resolve mimeType and create destination for cropped image
            val resolvedMimeType = mimeType ?: MediaType.JPEG
            try {
                val dest = CoupleFileUtils.createTempFile(
                    "profile",
                    MimeTypes.getExtension(resolvedMimeType, "jpg")
                )

                // 3. Launch CropImageActivity with 1:1 aspect ratio
                val intent = CropImageActivity.cropWithAspectSize(
                    this, Uri.fromFile(file), resolvedMimeType.toString(), dest, 1, 1
                )
                // 1004 is matched in onActivityResult, which reads the output file from the crop
                // result.
                startActivityForResult(intent, 1004)
            } catch (e: Exception) {
                LOGGER.error("Failed to start CropImageActivity", e)
                sendImagePickerError("CROP_FAILED", "이미지 편집 화면을 열 수 없습니다")
            }
        }, { error ->
            LOGGER.error("Failed to prepare image for cropping", error)
            // Hide loading on error
            runOnUiThread {
                webView.evaluateJavascript("window.betweenAPI?.hideLoading?.();", null)
            }
            sendImagePickerError("CROP_PREPARE_FAILED", "이미지 처리 중 오류가 발생했습니다")
        })
    }

    /**
     * Restart app from LaunchActivity after signOut.
     */
    private fun restartToLaunchActivity() {
        // CLEAR_TASK with NEW_TASK removes every activity of the task before LaunchActivity
        // starts; extra_from_signout marks the start as following a sign-out.
        LOGGER.debug("Restarting app to LaunchActivity after signOut")
        val intent = Intent(this, LaunchActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            // Flag to indicate this is from signOut flow
            putExtra("extra_from_signout", true)
        }
        startActivity(intent)
        finish()
    }

    /**
     * Rejects the promise the page stored as window.__contactReject before asking for a contact,
     * then deletes both hooks so a later result cannot settle it twice; without a hook the script
     * does nothing. Example payload: {"code":"USER_CANCELLED","message":"User cancelled contact
     * selection"}.
     */
    private fun sendContactError(code: String, message: String) {
        val errorJson = gson.toJson(mapOf(
            "code" to code,
            "message" to message
        ))
        val jsCode = """
            (function() {
                if (window.__contactReject) {
                    window.__contactReject($errorJson);
                    delete window.__contactResolve;
                    delete window.__contactReject;
                }
            })();
        """.trimIndent()

        runOnUiThread {
            webView.evaluateJavascript(jsCode) { result ->
                LOGGER.debug("Contact error sent to WebView: code=$code, message=$message")
            }
        }
    }

    /**
     * Resolves the same contact promise with {"phoneNumber": …}, passing the number exactly as the
     * contact row holds it.
     */
    private fun sendContactSuccess(phoneNumber: String) {
        val resultJson = gson.toJson(mapOf("phoneNumber" to phoneNumber))
        val jsCode = """
            (function() {
                if (window.__contactResolve) {
                    window.__contactResolve($resultJson);
                    delete window.__contactResolve;
                    delete window.__contactReject;
                }
            })();
        """.trimIndent()

        runOnUiThread {
            webView.evaluateJavascript(jsCode) { result ->
                LOGGER.debug("Contact success sent to WebView: phoneNumber=$phoneNumber")
            }
        }
    }

    /**
     * Send country info to WebView.
     * WebView listens for 'onCountryInfoReady' event.
     *
     * @param countryInfo The country info containing country code, source, and country flags
     */
    private fun sendCountryInfoToWebView(countryInfo: CountryInfo) {
        LOGGER.debug("[CountryInfo] 📤 WebView로 이벤트 전송: onCountryInfoReady")
        LOGGER.debug("[CountryInfo]   → countryCode=${countryInfo.countryCode}, isKorea=${countryInfo.isKorea}, isJapan=${countryInfo.isJapan}")

        // Sends the same five fields getCountryInfo returns synchronously, so both paths give the
        // page one shape.
        sendEventToWebView("onCountryInfoReady", mapOf(
            "countryCode" to countryInfo.countryCode,
            "countryName" to countryInfo.countryName,
            "source" to countryInfo.source,
            "isKorea" to countryInfo.isKorea,
            "isJapan" to countryInfo.isJapan
        ))
    }

    /**
     * Central channel to the page: the payload becomes the detail of a window CustomEvent named
     * eventName. It can be called from any thread, because evaluation goes through runOnUiThread,
     * which runs at once when already on the main thread. Gson leaves out map entries whose value
     * is null, so an absent relationshipId is missing from detail rather than null. The event name
     * is placed between quotes as given, so callers pass fixed names.
     */
    private fun sendEventToWebView(eventName: String, data: Any) {
        val resultJson = gson.toJson(data)
        val jsCode = """
            window.dispatchEvent(new CustomEvent('$eventName', {
                detail: $resultJson
            }));
        """.trimIndent()

        runOnUiThread {
            webView.evaluateJavascript(jsCode) { result ->
                LOGGER.debug("Event sent to WebView: $eventName, result=$result")
            }
        }
    }

    /**
     * Rejects the page's image-picker promise through window.__imagePickerReject, then deletes
     * both hooks; a second call before the page sets new hooks does nothing. Example: a camera
     * permission denial sends {"code":"PERMISSION_DENIED", …}.
     */
    private fun sendImagePickerError(code: String, message: String) {
        val errorJson = gson.toJson(mapOf(
            "code" to code,
            "message" to message
        ))
        val jsCode = """
            (function() {
                if (window.__imagePickerReject) {
                    window.__imagePickerReject($errorJson);
                    delete window.__imagePickerResolve;
                    delete window.__imagePickerReject;
                }
            })();
        """.trimIndent()

        runOnUiThread {
            webView.evaluateJavascript(jsCode) { result ->
                LOGGER.debug("Image picker error sent to WebView: $errorJson")
            }
        }
    }

    /**
     * Resolves the image-picker promise with url and token. Before upload the url is a data: URL
     * preview with an empty token; after onProfilePhotoUploaded it is the server's photo source.
     */
    private fun sendImagePickerSuccess(url: String, token: String) {
        val resultJson = gson.toJson(mapOf(
            "url" to url,
            "token" to token
        ))
        val jsCode = """
            (function() {
                if (window.__imagePickerResolve) {
                    window.__imagePickerResolve($resultJson);
                    delete window.__imagePickerResolve;
                    delete window.__imagePickerReject;
                }
            })();
        """.trimIndent()

        runOnUiThread {
            webView.evaluateJavascript(jsCode) { result ->
                LOGGER.debug("Image picker success sent to WebView: $resultJson")
            }
        }
    }

    /**
     * Permission answers share one event shape: {"granted": true|false} under the given event
     * name.
     */
    private fun sendPermissionResult(eventName: String, granted: Boolean) {
        sendEventToWebView(eventName, mapOf("granted" to granted))
    }

    /**
     * Send phone match error to WebView.
     */
    private fun sendPhoneMatchError(errorCode: String, errorMessage: String) {
        // Send error event to WebView
        sendEventToWebView("onPhoneMatchError", mapOf(
            "status" to "error",
            "error_code" to errorCode,
            "error_message" to errorMessage
        ))

        // Each phone-match failure, including missing login and parse errors, reaches the page as
        // onPhoneMatchError with status "error" and is repeated natively as a toast.
        LOGGER.debug("Phone match error sent to WebView: code=$errorCode, message=$errorMessage")

        runOnUiThread {
            showPhoneMatchErrorToast(this, errorMessage)
        }
    }

  // ═══════════════════════════════════════════════════════════════════════
  // Phone Match Handling
  // ═══════════════════════════════════════════════════════════════════════

  private fun showPhoneMatchErrorToast(activity: OnboardingWebActivity, message: String) {
    android.widget.Toast.makeText(activity, message, android.widget.Toast.LENGTH_SHORT).show()
  }

  private fun sendPhoneMatchPending(response: CreateRelationshipResponse) {
    // Tells the page the request exists but the partner has not answered. Gson serialises the
    // request's from and to phone objects field by field; without a request in the response the
    // inner entries are dropped as nulls and pendingRequest arrives empty.
    sendEventToWebView(
      "onPhoneMatchPending",
      mapOf(
        "status" to "pending",
        "pendingRequest" to mapOf(
          "from" to response.request?.from,
          "to" to response.request?.to,
          "createdTime" to response.request?.createdTime,
          "expiry" to response.request?.expiry
        )
      )
    )
    LOGGER.debug("Phone match pending sent to WebView")

    runOnUiThread {
      android.widget.Toast.makeText(
        this,
        "파트너의 응답을 기다리고 있습니다",
        android.widget.Toast.LENGTH_SHORT
      ).show()
    }
  }

  private fun sendPhoneMatchSuccess(response: CreateRelationshipResponse) {
    // Reports the immediate match, then starts updateUserProfileAfterMatching, which sends the
    // local profile draft to the server; the page hears of the match before that migration
    // finishes.
    sendEventToWebView(
      "onPhoneMatchSuccess",
      mapOf(
        "status" to "success",
        "relationship" to mapOf(
          "relationshipId" to response.relationship?.id,
          "createdAt" to response.relationship?.createdTime
        )
      )
    )
    LOGGER.debug("Phone match success sent to WebView")

    updateUserProfileAfterMatching()

    runOnUiThread {
      android.widget.Toast.makeText(
        this,
        "파트너와 연결되었습니다!",
        android.widget.Toast.LENGTH_SHORT
      ).show()
    }
  }

  // ═══════════════════════════════════════════════════════════════════════
  // Safe Area Insets
  // ═══════════════════════════════════════════════════════════════════════

  private fun setupSafeAreaInsets() {
    // Converts system insets to CSS pixels and hands them to the page on every insets pass.
    // Dividing by density turns physical pixels into dp, e.g. a 96 px status bar at density 3.0
    // becomes 32. The top value includes the display cutout; left and right are sent as 0.
    ViewCompat.setOnApplyWindowInsetsListener(webView) { _: View, insets: WindowInsetsCompat ->

      val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
      val tappableElement = insets.getInsets(WindowInsetsCompat.Type.tappableElement())
      val statusBars = insets.getInsets(
        WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout()
      )
      val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
      val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())

      val density = resources.displayMetrics.density

      val safeTop = (statusBars.top / density).toInt()
      val navBarBottom = (navigationBars.bottom / density).toInt()
      val tappableBottom = (tappableElement.bottom / density).toInt()
      // The keyboard height comes from the IME inset, e.g. 900 px at density 3.0 gives 300, and
      // isVisible reports whether the keyboard is shown.
      val keyboardHeight = (imeInsets.bottom / density).toInt()

      // Takes the smaller of the navigation-bar and tappable-element bottoms. Example: a tappable
      // bottom of 0 against a navigation bottom of 48 gives 0; both at 144 px with density 3.0
      // give 48.
      val safeBottom = if (tappableElement.bottom >= navigationBars.bottom) {
        navBarBottom
      } else {
        tappableBottom
      }

      // Kept so onPageFinished can re-inject the same values into each new document.
      safeAreaTop = safeTop
      safeAreaBottom = safeBottom

      injectSafeAreaCSSVariables(
        top = safeTop,
        bottom = safeBottom,
        left = 0,
        right = 0,
        keyboardHeight = keyboardHeight,
        isKeyboardVisible = isKeyboardVisible
      )

      // The insets are returned unconsumed, leaving them for any further handling.
      insets
    }

    // Requests an insets pass so the listener runs for the current layout instead of waiting for
    // the next change.
    ViewCompat.requestApplyInsets(webView)
  }

  // ═══════════════════════════════════════════════════════════════════════
  // Profile Migration After Matching
  // ═══════════════════════════════════════════════════════════════════════

  /**
   * 매칭 성공 후 API 호출로 유저 프로필 업데이트
   *
   * 처리 순서:
   * 1. UserStates에서 userId 조회
   * 2. OnboardingProfileStore에서 임시 프로필 읽기
   * 3. 프로필 업데이트
   * 4. 생일 기념일 생성
   * 5. 이미지 업로드 (있다면)
   * 6. 임시 저장 데이터 삭제
   */
  private fun updateUserProfileAfterMatching() {
    // Sends the local profile draft to the server after an immediate match. It needs a user id
    // other than null or "0" and a saved draft, and returns quietly otherwise. Only nickname and
    // gender go to editUser; the birthdate is set on the returned user before it is stored in USER
    // and is passed to createBirthdayAnniversary. A pending photo is then uploaded and the draft
    // cleared. Failures are only logged, and an early return leaves the draft in place.
    try {
      LOGGER.debug("[Matching] updateUserProfileAfterMatching: Starting profile update")

      // 1. UserStates에서 userId 조회
      val userId = UserStates.getUserId(stateCtx)
      if (userId == null || userId == "0") {
        LOGGER.warn("[Matching] User ID is null or 0, skipping profile update")
        return
      }

      LOGGER.debug("[Matching] User ID: $userId")

      // 2. OnboardingProfileStore에서 임시 프로필 읽기
      val tempProfile = profileStore.getProfile()
      if (tempProfile == null) {
        LOGGER.warn("[Matching] No temp profile found - skipping migration")
        return
      }

      LOGGER.debug("[Matching] Migrating temp profile: nickname=${tempProfile.nickname}, gender=${tempProfile.gender}, birthDate=${tempProfile.birthDate}")

      // 3. Gender 변환 (API enum 형식으로)
      val gender = when (tempProfile.gender.uppercase()) {
        "M" -> CGender.MALE
        "F" -> CGender.FEMALE
        else -> {
          // Example: "m" or "M" becomes MALE and "F" FEMALE; anything else, such as "X", stops the
          // migration here with the draft still saved.
          LOGGER.error("[Matching] Invalid gender: ${tempProfile.gender}")
          return
        }
      }

      // 4. 프로필 업데이트 API 호출
      val updateParams = EditUserParams.Builder()
        .setNickName(tempProfile.nickname)
        .setGender(gender)
        .build()

      val disposable = userService.get().editUser(userId, updateParams)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { user: CUser ->
            LOGGER.debug("[Matching] User profile updated successfully")

            // 5. CUser에 생년월일 수동으로 추가
            user.birthdate = tempProfile.birthDate

            // 6. 수정된 유저 정보를 UserStates에 저장
            UserStates.USER.set(stateCtx, user)

            // 7. 생일 기념일 생성
            createBirthdayAnniversary(userId, tempProfile.nickname, tempProfile.birthDate)

            // 8. 프로필 이미지 업로드 (있다면)
            val imageUri = pendingProfileImageUri
            // The URI is cleared as soon as the upload starts, so a later migration cannot upload
            // the same photo again; the upload works from the captured value.
            if (imageUri != null) {
              LOGGER.debug("[Matching] Uploading pending profile image...")
              uploadProfileImageToServer(imageUri)
              // 업로드 시작 후 pending 상태 초기화
              pendingProfileImageUri = null
            }

            // The draft is cleared right after the upload is started, not after it finishes.
            profileStore.clear()

            LOGGER.debug("[Matching] Profile migration completed successfully")
          },
          { error: Throwable ->
            LOGGER.error("[Matching] Failed to update user profile", error)

            // HTTP 에러 상세 정보
            val (errorCode, errorMessage) = when (error) {
              is retrofit2.HttpException -> {
                // The code and message derived here only feed the log line below; the page is not
                // told about this failure.
                val code = error.code()
                when {
                  code in 500..599 -> "SERVER_ERROR" to "서버 오류가 발생했습니다"
                  code == 401 -> "UNAUTHORIZED" to "인증이 만료되었습니다"
                  else -> "UPDATE_FAILED" to "프로필 업데이트 실패 (HTTP $code)"
                }
              }
              else -> "NETWORK_ERROR" to "네트워크 오류: ${error.message}"
            }

            LOGGER.error("[Matching] Profile update failed: $errorCode - $errorMessage")
          }
        )

      disposables.add(disposable)
    } catch (e: Exception) {
      LOGGER.error("[Matching] Exception in updateUserProfileAfterMatching", e)
    }
  }

  // ═══════════════════════════════════════════════════════════════════════
  // Profile Image Upload
  // ═══════════════════════════════════════════════════════════════════════

  private fun uploadProfileImageToServer(imageUri: Uri) {
    // Uploads a photo from any readable URI. The content is copied into a timestamped cache file
    // and wrapped as an octet-stream multipart part named profile_photo_body; then an access token
    // and a user id are required, the id coming from UserStates or else from fetching the user
    // through ACCOUNT's activeUserId. Results settle the image-picker promise, and the cache file
    // is deleted on each early return and after the upload succeeds or fails.
    try {
      val inputStream = contentResolver.openInputStream(imageUri)
      if (inputStream == null) {
        LOGGER.error("Failed to open input stream for URI: $imageUri")
        sendImagePickerError("INVALID_IMAGE", "이미지를 읽을 수 없습니다")
        return
      }

      val tempFile = File(cacheDir, "profile_image_${System.currentTimeMillis()}.jpg")
      FileOutputStream(tempFile).use { output ->
        inputStream.copyTo(output)
      }
      // copyTo does not close its source, so the stream is closed here after the copy.
      inputStream.close()

      LOGGER.debug("Uploading image to server: ${tempFile.absolutePath}, size=${tempFile.length()} bytes")

      val requestBody = RequestBody.create(
        HttpConstants.MEDIA_TYPE_OCTET_STREAM,
        tempFile
      )
      val photoPart = MultipartBody.Part.createFormData(
        "profile_photo_body",
        tempFile.name,
        requestBody
      )

      // CHECK 1: Has access token?
      if (!AccountStates.hasAccessToken(stateCtx, crypter)) {
        LOGGER.error("Access token not found - user not logged in yet")
        sendImagePickerError("NOT_LOGGED_IN", "로그인이 필요합니다")
        tempFile.delete()
        return
      }

      // CHECK 2: Get userId from UserStates
      val cachedUserId = UserStates.getUserId(stateCtx)

      // A user id already in state skips the network fetch.
      if (cachedUserId != null) {
        LOGGER.debug("Upload profile image: userId=$cachedUserId (from UserStates)")
        uploadProfilePhotoWithUserId(cachedUserId, photoPart, tempFile)
        return
      }

      // CHECK 3: Fallback - fetch user from server
      LOGGER.debug("User not found in UserStates, fetching user data...")

      val accountData = AccountStates.ACCOUNT.get(stateCtx)
      val activeUserId = accountData?.activeUserId

      if (activeUserId.isNullOrBlank()) {
        LOGGER.error("activeUserId is null, cannot fetch user")
        sendImagePickerError("NOT_LOGGED_IN", "로그인이 필요합니다")
        tempFile.delete()
        return
      }

      val disposable = userController.getUser(activeUserId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { user ->
            if (user == null) {
              LOGGER.error("Fetched user is null - user doesn't exist yet")
              sendImagePickerError("USER_NOT_FOUND", "사용자 정보를 찾을 수 없습니다. 프로필을 먼저 생성해주세요.")
              tempFile.delete()
              return@subscribe
            }

            // Cache user for future use
            UserStates.USER.set(stateCtx, user)
            val userId = user.id
            LOGGER.debug("User fetched successfully: userId=$userId")
            uploadProfilePhotoWithUserId(userId!!, photoPart, tempFile)
          },
          { error ->
            LOGGER.error("Failed to fetch user", error)
            sendImagePickerError("FETCH_USER_FAILED", "사용자 정보를 가져오는데 실패했습니다: ${error.message}")
            tempFile.delete()
          }
        )

      disposables.add(disposable)

    } catch (ex: Exception) {
      LOGGER.error("Exception during image upload", ex)
      sendImagePickerError("UPLOAD_FAILED", ex.message ?: "이미지 업로드 중 오류가 발생했습니다")
    }
  }

  private fun uploadProfilePhotoWithUserId(
    userId: String,
    photoPart: MultipartBody.Part,
    tempFile: File
  ) {
    // Posts the part for this user id; either outcome deletes the temp file and settles the
    // image-picker promise.
    val disposable = uploadService.get().postProfilePhoto(userId, photoPart)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { photo -> onProfilePhotoUploaded(this, tempFile, photo) },
        { error -> onProfilePhotoUploadFailed(this, tempFile, error) }
      )

    disposables.add(disposable)
  }

  /**
   * The uploaded photo is now the user's profile photo: the page gets its address, and the
   * temporary copy is removed.
   */
  private fun onProfilePhotoUploaded(activity: OnboardingWebActivity, tempFile: File, photo: CProfilePhoto) {
    LOGGER.debug("Profile photo uploaded: ${photo.source}")
    tempFile.delete()
    activity.sendImagePickerSuccess(photo.source ?: "", "")
  }

  /**
   * On failure the promise is rejected with UPLOAD_FAILED and the error's message, or a generic
   * message when it has none.
   */
  private fun onProfilePhotoUploadFailed(activity: OnboardingWebActivity, tempFile: File, error: Throwable) {
    LOGGER.error("Profile photo upload failed", error)
    tempFile.delete()
    activity.sendImagePickerError("UPLOAD_FAILED", error.message ?: "이미지 업로드 중 오류가 발생했습니다")
  }

  /**
   * The page did not finish loading in time: handled as a timeout of the main frame.
   */
  private fun onPageLoadTimeout() {
    // The elapsed time is logged from pageLoadStartTime, then ERROR_TIMEOUT, one of the critical
    // errors, starts the legacy fallback.
    LOGGER.warn("Page load timeout after ${System.currentTimeMillis() - pageLoadStartTime} ms")
    handleWebViewError(WebViewClient.ERROR_TIMEOUT, "Timeout")
  }

  /**
   * Launcher callback for POST_NOTIFICATIONS; the page receives onPushNotificationPermissionResult
   * with the answer.
   */
  private fun onNotificationPermissionResult(isGranted: Boolean) {
    LOGGER.debug("Notification permission result: $isGranted")
    sendPermissionResult("onPushNotificationPermissionResult", isGranted)
  }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the controllers and stateCtx used further down are set before
        // anything reads them.
        CoupleApplication.get(this).appComponent.inject(this)
        super .onCreate(savedInstanceState)

        // Apply edge-to-edge
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Apply status bar style from Intent extras
        applyStatusBarFromIntent()

        // Initialize profile store
        profileStore = OnboardingProfileStore(this)

        // DEBUG: Check profile store on launch
        LOGGER.error("========================================")
        LOGGER.error("[PROFILE STORE DEBUG] App launched!")
        LOGGER.error("[PROFILE STORE DEBUG] Has profile: ${profileStore.hasProfile()}")
        if (profileStore.hasProfile()) {
            val profile = profileStore.getProfile()
            LOGGER.error("[PROFILE STORE DEBUG] Profile data: $profile")
        } else {
            LOGGER.error("[PROFILE STORE DEBUG] No profile data stored")
        }

        // DEBUG: Check login state on launch
        val accountId = AccountStates.ACCOUNT.get(stateCtx)?.id
        LOGGER.error("[LOGIN STATE DEBUG] Account ID from ACCOUNT: $accountId")
        // Seeds cachedAccountId so the fallbacks in navigateAfterLogin and the matching methods
        // have an id even when ACCOUNT later reads empty.
        if (!accountId.isNullOrBlank()) {
            cachedAccountId = accountId
            LOGGER.error("[LOGIN STATE DEBUG] Cached accountId=$accountId from StateCtx on onCreate")
        } else {
            LOGGER.error("[LOGIN STATE DEBUG] No accountId found in StateCtx")
        }
        val user = UserStates.USER.get(stateCtx)
        LOGGER.error("[LOGIN STATE DEBUG] User exists: ${user != null}")
        if (user != null) {
            LOGGER.error(
                "[LOGIN STATE DEBUG] User: nickname=${user.nickname}, gender=${user.gender}, birthdate=${user.birthdate}"
            )
        }
        LOGGER.error("========================================")

        // Initialize OAuth handlers
        googleSignInHandler = GoogleSignInHandler(this)
        // The handlers need the activity; they are created before the WebView so bridge calls such
        // as startGoogleLogin find them ready.
        kakaoSignInHandler = KakaoSignInHandler(this)
        lineSignInHandler = LineSignInHandler(this)
        appleSignInHandler = AppleSignInHandler(this)

        // Register broadcast receiver for finish action
        LocalBroadcastManager.getInstance(this).registerReceiver(
            finishReceiver,
            IntentFilter("ACTION_FINISH_ONBOARDING_ACTIVITY"))

        // Setup WebView
        webView = WebView(this).apply {
            // JavaScript is required for the page and the bridge, DOM storage for the page's own
            // storage. Mixed-content compatibility mode lets the engine decide which http
            // sub-resources an https page may load, and zoom is turned off.
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                allowFileAccess = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                cacheMode = WebSettings.LOAD_DEFAULT
                setSupportZoom(false)
                builtInZoomControls = false
                displayZoomControls = false
                // The suffix added to the user agent lets the page detect that it runs inside this
                // app and which version.
                userAgentString = userAgentString + " BetweenApp/5.15.02"
            }
            // Exposed to the page as window.betweenAPI. Methods marked @JavascriptInterface run on
            // the WebView's background bridge thread, not the main thread, which is why most of
            // them hop with runOnUiThread or webView.post before touching views.
            addJavascriptInterface(BetweenJavaScriptInterface(), "betweenAPI")
            webViewClient = OnboardingWebViewClient()
            webChromeClient = OnboardingWebChromeClient()
        }
        setContentView(webView)

        // Installed after setContentView so requestApplyInsets reaches an attached view.
        setupSafeAreaInsets()

        // Refresh Account from server before determining initial URL
        val currentAccountId = AccountStates.ACCOUNT.get(stateCtx)?.id
        val accessToken = AccountStates.ACCESS_TOKEN.get(stateCtx, crypter)

        // With both an account id and a token, the account is refreshed from the server before
        // routing so determineInitialUrl sees current data; success and failure both check for a
        // pending relationship recovery first and then load the URL the same way. Without both,
        // routing uses cached state straight away.
        if (!currentAccountId.isNullOrBlank() && !accessToken.isNullOrBlank()) {
            LOGGER.debug("Refreshing Account from server before determining initial URL...")

            // Fetch fresh Account data from server
            commonController.getAccount(currentAccountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { refreshedAccount ->
                        LOGGER.debug("Account refreshed successfully: registrationInfo=${refreshedAccount.registrationInfo}")
                        if (checkAndNavigateToReconnectIfNeeded()) {
                            return@subscribe
                        }

                        // Now determine initial URL with fresh registrationInfo data
                        val initialUrl = determineInitialUrl()
                        // Example: the path /webview/onboarding/profile-input on a Korean-language
                        // device loads that path on this host with ?lng=ko appended.
                        val fullUrl = "https://webview-csr.app.example$initialUrl"
                        val urlWithLang = appendLanguageParam(fullUrl)
                        LOGGER.debug("Loading onboarding URL: $urlWithLang")
                        webView.loadUrl(urlWithLang)
                    },
                    { error ->
                        LOGGER.error("Failed to refresh Account", error)
                        if (checkAndNavigateToReconnectIfNeeded()) {
                            return@subscribe
                        }

                        // Fall back to determining URL with existing data
                        val initialUrl = determineInitialUrl()
                        val fullUrl = "https://webview-csr.app.example$initialUrl"
                        val urlWithLang = appendLanguageParam(fullUrl)
                        LOGGER.debug("Loading onboarding URL (fallback): $urlWithLang")
                        webView.loadUrl(urlWithLang)
                    }
                ).let { disposables.add(it) }
        } else {
            // Not logged in - determine URL normally
            LOGGER.debug("Not logged in, determining initial URL...")
            val initialUrl = determineInitialUrl()
            val fullUrl = "https://webview-csr.app.example$initialUrl"
            val urlWithLang = appendLanguageParam(fullUrl)
            LOGGER.debug("Loading onboarding URL: $urlWithLang")
            webView.loadUrl(urlWithLang)
        }
    }

    /**
     * Does not call super, so a back request reaching here never finishes the activity; the page
     * decides through the backButtonPressed event. onKeyDown treats back key events the same way.
     */
    override fun onBackPressed() {
        LOGGER.debug("onBackPressed called (fallback)")
        notifyBackButtonPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Generated registry codes start at 0x4000 and so never match the fixed codes below; a
        // removed entry's answer is dispatched to its launcher's callback.
        activityResultCodes.remove(requestCode)?.let { activityResultRegistry.dispatchResult(it, resultCode, data) }

        // Revoke URI permission after camera capture completes
        if (requestCode == 1002) {
            cameraTempFile?.let { file ->
                Intents.revokeUriPermissionForCamera(this, CoupleFileUtils.getProviderUri(this, file))
            }
        }

        // Handle cancellation for ImagePicker requests
        if (resultCode != RESULT_OK) {
            when (requestCode) {
                1002, // Camera
                1003, // Gallery
                1004 // Crop
                -> {
                    LOGGER.debug("Image selection cancelled by user (requestCode=$requestCode)")
                    sendImagePickerError("USER_CANCELLED", "사용자가 이미지 선택을 취소했습니다")
                    return
                }
            }
        }

        // 1001 goes to handleProfileImageResult, 1002 to 1004 are the camera, gallery and crop
        // steps, and any other code is offered to the Google, Line and Apple handlers in that
        // order; the first non-null result is handled and the rest are not asked. Kakao answers
        // through its signIn callback instead.
        when (requestCode) {
            1001 -> {
                handleProfileImageResult(resultCode, data)
                return
            }

            // ImagePicker requests
            1002 -> {
                // The camera wrote into cameraTempFile, so that file is cropped; the MIME type
                // taken from the result data may be null, in which case requestCropProfileImage
                // uses JPEG.
                cameraTempFile?.let { file ->
                    LOGGER.debug("Camera capture completed, starting crop")
                    requestCropProfileImage(Uri.fromFile(file), Intents.getMimeType(data))
                }
            }
            1003 -> {
                val selectedImageUri = data?.data
                if (selectedImageUri != null) {
                    LOGGER.debug("Gallery selection completed, starting crop: $selectedImageUri")
                    requestCropProfileImage(selectedImageUri, Intents.getMimeType(data))
                } else {
                    LOGGER.error("Gallery selection returned null URI")
                    sendImagePickerError("INVALID_IMAGE", "이미지를 선택할 수 없습니다")
                }
            }
            1004 -> {
                // CropImageActivity returns its output as a serialized File under this extra key;
                // a missing or non-existent file rejects with CROP_FAILED.
                val outputFile = data?.getSerializableExtra("kr.co.talvatix.android.couple.feature.common.crop.CropImageActivity.OUTPUT_FILE") as? File
                if (outputFile != null && outputFile.exists()) {
                    LOGGER.debug("Crop completed: ${outputFile.absolutePath}")
                    handleCroppedProfileImage(outputFile)
                } else {
                    LOGGER.error("Crop result file is null or doesn't exist")
                    sendImagePickerError("CROP_FAILED", "이미지 편집에 실패했습니다")
                }
            }

            // OAuth requests
            else -> {
                // Try Google Sign-In first
                googleSignInHandler.handleSignInResult(requestCode, resultCode, data)?.let {
                    handleOAuthResult(it)
                    return
                }

                // Try Line Sign-In
                lineSignInHandler.handleSignInResult(requestCode, resultCode, data)?.let {
                    handleOAuthResult(it)
                    return
                }

                // Try Apple Sign-In
                appleSignInHandler.handleSignInResult(requestCode, resultCode, data)?.let {
                    handleOAuthResult(it)
                    return
                }
            }
        }
    }

    /**
     * Tear-down order: the finish receiver is dropped, subscriptions, the page-load timeout and
     * polling are cancelled, and only then is the bridge detached and the WebView destroyed, after
     * the callbacks that use it have been stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver)

        // Cancel all RxJava subscriptions
        disposables.clear()

        // Cancel the pending page-load timeout
        handler.removeCallbacks(pageLoadTimeoutRunnable)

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
        // Consumes the back key before the WebView or the activity default can act, so WebView
        // history is not walked automatically and the page receives backButtonPressed instead.
        // Other keys keep their default handling.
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
        // Rebuilds the intent a permission contract expects, with the permissions and grant
        // results as extras and RESULT_OK, so the RequestPermission contract's parsing yields the
        // Boolean its launcher callback receives.
        activityResultCodes.remove(requestCode)?.let {
            val result = Intent()
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, grantResults)
            activityResultRegistry.dispatchResult(it, RESULT_OK, result)
        }

        // How a grant is judged from the results array is left to
        // PermissionUtils.checkGrantResult.
        val isGranted = PermissionUtils.checkGrantResult(grantResults)

        when (requestCode) {
            // Camera permission request
            2001 -> {
                // Code 2001 comes from checkCameraPermissionAndOpenCamera: a grant opens the
                // camera, a denial shows the denial message and rejects the image-picker promise.
                if (isGranted) {
                    openCamera()
                } else {
                    LOGGER.warn("Camera permission denied")
                    PermissionUtils.showDeniedMessage(this, R.string.common_permission_take_media)
                    sendImagePickerError("PERMISSION_DENIED", "카메라 권한이 필요합니다")
                }
            }

        }
    }

    /**
     * Bridge object whose annotated methods the page calls as window.betweenAPI.name(...).
     * Arguments arrive as strings, often JSON. Methods with a return value answer synchronously on
     * the bridge thread while the page waits; the rest report back through events or promise
     * hooks. Its own LOGGER shadows the activity's.
     */
    inner class BetweenJavaScriptInterface {
        private val LOGGER = LoggerFactory.getLogger(BetweenJavaScriptInterface::class.java)

        /**
         * Cancel pending relationship
         */
        @JavascriptInterface
        fun cancelPendingRelationship() {
            // Cancels the user's pending connection request, then reads whether any request
            // remains. Without one the page is reloaded at the connection-code path, consuming a
            // stored PIN; with one, at the waiting path without phone parameters. The success
            // event is sent before the reload.
            runOnUiThread {
                LOGGER.debug("cancelPendingRelationship called from WebView")

                try {
                    // Get account
                    val account = AccountStates.ACCOUNT.get(stateCtx)
                    // A missing account or account id is reported as NOT_LOGGED_IN without calling
                    // the server.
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
                                            // A server error reports its ErrorCode enum name, or
                                            // SERVER_ERROR when none is present; any other
                                            // throwable reports NETWORK_ERROR with a message
                                            // asking to check the connection.
                                            error.errorResponse?.error?.errorCode?.name ?: "SERVER_ERROR"
                                        }
                                        else -> "NETWORK_ERROR"
                                    }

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
            // Asks the server whether this e-mail is registered with the provider. Names are
            // matched case-insensitively, so "Google" and "google" both send code 2; an unknown
            // name is answered with UNKNOWN_PROVIDER and no request.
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
                                    // Optional fields are added only when present, so the page
                                    // must treat has_partner and account_state as possibly absent.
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

                                // HTTP failures become API_ERROR with the status in the message;
                                // other throwables become NETWORK_ERROR. Both are toasted as well.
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

                                Toast.makeText(this@OnboardingWebActivity, errorMessage, Toast.LENGTH_SHORT).show()
                            }
                        )
                )
            }
        }

        /**
         * 생일 anniversary 생성
         *
         * @param userId 사용자 ID
         * @param birthDate 생일 (YYYY-MM-DD 형식)
         */
        private fun createBirthdayAnniversary(userId: String, birthDate: String) {
            // Bridge-side variant used by the page-driven migration: it appends a midnight time to
            // the date, e.g. "1999-01-01" becomes "1999-01-01T00:00:00", and takes the nickname
            // from USER at call time, using a generic placeholder when USER has none. Its callers
            // store the updated user in USER just before, so the description uses the new
            // nickname.
            try {
                LOGGER.debug("[Matching] Creating birthday anniversary: userId=$userId, birthDate=$birthDate")

                // Date format: YYYY-MM-DD -> YYYY-MM-DDTHH:mm:ss
                val birthDateTime = "${birthDate}T00:00:00"

                // Get user's nickname for description
                val user = UserStates.USER.get(stateCtx)
                val nickname = user?.nickname ?: "사용자"

                // Build anniversary params
                val params = AnniversaryParams.Builder()
                    .setAsTitle(false)
                    .setDate(birthDateTime)
                    .setRecurrent(true)
                    .setRecurrentIntervalType(CRecurrentIntervalType.YEARLY)
                    .setDescription("${nickname}님의 생일")
                    .setType(CAnniversaryType.USER_BIRTHDAY)
                    .setBirthdayUserId(userId)
                    .setSilent(true)
                    .build()

                // Create anniversary
                val disposable = anniversaryController.addAnniversary(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { anniversary ->
                            LOGGER.debug("[Matching] Birthday anniversary created successfully: ${anniversary.id}")
                            // Save anniversaryId to USER.birthdateAnniversaryId
                            val currentUser = UserStates.USER.get(stateCtx)
                            if (currentUser != null && currentUser.id.toString() == userId) {
                                currentUser.setBirthdateAnniversaryId(anniversary.id)
                                UserStates.USER.set(stateCtx, currentUser)
                                LOGGER.debug("[Matching] Updated USER state with birthdateAnniversaryId: ${anniversary.id}")
                            }
                        },
                        { throwable ->
                            LOGGER.error("[Matching] Failed to create birthday anniversary for user $userId", throwable)
                        }
                    )
                disposables.add(disposable)
            } catch (e: Exception) {
                LOGGER.error("[Matching] Exception while creating birthday anniversary for user $userId", e)
            }
        }

        /**
         * 이메일 로그인
         * Native에서 API 호출 후 결과 이벤트를 WebView로 전송
         *
         * 에러 코드 매핑:
         * - 0x01000002, 0x01000003 (자격증명 오류)
         * - 0x01000004 (계정없음), 0x01000028 (인증 차단), 그 외 (API 에러)
         * - 0x07000001 (휴면 계정 - extra의 url 필드에 휴면 URL 포함)
         */

        @JavascriptInterface
        fun emailLogin(email: String, password: String) {
            runOnUiThread {
                // Runs on the main thread; the request itself goes to the io scheduler inside
                // emailLoginRequest.
                emailLoginRequest(this, email, this@OnboardingWebActivity, password)
            }
        }

        /**
         * Signs in with e-mail and password. On success it caches the account id, sends
         * onEmailLoginSuccess with token, ids and relationship flag, toasts and calls
         * navigateAfterLogin. On failure, a dormant-account error with a URL opens
         * DormantWebActivity and sends no error event; everything else is mapped to a code and
         * message for onEmailLoginError.
         */
        private fun emailLoginRequest(
            bjsi: BetweenJavaScriptInterface,
            email: String,
            activity: OnboardingWebActivity,
            password: String,
        ) {
            bjsi.LOGGER.debug("emailLogin called: email=$email")
            val disposable = activity.registerSignController.signIn(email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { _ ->
                        bjsi.LOGGER.debug("Email login success via RegisterSignController2")

                        val account = AccountStates.ACCOUNT.get(stateCtx)
                        val accountId = account?.id?.toString()
                        bjsi.LOGGER.debug("AccountId from ACCOUNT: $accountId")

                        val isRelationshipState = account?.isRelationshipState ?: false
                        val activeRelationshipId = account?.activeRelationshipId
                        bjsi.LOGGER.debug("Account state: isRelationshipState=$isRelationshipState, activeRelationshipId=$activeRelationshipId, accountState=${account?.accountState}")

                        if (!accountId.isNullOrBlank()) {
                            activity.cachedAccountId = accountId
                            bjsi.LOGGER.debug("Stored accountId in cache: $accountId")
                        } else {
                            bjsi.LOGGER.warn("AccountId is null from ACCOUNT object")
                        }

                        val userId = UserStates.getUserId(stateCtx)
                        val hasRelationship = UserStates.hasRelationship(stateCtx)
                        bjsi.LOGGER.debug("Login result: accountId=$accountId, userId=$userId, hasRelationship=$hasRelationship, Account.isRelationshipState=$isRelationshipState")

                        val accessToken = AccountStates.ACCESS_TOKEN.get(stateCtx, crypter)
                        // The relationship flag sent to the page requires both the state flag and
                        // a non-blank relationship id; UserStates.hasRelationship is only logged
                        // here.
                        val actualHasRelationship = isRelationshipState && !activeRelationshipId.isNullOrBlank()
                        activity.sendEventToWebView(
                            "onEmailLoginSuccess",
                            mapOf(
                                "success" to true,
                                "email" to email,
                                "access_token" to accessToken,
                                "account_id" to accountId,
                                "user_id" to userId,
                                "has_relationship" to actualHasRelationship
                            )
                        )

                        Toast.makeText(activity, "로그인 성공!", Toast.LENGTH_SHORT).show()

                        activity.navigateAfterLogin(hasRelationship = actualHasRelationship)
                    },
                    { error ->
                        bjsi.LOGGER.error("Email login failed via RegisterSignController2", error)

                        val serverErrorCode: String?
                        val errorMessage: String

                        when (error) {
                            is PigeonServerException -> {
                                val errorResponse = error.errorResponse
                                val serverErrorCodeInt = errorResponse?.error?.code
                                val serverMessage = errorResponse?.error?.message
                                val extra = errorResponse?.error?.extra

                                bjsi.LOGGER.error("PigeonServerException - Error Code: $serverErrorCodeInt")
                                bjsi.LOGGER.error("PigeonServerException - Error Message: $serverMessage")
                                bjsi.LOGGER.error("PigeonServerException - Extra: $extra")

                                // The dormant case needs a non-blank url in extra; without one it
                                // falls through to the mapping below and ends as API_ERROR with
                                // the server's message.
                                if (serverErrorCodeInt == 0x07000001) {
                                    val dormantUrl = extra?.get("url") as String?
                                    bjsi.LOGGER.debug("Dormant check - serverErrorCode=$serverErrorCodeInt, dormantUrl=$dormantUrl")

                                    if (!dormantUrl.isNullOrBlank()) {
                                        bjsi.LOGGER.debug("Dormant account detected, launching DormantWebActivity: $dormantUrl")
                                        activity.launchDormantActivity(dormantUrl)
                                        // Return - dormant activity 시작만 하고 종료
                                        return@subscribe
                                    } else {
                                        bjsi.LOGGER.error("Dormant URL is null or blank, cannot launch DormantWebActivity")
                                    }
                                }

                                // Example: a server code of 0x01000004 becomes ACCOUNT_NOT_FOUND;
                                // 0x01000028 becomes AUTHENTICATION_BLOCKED and prefers the
                                // server's own message; any code not listed becomes API_ERROR.
                                serverErrorCode = when (serverErrorCodeInt) {
                                    0x01000002, 0x01000003 -> "INVALID_CREDENTIALS"
                                    0x01000004 -> "ACCOUNT_NOT_FOUND"
                                    0x01000028 -> "AUTHENTICATION_BLOCKED"
                                    else -> "API_ERROR"
                                }

                                errorMessage = when (serverErrorCodeInt) {
                                    0x01000002, 0x01000003 -> "이메일 또는 비밀번호가 올바르지 않습니다"
                                    0x01000004 -> "계정을 찾을 수 없습니다"
                                    0x01000028 -> serverMessage ?: "인증이 일시적으로 차단되었습니다. 잠시 후 다시 시도해주세요"
                                    else -> serverMessage ?: "로그인에 실패했습니다"
                                }
                            }

                            is retrofit2.HttpException -> {
                                val httpErrorCode = error.code()
                                val errorBody = error.response()?.errorBody()?.string()

                                bjsi.LOGGER.error("HTTP Error Code: $httpErrorCode")
                                bjsi.LOGGER.error("HTTP Error Body: $errorBody")

                                // Plain HTTP errors map only 401 to INVALID_CREDENTIALS; other
                                // statuses become API_ERROR with the status in the message, e.g.
                                // "(HTTP 500)".
                                serverErrorCode = when (httpErrorCode) {
                                    401 -> "INVALID_CREDENTIALS"
                                    else -> "API_ERROR"
                                }

                                errorMessage = when (httpErrorCode) {
                                    401 -> "이메일 또는 비밀번호가 올바르지 않습니다"
                                    else -> "로그인에 실패했습니다 (HTTP $httpErrorCode)"
                                }
                            }

                            else -> {
                                bjsi.LOGGER.error("Non-HTTP Error: ${error.javaClass.simpleName}")
                                bjsi.LOGGER.error("Error message: ${error.message}")

                                serverErrorCode = "NETWORK_ERROR"
                                errorMessage = "네트워크 오류가 발생했습니다: ${error.message}"
                            }
                        }

                        activity.sendEventToWebView(
                            "onEmailLoginError",
                            mapOf(
                                "success" to false,
                                "error_code" to serverErrorCode,
                                "error_message" to errorMessage
                            )
                        )
                    }
                )
            activity.disposables.add(disposable)
        }

        /**
         * 대기 요청 만료 처리
         *
         * CancelPendingRelationship 호출 후 결과를 onPendingRequestExpired 이벤트로 전달:
         *    - 성공 시: 연결 요청이 없으면 partner-connection/code로 이동
         *    - 실패 시: 에러 코드와 메시지 전달
         *
         * @param accountId 사용자의 계정 ID
         */
        private fun handlePendingRequestExpiry(accountId: String) {
            // Called by the polling loop when a pending request's expiry has passed. It cancels
            // the request on the server and reports onPendingRequestExpired with
            // hasConnectionRequest; only when no request remains does it reload the
            // connection-code path, consuming any stored PIN. Failures report the ErrorCode name
            // or NETWORK_ERROR.
            LOGGER.debug("Handling expired pending request for accountId: $accountId")

            try {
                val disposable = registerRelationController
                    .startCancelPendingRelationship(accountId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        { success ->
                            LOGGER.debug("Expired pending request cancelled successfully")

                            // 성공 - hasConnectionRequest 체크하여 적절한 URL 결정
                            val hasConnectionRequest = AccountStates.hasConnectionRequest(stateCtx)
                            LOGGER.debug("After expiry cancel: hasConnectionRequest=$hasConnectionRequest")

                            sendEventToWebView(
                                "onPendingRequestExpired", mapOf(
                                    "success" to true,
                                    "hasConnectionRequest" to hasConnectionRequest,
                                    "message" to "매칭 시간이 만료되었습니다"
                                )
                            )

                            // pending request가 없는 경우에만 partner-connection/code로 네비게이트
                            if (!hasConnectionRequest) {
                                val targetUrl = buildPartnerConnectionCodeUrl()
                                LOGGER.debug("Navigating to partner-connection/code after expiry: $targetUrl")
                                val urlWithLang = appendLanguageParam("https://webview-csr.example$targetUrl")
                                webView.loadUrl(urlWithLang)
                            }
                        },
                        { error ->
                            // 실패 - 사용자에게 에러 알림
                            LOGGER.error("Failed to cancel expired pending request", error)

                            val errorCode = when (error) {
                                is PigeonServerException -> {
                                    error.errorResponse?.error?.errorCode?.name
                                        ?: "SERVER_ERROR"
                                }

                                else -> "NETWORK_ERROR"
                            }

                            val message = when (errorCode) {
                                "NETWORK_ERROR" -> "네트워크 연결을 확인해주세요"
                                else -> error.message
                                    ?: "만료된 요청 취소 중 오류가 발생했습니다"
                            }

                            sendEventToWebView(
                                "onPendingRequestExpired", mapOf(
                                    "success" to false,
                                    "error" to errorCode,
                                    "message" to message
                                )
                            )
                        }
                    )

                disposables.add(disposable)
            } catch (e: Exception) {
                LOGGER.error("Exception in handlePendingRequestExpiry", e)
                sendEventToWebView(
                    "onPendingRequestExpired", mapOf(
                        "success" to false,
                        "error" to "UNKNOWN_ERROR",
                        "message" to "예기치 않은 오류가 발생했습니다: ${e.message}"
                    )
                )
            }
        }

        private fun logHideLoading(bjsi: BetweenJavaScriptInterface) {
            bjsi.LOGGER.debug("hideLoading")
        }

        @JavascriptInterface
        fun hideLoading() {
            // The page's hideLoading call is only logged.
            logHideLoading(this)
        }

        /**
         * 초대 코드로 파트너 매칭 시작
         *
         * @param json 요청 데이터 JSON 문자열
         */
        @JavascriptInterface
        fun matchPartnerByCode(json: String) {
            // Runs on the bridge thread without a hop; parsing and checks happen there, while
            // results reach the page through sendEventToWebView, which posts to the main thread.
            // The invite code must be a non-blank JSON string: {"inviteCode":12345678} arrives as
            // the Double 1.2345678E7, fails the String cast and is rejected as
            // INVALID_INVITE_CODE.
            LOGGER.debug("matchPartnerByCode called: $json")
            try {
                @Suppress("UNCHECKED_CAST")
                val request = gson.fromJson(json, Map::class.java) as Map<String, Any>
                val inviteCode = request["inviteCode"] as? String
                if(inviteCode.isNullOrBlank()) {
                    sendEventToWebView("onMatchPartnerError",
                        mapOf("code" to "INVALID_INVITE_CODE", "message" to "초대 코드가 올바르지 않습니다"))
                    return
                }

                LOGGER.debug("Starting partner matching with code: $inviteCode")
                // The account id comes from ACCOUNT, else from cachedAccountId; with neither the
                // page gets NO_ACCOUNT.
                var accountId = AccountStates.ACCOUNT.get(stateCtx)?.id
                if (accountId.isNullOrBlank()) {
                    accountId = cachedAccountId
                    LOGGER.warn("matchPartnerByCode: ACCOUNT from stateCtx is null, using cached: $accountId")
                }
                if (accountId.isNullOrBlank()) {
                    LOGGER.error("matchPartnerByCode: Both stateCtx and cached accountId are null!")
                    sendEventToWebView("onMatchPartnerError",
                        mapOf("code" to "NO_ACCOUNT", "message" to "로그인이 필요합니다"))
                    return
                }

                // The match and the token and data refresh are chained with flatMap, so the
                // success callback runs only after state reflects the new relationship; map passes
                // the original match response through.
                registerRelationController.createRelationshipByPin(accountId!!, inviteCode)
                    .subscribeOn(Schedulers.io())
                    .flatMap { response ->
                        commonController.reissueAndUpdateInitialData().map { response }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->
                            LOGGER.debug("Partner matching successful: relationshipId=${response.relationship?.id}")
                            // The broken-relationship marker is cleared before the reconnect check
                            // runs; a true check ends the flow there.
                            AccountStates.BROKEN_RELATIONSHIP_ID.set(stateCtx, null)
                            if (checkAndNavigateToReconnectIfNeeded()) {
                                LOGGER.debug("Redirected to Reconnect screen, skipping normal flow")
                                return@subscribe
                            }
                            // After a match the local draft is migrated and birthday anniversaries
                            // are requested from state, then the page gets onMatchPartnerSuccess
                            // and a toast.
                            updateUserProfileAfterMatching()
                            response.relationship?.let { createBirthdayAnniversariesAfterMatching(it.id) }
                            sendEventToWebView("onMatchPartnerSuccess", mapOf("success" to true, "relationshipId" to response.relationship?.id))
                            Toast.makeText(this@OnboardingWebActivity, "파트너와 연결되었습니다!", Toast.LENGTH_SHORT).show()
                        },
                        { error ->
                            LOGGER.error("Partner matching failed", error)
                            val code: String
                            val message: String
                            if (error is PigeonServerException) {
                                val pigeonError = error.errorResponse?.error
                                // Known server codes are passed to the page by name with their own
                                // messages; e.g. EXPIRED_INVITE_CODE gets the expiry message, an
                                // unlisted code becomes MATCHING_ERROR with the server message
                                // appended, and a non-server throwable becomes NETWORK_ERROR.
                                code = when (pigeonError?.errorCode) {
                                    ErrorCode.INVALID_INVITE_CODE -> "INVALID_INVITE_CODE"
                                    ErrorCode.SELF_INVITE_CODE -> "SELF_INVITE_CODE"
                                    ErrorCode.EXPIRED_INVITE_CODE -> "EXPIRED_INVITE_CODE"
                                    ErrorCode.ALREADY_MATCHED -> "ALREADY_MATCHED"
                                    ErrorCode.PENDING_PHONE_REQUEST -> "PENDING_PHONE_REQUEST"
                                    else -> "MATCHING_ERROR"
                                }
                                message = when (code) {
                                    "INVALID_INVITE_CODE" -> "만료되거나 잘못된 초대코드입니다. 정확하게 입력해주세요."
                                    "EXPIRED_INVITE_CODE" -> "유효기간이 지난 초대코드입니다"
                                    "PENDING_PHONE_REQUEST" -> "전화번호로 연결해 주세요"
                                    "SELF_INVITE_CODE" -> "자신의 초대 코드는 사용할 수 없어요"
                                    "ALREADY_MATCHED" -> "해당 코드는 이미 다른 사람과 연결되어 있는 사람의 코드입니다"
                                    else -> "매칭 중 오류가 발생했습니다: ${pigeonError?.message ?: ""}"
                                }
                            } else {
                                code = "NETWORK_ERROR"
                                message = "네트워크 연결을 확인해주세요"
                            }
                            sendEventToWebView("onMatchPartnerError", mapOf("code" to code, "message" to message))
                            Toast.makeText(this@OnboardingWebActivity, message, Toast.LENGTH_SHORT).show()
                        }
                    ).let { disposables.add(it) }
            } catch (e: Exception) {
                LOGGER.error("matchPartnerByCode exception", e)
                sendEventToWebView("onMatchPartnerError",
                    mapOf("code" to "EXCEPTION", "message" to (e.message ?: "매칭 중 오류가 발생했습니다")))
            }
        }

        /**
         * 전화번호로 파트너 매칭 시작
         *
         * @param json 요청 데이터 JSON 문자열
         */
        @JavascriptInterface
        fun matchPartnerByPhone(json: String) {
            LOGGER.debug("matchPartnerByPhone called: $json")
            try {
                // Gson fills the data classes without Kotlin's null checks, so JSON without
                // myPhone leaves it null and the access below throws, which the catch reports as
                // PARSE_ERROR. Expected shape:
                // {"myPhone":{"countryCode":…,"localNumber":…},"partnerPhone":{…}}.
                val request = gson.fromJson(json, PhoneConnectionRequest::class.java)

                // CPhoneNumber 객체 생성
                val myPhone = CPhoneNumber().apply {
                    countryCode = request.myPhone.countryCode
                    localNumber = request.myPhone.localNumber
                }
                val partnerPhone = CPhoneNumber().apply {
                    countryCode = request.partnerPhone.countryCode
                    localNumber = request.partnerPhone.localNumber
                }

                // 계정 ID 확인
                var accountId = AccountStates.ACCOUNT.get(stateCtx)?.id
                if (accountId.isNullOrBlank()) {
                    accountId = cachedAccountId
                    LOGGER.warn("matchPartnerByPhone: ACCOUNT from stateCtx is null, using cached: $accountId")
                }
                if (accountId.isNullOrBlank()) {
                    LOGGER.error("matchPartnerByPhone: Both stateCtx and cached accountId are null!")
                    sendPhoneMatchError("NOT_LOGGED_IN", "로그인이 필요합니다")
                    return
                }

                LOGGER.debug("Calling startCreateRelationship: myPhone=$myPhone, partnerPhone=$partnerPhone")

                // 관계 생성 시작
                registerRelationController.startCreateRelationship(accountId, myPhone, partnerPhone)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->
                            LOGGER.debug("startCreateRelationship success: status=${response.status}")
                            when (response.status) {
                                CCreateRelationshipStatus.R_CREATED -> {
                                    // 즉시 연결 완료
                                    LOGGER.debug("Partner matched immediately! Calling reissueAndUpdateInitialData...")
                                    commonController.reissueAndUpdateInitialData()
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                            { success ->
                                                LOGGER.debug("reissueAndUpdateInitialData completed for phone match")
                                                if (checkAndNavigateToReconnectIfNeeded()) {
                                                    LOGGER.debug("Phone match: Redirected to Reconnect screen, skipping normal flow")
                                                    return@subscribe
                                                }
                                                sendPhoneMatchSuccess(response)
                                            },
                                            { error ->
                                                LOGGER.error("reissueAndUpdateInitialData failed for phone match", error)
                                                // 새로고침 실패해도 성공 응답은 보냄
                                                sendPhoneMatchSuccess(response)
                                            }
                                        ).let { disposables.add(it) }
                                }
                                CCreateRelationshipStatus.R_NOT_EXIST_USER -> {
                                    // 상대방 응답 대기 상태
                                    LOGGER.debug("Waiting for partner response")
                                    sendPhoneMatchPending(response)
                                }
                                CCreateRelationshipStatus.R_PENDING_RECOVER -> {
                                    // R_PENDING_RECOVER: Reconnect 화면으로 이동
                                    LOGGER.debug("R_PENDING_RECOVER status received, calling reissueAndUpdateInitialData...")
                                    commonController.reissueAndUpdateInitialData()
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                            { success ->
                                                LOGGER.debug("reissueAndUpdateInitialData completed for R_PENDING_RECOVER")
                                                if (checkAndNavigateToReconnectIfNeeded()) {
                                                    LOGGER.debug("R_PENDING_RECOVER: Redirected to Reconnect screen")
                                                } else {
                                                    // checkAndNavigateToReconnectIfNeeded()가 false를 반환한 경우에도
                                                    // R_PENDING_RECOVER 상태이므로 직접 Reconnect 화면으로 이동
                                                    LOGGER.debug("R_PENDING_RECOVER: checkAndNavigateToReconnectIfNeeded returned false, navigating directly")
                                                    navigateToReconnect()
                                                }
                                            },
                                            { error ->
                                                LOGGER.error("reissueAndUpdateInitialData failed for R_PENDING_RECOVER", error)
                                                // 실패해도 Reconnect 화면으로 이동 시도
                                                navigateToReconnect()
                                            }
                                        ).let { disposables.add(it) }
                                }
                                else -> {
                                    LOGGER.error("Unexpected status: ${response.status}")
                                    sendPhoneMatchError("UNEXPECTED_STATUS", "알 수 없는 상태입니다: ${response.status}")
                                }
                            }
                        },
                        { error ->
                            LOGGER.error("startCreateRelationship failed", error)
                            // Errors from the creation call all use PHONE_MATCH_FAILED; only the
                            // message differs, taken from the server error when there is one.
                            val code = "PHONE_MATCH_FAILED"
                            val message = when (error) {
                                is PigeonServerException -> {
                                    val pigeonError = error.errorResponse?.error
                                    pigeonError?.message ?: "전화번호 매칭에 실패했습니다"
                                }
                                else -> "네트워크 연결을 확인해주세요"
                            }
                            sendPhoneMatchError(code, message)
                        }
                    ).let { disposables.add(it) }

            } catch (e: Exception) {
                LOGGER.error("Exception in matchPartnerByPhone", e)
                sendPhoneMatchError("PARSE_ERROR", "요청 데이터를 처리할 수 없습니다: ${e.message}")
            }
        }

        // ==================== Navigation ====================

        /**
         * Handle back button from web
         */
        @JavascriptInterface
        fun navigateBack() {
            // Goes back in WebView history when possible and otherwise closes this screen, e.g. on
            // the first page loaded it finishes the activity.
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
            // Opens the account deletion page in DeleteAccountWebActivity without waiting for a
            // result; this screen stays open underneath.
            runOnUiThread {
                LOGGER.debug("openDeleteAccountPage called from WebView")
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
                // Below Android 13 there is no runtime permission, so the page is told granted.
                // From 13 on, an existing grant answers at once; otherwise the launcher asks and
                // the answer arrives in onNotificationPermissionResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    LOGGER.debug("Android 13+ detected - requesting POST_NOTIFICATIONS permission")

                    when {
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
                // There is no Android counterpart, so the page gets granted = true on
                // onATTPermissionResult without any prompt.
                sendPermissionResult("onATTPermissionResult", granted = true)
            }
        }

        /**
         * Open contact picker for partner connection
         */
        @JavascriptInterface
        fun openContactPicker() {
            // With READ_CONTACTS already granted the picker opens directly; otherwise the
            // permission launcher asks first and opens the picker on a grant. The outcome settles
            // the window.__contactResolve or __contactReject promise.
            runOnUiThread {
                LOGGER.debug("openContactPicker called")
                when {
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
                // Behaves exactly like openContactPicker under a second name.
                LOGGER.debug("selectContact called from WebView")
                when {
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
            // Turns the Apple web callback into an OAuth success whose token is the returned
            // authorization code, with empty id token and e-mail; handleOAuthResult then forwards
            // it as onLoginResult. Unparsable parameters become an INVALID_CALLBACK_PARAMS
            // failure.
            runOnUiThread {
                LOGGER.debug("onAppleCallbackSuccess: $mdParams")

                try {
                    val params = gson.fromJson(mdParams, AppleCallbackParams::class.java)

                    handleOAuthResult(
                        OAuthResult.Success(
                            provider = OAuthProvider.APPLE,
                            idToken = "",
                            email = "",
                            accessToken = params.code
                        )
                    )
                } catch (e: Exception) {
                    LOGGER.error("Failed to parse Apple callback params", e)
                    handleOAuthResult(
                        OAuthResult.Failure(
                            provider = OAuthProvider.APPLE,
                            errorCode = "INVALID_CALLBACK_PARAMS",
                            errorMessage = "Failed to parse callback parameters: ${e.message}",
                            exception = e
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
                    // A missing error code is treated as user cancellation. Example:
                    // {"error":"invalid_request"} becomes a Failure with that code and the
                    // description, or a default message when none is given.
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
                            exception = null
                        )
                    )
                } catch (e: Exception) {
                    LOGGER.error("Failed to parse Apple callback error", e)
                    handleOAuthResult(
                        OAuthResult.Failure(
                            provider = OAuthProvider.APPLE,
                            errorCode = "PARSE_ERROR",
                            errorMessage = "Failed to parse error: ${e.message}",
                            exception = e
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
            // The argument, though named userId, is a JSON string whose userId field holds the id.
            // The draft is migrated like in updateUserProfileAfterMatching, but the page is told
            // the outcome: INVALID_USER_ID or INVALID_GENDER on onMatchingError,
            // onMatchingComplete with skipped = true when no draft exists, and onMatchingComplete
            // after a successful update.
            runOnUiThread {
                try {
                    LOGGER.debug("[Matching] onPartnerMatched called with params: $userId")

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
                    if (profile == null) {
                        LOGGER.warn("[Matching] No temp profile found - skipping migration")
                        sendEventToWebView("onMatchingComplete", mapOf("success" to true, "skipped" to true))
                        return@runOnUiThread
                    }

                    LOGGER.debug("[Matching] Migrating temp profile: nickname=${profile.nickname}, gender=${profile.gender}, birthDate=${profile.birthDate}")

                    // 3. Gender conversion (M -> MALE, F -> FEMALE)
                    val gender = when (profile.gender.uppercase()) {
                        "M" -> CGender.MALE
                        "F" -> CGender.FEMALE
                        else -> {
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
                                UserStates.USER.set(stateCtx, user)

                                // 5. Create Birthday anniversary
                                createBirthdayAnniversary(userId, profile.birthDate)

                                // 6. Upload pending profile image if exists
                                if (pendingProfileImageUri != null) {
                                    LOGGER.debug("[Matching] Uploading pending profile image...")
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

                                // Error mapping: 5xx gives SERVER_ERROR, 401 UNAUTHORIZED, other
                                // HTTP statuses UPDATE_FAILED with the status, and non-HTTP errors
                                // UPDATE_FAILED with their own message.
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

                                sendEventToWebView(
                                    "onMatchingError",
                                    mapOf("code" to errorCode, "message" to errorMessage)
                                )
                            }
                        )
                        .also { disposables.add(it) }

                } catch (e: Exception) {
                    LOGGER.error("[Matching] onPartnerMatched exception", e)
                    sendEventToWebView(
                        "onMatchingError",
                        mapOf("code" to "EXCEPTION", "message" to (e.message ?: "커플 매칭 처리 중 오류 발생"))
                    )
                }
            }
        }

        @JavascriptInterface
        fun shareDownloadLink() {
            // Builds a text share of the partner download link and shows a chooser without this
            // app in it. Each other handler becomes its own explicit intent; the last serves as
            // the chooser's base intent and the rest are offered as initial intents. Example: with
            // handlers A, B and C, C is the base and A and B are extra targets. On Android 11 and
            // later the query returns only apps visible to this package.
            webView.post {
                LOGGER.debug("shareDownloadLink called from WebView")
                try {
                    val marketType = AppStoreUtils.getMarketType()
                    val subject = getString(kr.co.talvatix.android.couple.R.string.register_pending_send_download_link_subject)
                    val dialogTitle = getString(kr.co.talvatix.android.couple.R.string.register_pending_button_send_download)
                    val text = getString(kr.co.talvatix.android.couple.R.string.register_pending_send_download_link_message, marketType.downloadUrlPartner)

                    LOGGER.debug("shareDownloadLink: subject=$subject, downloadUrl=${marketType.downloadUrlPartner}")

                    // Filter out our own app from chooser
                    val intent = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_SUBJECT, subject)
                        .setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)

                    val otherActivities = packageManager.queryIntentActivities(intent, 0)
                        .filterNot { it.activityInfo.packageName == packageName }
                        .map {
                            Intent(intent).apply {
                                setPackage(it.activityInfo.packageName)
                                setClassName(it.activityInfo.packageName, it.activityInfo.name)
                            }
                        }.toMutableList()
                    // With no other handler the page gets onShareDownloadLinkFailed with
                    // NO_APPS_AVAILABLE instead of an empty chooser.
                    if (otherActivities.isEmpty()) {
                        LOGGER.warn("shareDownloadLink: No apps available to share")
                        sendEventToWebView("onShareDownloadLinkFailed", mapOf("error" to "NO_APPS_AVAILABLE"))
                    } else {
                        val chooser = Intent.createChooser(otherActivities.removeLast(), dialogTitle)
                        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, otherActivities.toTypedArray())
                        this@OnboardingWebActivity.startActivity(chooser)

                        LOGGER.debug("shareDownloadLink: Intent chooser launched")
                    }
                } catch (e: Exception) {
                    LOGGER.error("Failed to share download link", e)
                    sendEventToWebView("onShareDownloadLinkFailed", mapOf("error" to (e.message ?: "")))
                }
            }
        }

        @JavascriptInterface
        fun shareInviteCode(dataJson: String?) {
            // Shows the native share dialog for an invite code given as {"code":"…"}. A missing or
            // non-string code, or any exception, is only logged, so the page receives no event in
            // those cases. The share link carries the code as its pin query value.
            webView.post {
                LOGGER.debug("shareInviteCode called: $dataJson")
                try {
                    val data = gson.fromJson(dataJson, Map::class.java) as Map<String, Any>
                    val code = data["code"] as? String

                    if (code == null) {
                        LOGGER.error("Invalid code parameter")
                        return@post
                    }

                    LOGGER.debug("Sharing invite code: $code")

                    val shareLink = "http://link.couple.example/intent/connect/?pin=$code"

                    val shareMessage = """
                        |커플들을 위한 둘만의 비밀공간, 비트윈 함께 사용해요!
                        |1) '비트윈'을 설치해 주세요. ${shareLink}
                        |2) 본인의 이메일 주소로 회원 가입을 합니다.
                        |3) 아래 링크를 누르거나 초대코드 [${code}]을 입력하여 상대방과 연결합니다.
                        |${shareLink}
                    """.trimMargin()
                    val shareMessageKakao = "비트윈에서 함께해요! 초대코드: $code"
                    val pin = CConnectPin().setPin(code)
                        .setShareMessage(shareMessage)
                        .setShareMessageKakao(shareMessageKakao)
                        .setShareLink(shareLink)
                        .setShareButtonTitle("비트윈 시작하기")

                    ConnectPinShareDialog(this@OnboardingWebActivity, pin).show()
                    LOGGER.debug("ConnectPinShareDialog displayed for code: $code, shareLink: $shareLink")
                } catch (e: Exception) {
                    LOGGER.error("Failed to share invite code", e)
                }
            }
        }

        /**
         * Open date picker dialog
         * Returns selected date via JavaScript Promise
         */
        @JavascriptInterface
        fun selectDate(dataJson: String?) {
            // Opens a native date picker and settles window.__datePickerResolve with {date:
            // "yyyy-MM-dd"} or window.__datePickerReject. Dates in the argument are parsed as
            // yyyy-MM-dd, and an unparsable initialDate, minDate or maxDate is logged and ignored.
            // A null or malformed argument throws in the JSONObject constructor and is rejected as
            // PICKER_FAILED.
            webView.post {
                LOGGER.debug("selectDate called from WebView: $dataJson")
                try {
                    val data = JSONObject(dataJson)
                    val initialDate = data.optString("initialDate", "")
                    val minDate = data.optString("minDate", "")
                    val maxDate = data.optString("maxDate", "")

                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val calendar = Calendar.getInstance()

                    // Parse initial date
                    if (initialDate.isNotEmpty()) {
                        try {
                            val date = sdf.parse(initialDate)
                            date?.let { calendar.time = it }
                        } catch (e: Exception) {
                            LOGGER.warn("Failed to parse initialDate: $initialDate", e)
                        }
                    }

                    // Parse min/max dates
                    var minDateCal: Calendar? = null
                    var maxDateCal: Calendar? = null

                    if (minDate.isNotEmpty()) {
                        try {
                            val date = sdf.parse(minDate)
                            date?.let {
                                minDateCal = Calendar.getInstance()
                                minDateCal.time = it
                            }
                        } catch (e: Exception) {
                            LOGGER.warn("Failed to parse minDate: $minDate", e)
                        }
                    }

                    if (maxDate.isNotEmpty()) {
                        try {
                            val date = sdf.parse(maxDate)
                            date?.let {
                                maxDateCal = Calendar.getInstance()
                                maxDateCal.time = it
                            }
                        } catch (e: Exception) {
                            LOGGER.warn("Failed to parse maxDate: $maxDate", e)
                        }
                    }

                    val datePickerDialog = DatePickerDialog(
                        this@OnboardingWebActivity,
                        { _, year, month, dayOfMonth ->
                            // Format selected date as YYYY-MM-DD
                            val selectedCal = Calendar.getInstance()
                            // The picker's month is zero-based like Calendar's, so it is set back
                            // unchanged; e.g. picking 5 March 1999 passes month 2 and formats as
                            // "1999-03-05".
                            selectedCal.set(year, month, dayOfMonth)
                            val selectedDate = sdf.format(selectedCal.time)

                            LOGGER.debug("Date selected: $selectedDate")

                            // Send result back to WebView
                            webView.evaluateJavascript("""
                                (function() {
                                    if (window.__datePickerResolve) {
                                        window.__datePickerResolve({
                                            date: "$selectedDate"
                                        });
                                        delete window.__datePickerResolve;
                                        delete window.__datePickerReject;
                                    }
                                })();
                            """.trimIndent(), null)
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                    )

                    // Set min/max dates
                    val datePicker = datePickerDialog.datePicker
                    minDateCal?.let { datePicker.minDate = it.timeInMillis }
                    maxDateCal?.let { datePicker.maxDate = it.timeInMillis }

                    // Set cancel listener
                    datePickerDialog.setOnCancelListener {
                        // Dismissing without a choice, by back or by tapping outside, rejects with
                        // USER_CANCELLED.
                        LOGGER.debug("Date picker cancelled")
                        webView.evaluateJavascript("""
                            (function() {
                                if (window.__datePickerReject) {
                                    window.__datePickerReject({
                                        code: "USER_CANCELLED",
                                        message: "User cancelled date selection"
                                    });
                                    delete window.__datePickerResolve;
                                    delete window.__datePickerReject;
                                }
                            })();
                        """.trimIndent(), null)
                    }

                    datePickerDialog.show()
                } catch (e: Exception) {
                    LOGGER.error("Failed to show date picker", e)
                    // JSONObject.quote turns the exception text into a valid JavaScript string
                    // literal, escaping quotes and backslashes.
                    webView.evaluateJavascript("""
                        (function() {
                            if (window.__datePickerReject) {
                                window.__datePickerReject({
                                    code: "PICKER_FAILED",
                                    message: ${JSONObject.quote(e.message.toString())}
                                });
                                delete window.__datePickerResolve;
                                delete window.__datePickerReject;
                            }
                        })();
                    """.trimIndent(), null)
                }
            }
        }

        /**
         * Open profile image picker dialog (camera or gallery)
         */
        @JavascriptInterface
        fun selectProfileImage() {
            // Offers camera or gallery: camera goes through the permission check and then code
            // 1002, gallery opens code 1003, and both lead to the crop step. Closing the dialog
            // without a choice sends nothing to the page, so its image-picker promise stays
            // pending.
            webView.post {
                LOGGER.debug("selectProfileImage: Opening image picker dialog")
                val items = arrayOf(
                    getString(kr.co.talvatix.android.couple.R.string.common_menu_from_camera),
                    getString(kr.co.talvatix.android.couple.R.string.common_menu_from_gallery)
                )
                AlertDialog.Builder(this@OnboardingWebActivity).setTitle(kr.co.talvatix.android.couple.R.string.common_dialog_select_action_title)
                    .setItems(items) { _, which ->
                        when (which) {
                            0 -> {
                                LOGGER.debug("selectProfileImage: User selected camera")
                                checkCameraPermissionAndOpenCamera()
                            }

                            1 -> {
                                LOGGER.debug("selectProfileImage: User selected gallery")
                                openGalleryPicker()
                            }
                        }
                    }
                    .show()
            }
        }

        /**
         * Set status bar style and background color
         * @param dataJson { "style": "light|dark", "backgroundColor": "#FFFFFF" }
         */
        @JavascriptInterface
        fun setStatusBar(dataJson: String?) {
            // Applies a page-requested status bar. backgroundColor goes through Color.parseColor,
            // so "#RRGGBB", "#AARRGGBB" and named colours work and anything else is logged and
            // skipped; style "light" gives white icons and every other value dark icons. Both are
            // recorded for navigateToReconnect.
            webView.post {
                try {
                    val data = JSONObject(dataJson)
                    val style = data.optString("style", "dark")
                    val backgroundColor = data.optString("backgroundColor", "")

                    LOGGER.debug("setStatusBar: style=$style, backgroundColor=$backgroundColor")

                    // Set background color if provided
                    if (backgroundColor.isNotEmpty()) {
                        try {
                            val color = android.graphics.Color.parseColor(backgroundColor)
                            window.statusBarColor = color
                            currentStatusBarColor = color
                            LOGGER.debug("setStatusBar: Applied backgroundColor=$backgroundColor")
                        } catch (e: IllegalArgumentException) {
                            LOGGER.warn("setStatusBar: Invalid color format: $backgroundColor")
                        }
                    }

                    // Set status bar style (icon/text color)
                    val windowInsetsController = WindowInsetsControllerCompat(
                        window,
                        window.decorView
                    )

                    when (style.lowercase(Locale.ROOT)) {
                        "light" -> {
                            // Light style: white icons for dark background
                            windowInsetsController.isAppearanceLightStatusBars = false
                            currentStatusBarStyle = "light"
                            LOGGER.debug("setStatusBar: Set light style (white icons for dark background)")
                        }

                        "dark" -> {
                            // Dark style: dark icons for light background
                            windowInsetsController.isAppearanceLightStatusBars = true
                            currentStatusBarStyle = "dark"
                            LOGGER.debug("setStatusBar: Set dark style (dark icons for light background)")
                        }

                        else -> {
                            LOGGER.warn("setStatusBar: Unknown style '$style', defaulting to dark")
                            windowInsetsController.isAppearanceLightStatusBars = true
                            currentStatusBarStyle = "dark"
                        }
                    }
                } catch (e: Exception) {
                    LOGGER.error("Failed to set status bar", e)
                }
            }
        }

        /**
         * Send the given pending request, or its absence, to the WebView
         */

        private fun sendPendingRequestUpdated(pendingRequest: CPendingRequest?) {
            // Reports the current pending request to the page on every polling tick. Phones are
            // country code plus local number, empty when a side is missing; expiry and createdTime
            // fall back to 0. isExpired compares expiry with the current epoch milliseconds, so an
            // expiry 1 ms in the past gives true, and a null expiry counts as not expired.
            try {
                if (pendingRequest != null) {
                    val from = pendingRequest.getFrom()
                    val to = pendingRequest.getTo()
                    val expiry = pendingRequest.getExpiry()
                    val createdTime = pendingRequest.getCreatedTime()

                    val myPhone = if (from != null) (from.getCountryCode() ?: "") + (from.getLocalNumber() ?: "") else ""
                    val partnerPhone = if (to != null) (to.getCountryCode() ?: "") + (to.getLocalNumber() ?: "") else ""

                    // Compare expiry with actual current time
                    val isExpired = if (expiry != null) {
                        expiry < System.currentTimeMillis()
                    } else {
                        false
                    }

                    val eventData = mapOf(
                        "hasPendingRequest" to true,
                        "myPhone" to myPhone,
                        "partnerPhone" to partnerPhone,
                        "expiry" to (expiry ?: 0L),
                        "createdTime" to (createdTime ?: 0L),
                        "isExpired" to isExpired
                    )

                    LOGGER.debug(
                        "Sending pending request update to WebView: myPhone=$myPhone, partnerPhone=$partnerPhone, expiry=$expiry, isExpired=$isExpired"
                    )
                    sendEventToWebView("onPendingRequestUpdated", eventData)
                } else {
                    sendEventToWebView(
                        "onPendingRequestUpdated", mapOf<String, Any>(
                            "hasPendingRequest" to false,
                        )
                    )
                }
            } catch (e: Exception) {
                LOGGER.error("Failed to send pending request update to WebView", e)
            }
        }

        /**
         * Called to show a loading indicator; for now it only logs the message
         */
        @JavascriptInterface
        fun showLoading(message: String = "") {
            // Only logs. Kotlin's default for message is not visible to Java, so the bridge
            // exposes a method that takes the argument.
            webView.post {
                LOGGER.debug("showLoading: message=$message")
            }
        }

        @android.webkit.JavascriptInterface
        fun startLineLogin() {
            // Line, Google and Apple sign-in start an external flow whose result arrives in
            // onActivityResult; Kakao, below, reports through the callback given to signIn.
            runOnUiThread {
                LOGGER.debug("startLineLogin called from WebView")
                lineSignInHandler.signIn()
            }
        }

        @android.webkit.JavascriptInterface
        fun startKakaoLogin() {
            runOnUiThread {
                LOGGER.debug("startKakaoLogin called from WebView")
                // Kakao's result goes straight to handleOAuthResult through this callback.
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
            // Builds an OAuth success from the page's "provider", "email" and "accessToken"
            // strings and calls callSignUpOAuthAPI. A missing or non-string field is
            // INVALID_PARAMS, a provider other than google, line, apple or kakao (any case) is
            // UNKNOWN_PROVIDER, and unparsable JSON is PARSE_ERROR, each sent on onLoginResult.
            runOnUiThread {
                // The parameters carry an access token, so they are not logged
                LOGGER.debug("signUpOAuth called from WebView")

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
            // The local draft is cleared before the server call, so it is gone even when sign-out
            // fails; both outcomes restart from LaunchActivity.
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
            // Missing flags default to ads off and login notifications on. Example: {} leads to
            // the permission request, because the login flag defaults to true; with both flags
            // false the page gets onPushNotificationPermissionResult with granted = false and no
            // prompt. Parse errors are answered the same way.
            runOnUiThread {
                LOGGER.debug("signupTermsAgreed called: $payloadJson")

                try {
                    @Suppress("UNCHECKED_CAST")
                    val payload = gson.fromJson(payloadJson, Map::class.java) as Map<String, Any>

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
                    sendPermissionResult("onPushNotificationPermissionResult", false)
                }
            }
        }

        /**
         * Show Toast message from WebView
         */
        @android.webkit.JavascriptInterface
        fun showToast(message: String, duration: Int = 3000) {
            // Durations above 3000 ms choose LENGTH_LONG and others LENGTH_SHORT, so 3500 gives
            // long and 3000 short. Kotlin's default for duration is not visible through the
            // bridge, so the page passes both arguments.
            android.os.Handler(android.os.Looper.getMainLooper()).post {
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
            // Every two seconds, while an account id is known, the account is refreshed, with a
            // token and data reissue when it is in relationship state. Then the page gets
            // onPendingRequestUpdated, an expired request is cancelled, a pending relationship
            // recovery stops polling and redirects, and changes against the last-seen flags go out
            // as onMatchingStatusChanged. A start while polling is active is ignored.
            runOnUiThread {
                if (isPollingActive) {
                    LOGGER.debug("Polling already active, skipping")
                    return@runOnUiThread
                }

                LOGGER.debug("Starting matching status polling (interval: 2 seconds)")

                isPollingActive = true
                // Baselines for change detection, taken when polling starts and updated after each
                // reported change.
                var hasRelationship = UserStates.hasRelationship(stateCtx)
                var hasConnectionRequest = AccountStates.hasConnectionRequest(stateCtx)

                matchingStatusPollingDisposable = Observable
                    .interval(2L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            LOGGER.debug("Polling tick: $it")
                            val accountId = AccountStates.ACCOUNT.get(stateCtx)?.id
                            // Ticks without an account id do nothing.
                            if (accountId != null) {
                                commonController.updateAccountData(accountId)
                                    .flatMap {
                                        // If account is in relationship state, call reissueAndUpdateInitialData()
                                        val accountData = AccountStates.ACCOUNT.get(stateCtx)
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
                                                // Expiry is compared with epoch milliseconds, as in
                                                // sendPendingRequestUpdated.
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
                                                // Status precedence is ACTIVE, then PENDING, then
                                                // NONE. Example: a tick where hasRelationship turns
                                                // true sends status ACTIVE with the relationship id.
                                                // When both flags change on one tick, two events
                                                // with the same payload are sent.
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
                            // An error ends the interval stream, so the flag is cleared to let the
                            // page start polling again.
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
                // Harmless when polling is not running, since the safe call skips a null
                // disposable.
                matchingStatusPollingDisposable?.dispose()
                matchingStatusPollingDisposable = null
                isPollingActive = false
                LOGGER.debug("Matching status polling stopped")
            }
        }

        @JavascriptInterface
        fun close(reason: String, dataJSON: String) {
            // Runs on the bridge thread: returns RESULT_OK with the page's reason and data strings
            // to the activity that started this one, then finishes.
            LOGGER.debug("close: reason=$reason, data=$dataJSON")

            // Return result to caller
            val intent = Intent()
            intent.putExtra("reason", reason)
            intent.putExtra("data", dataJSON)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        @JavascriptInterface
        fun getApiVersion(): String {
            // Bridge API version; getAppSession reports the same value.
            return "1.2.0"
        }

        @JavascriptInterface
        fun getAppSession(): String {
            // Synchronous snapshot for the page as one JSON string: app version from the package
            // manager (empty when null), bridge version, OS release, model, language code and
            // time-zone id.
            val session = mapOf(
                "app_version" to packageManager.getPackageInfo(packageName, 0).versionName.orEmpty(),
                "api_version" to "1.2.0",
                "os_version" to "Android ${Build.VERSION.RELEASE}",
                "device_model" to Build.MODEL,
                "language" to Locale.getDefault().language,
                "timezone" to java.util.TimeZone.getDefault().id,
            )
            val json = gson.toJson(session)
            LOGGER.debug("getAppSession: $json")
            return json
        }

        @JavascriptInterface
        fun checkMatchingStatus(): String {
            // Synchronous read of state only, with no network: ACTIVE when a relationship exists,
            // PENDING when ACCOUNT holds a pending request, else NONE. relationshipId is left out
            // of the JSON when null, and an exception returns {"error": message} instead.
            LOGGER.debug("checkMatchingStatus called from WebView")

            return try {
                val account = AccountStates.ACCOUNT.get(stateCtx)
                val hasRelationship = UserStates.hasRelationship(stateCtx)
                val relationship = UserStates.RELATIONSHIP.get(stateCtx)

                val relationshipId = relationship?.id
                // Derive status from the relationship and any pending request
                val status =
                    when {
                        hasRelationship -> "ACTIVE"
                        account?.pendingRequest != null -> "PENDING" // Check pending request
                        else -> "NONE"
                    }

                val result =
                    mapOf(
                        "hasRelationship" to hasRelationship,
                        "relationshipId" to relationshipId,
                        "status" to status,
                    )

                LOGGER.debug("Matching status: $result")
                gson.toJson(result)
            } catch (e: Exception) {
                LOGGER.error("Failed to check matching status", e)
                gson.toJson(mapOf("error" to (e.message ?: "Unknown error")))
            }
        }

        @JavascriptInterface
        fun updateProfile(paramsJSON: String) {
            // The work runs on the main thread; the bridge call returns at once and the outcome
            // comes back as an event.
            runOnUiThread { updateProfileAction(paramsJSON) }
        }

        @JavascriptInterface
        fun testUpdateUserProfile(paramsJSON: String) {
            runOnUiThread { testUpdateUserProfileAction(this, paramsJSON, this@OnboardingWebActivity) }
        }

        /**
         * Saves the profile only in the local store; nothing reaches the server until partner
         * matching migrates it. All three fields must be non-blank strings, e.g.
         * {"name":"A","birthDate":"1999-01-01","gender":"F"}; otherwise onUpdateProfileError
         * reports INVALID_PARAMS. A stored partner PIN is attached as prefillCode and consumed.
         */
        private fun updateProfileAction(paramsJSON: String) {
            try {
                LOGGER.debug("updateProfile called with params: $paramsJSON")

                // Parse JSON parameters
                val params = gson.fromJson(paramsJSON, Map::class.java)
                val name = params["name"] as? String
                val birthDate = params["birthDate"] as? String
                val gender = params["gender"] as? String

                // Validate required fields
                if (name.isNullOrBlank() || birthDate.isNullOrBlank() || gender.isNullOrBlank()) {
                    sendEventToWebView(
                        "onUpdateProfileError",
                        mapOf(
                            "code" to "INVALID_PARAMS",
                            "message" to "필수 필드가 누락되었습니다",
                        ),
                    )
                    return
                }

                // Save locally for now
                profileStore.saveProfile(name, gender, birthDate)
                LOGGER.debug("[TempProfile] Saved locally - will migrate after partner matching")
                LOGGER.debug("[TempProfile] name=$name, gender=$gender, birthDate=$birthDate")

                // Notify Web via event
                val eventData =
                    mutableMapOf<String, Any?>(
                        "success" to true,
                        "message" to "프로필이 저장되었습니다",
                    )

                // Add prefillCode if exists (for partner code input after profile setup)
                val pendingCode = AccountStates.PARTNER_PIN_INPUT.get(stateCtx)
                if (!pendingCode.isNullOrBlank()) {
                    eventData["prefillCode"] = pendingCode
                    AccountStates.PARTNER_PIN_INPUT.clear(stateCtx) // Clear after use
                    LOGGER.debug("[TempProfile] Adding prefillCode to onUpdateProfileSuccess: $pendingCode")
                }

                sendEventToWebView("onUpdateProfileSuccess", eventData)

                // If profile image was uploaded earlier, it will be sent during partner matching
                if (pendingProfileImageUri != null) {
                    LOGGER.debug("[TempProfile] Profile image will be uploaded after partner matching")
                }
            } catch (e: Exception) {
                LOGGER.error("updateProfile exception", e)
                sendEventToWebView(
                    "onUpdateProfileError",
                    mapOf(
                        "code" to "LOCAL_SAVE_FAILED",
                        "message" to "프로필 저장에 실패했습니다: ${e.message}",
                    ),
                )
            }
        }

        /**
         * TEST METHOD: User API 호출 테스트
         * @param paramsJSON { "name": "콕콕이", "birthDate": "1999-01-01", "gender": "M" }
         */
        private fun testUpdateUserProfileAction(
            bridge: BetweenJavaScriptInterface,
            paramsJSON: String,
            activity: OnboardingWebActivity,
        ) {
            // Diagnostic path that edits the server profile directly. Unlike the matching flow,
            // gender accepts M, MALE, F or FEMALE in any case. It requires a user id from state,
            // stores the returned user with the given birthdate, creates the birthday anniversary
            // and reports onUserUpdateTestSuccess or onUserUpdateTestError plus a toast.
            bridge.LOGGER.debug("[TEST] testUpdateUserProfile called with: $paramsJSON")

            try {
                val params = activity.gson.fromJson(paramsJSON, Map::class.java)
                val name = params["name"] as? String
                val birthDate = params["birthDate"] as? String
                val gender = params["gender"] as? String

                bridge.LOGGER.debug("[TEST] Parsed - name: $name, birthDate: $birthDate, gender: $gender")

                if (name.isNullOrBlank() || birthDate.isNullOrBlank() || gender.isNullOrBlank()) {
                    bridge.LOGGER.error("[TEST] 필수 파라미터 누락 (name, birthDate, gender 필요)")
                    activity.sendEventToWebView(
                        "onUserUpdateTestError",
                        mapOf(
                            "code" to "MISSING_PARAMS",
                            "message" to "필수 파라미터 누락 (name, birthDate, gender 필요)",
                        ),
                    )
                    return
                }

                // 현재 로그인한 사용자 ID 가져오기
                val userId = UserStates.getUserId(activity.stateCtx)
                val hasRelationship = UserStates.hasRelationship(activity.stateCtx)

                // 디버깅: User 객체 확인
                val user = UserStates.USER.get(activity.stateCtx)
                bridge.LOGGER.debug("[TEST] User object: id=${user?.id}, nickname=${user?.nickname}, gender=${user?.gender}")
                bridge.LOGGER.debug("[TEST] userId from getUserId(): $userId, hasRelationship: $hasRelationship")

                if (userId.isNullOrBlank()) {
                    bridge.LOGGER.error("[TEST] User ID가 없습니다. 파트너 매칭이 완료되어야 합니다.")
                    activity.sendEventToWebView(
                        "onUserUpdateTestError",
                        mapOf(
                            "code" to "NO_USER_ID",
                            "message" to "User ID가 없습니다. 파트너 매칭이 완료되어야 합니다.",
                        ),
                    )
                    return
                }

                // Gender 변환: M -> MALE, F -> FEMALE
                val cGender =
                    when (gender.uppercase()) {
                        "M", "MALE" -> CGender.MALE
                        "F", "FEMALE" -> CGender.FEMALE
                        else -> {
                            bridge.LOGGER.error("[TEST] Invalid gender: $gender")
                            activity.sendEventToWebView(
                                "onUserUpdateTestError",
                                mapOf("code" to "INVALID_GENDER", "message" to "잘못된 성별 정보입니다 (M 또는 F)"),
                            )
                            return
                        }
                    }

                // EditUserParams 생성
                val editParams =
                    EditUserParams.Builder()
                        .setNickName(name)
                        .setGender(cGender)
                        .build()

                bridge.LOGGER.debug("[TEST] Calling userService.editUser(userId=$userId, params=$editParams)")

                // User API 호출
                val disposable =
                    activity.userService.get()
                        .editUser(userId, editParams)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ updatedUser: CUser ->
                            bridge.LOGGER.debug("[TEST] ✅ User profile updated successfully!")
                            bridge.LOGGER.debug("[TEST] Updated user: ${updatedUser.nickname}, gender: ${updatedUser.gender}")

                            // Update local state immediately
                            updatedUser.birthdate = birthDate
                            UserStates.USER.set(activity.stateCtx, updatedUser)

                            // 생일 기념일 생성
                            bridge.LOGGER.debug("[TEST] Creating birthday anniversary...")
                            bridge.createBirthdayAnniversary(userId, birthDate)

                            activity.sendEventToWebView(
                                "onUserUpdateTestSuccess",
                                mapOf(
                                    "success" to true,
                                    "userId" to userId,
                                    "name" to updatedUser.nickname,
                                    "gender" to updatedUser.gender.name,
                                    "birthDate" to birthDate,
                                ),
                            )

                            Toast.makeText(activity, "✅ User API 업데이트 성공!", Toast.LENGTH_LONG).show()
                        }, { error: Throwable ->
                            bridge.LOGGER.error("[TEST] ❌ Failed to update user profile", error)

                            val (code, message) =
                                when (error) {
                                    is HttpException -> {
                                        val statusCode = error.code()
                                        val errorCode =
                                            when {
                                                statusCode in 500..599 -> "SERVER_ERROR"
                                                statusCode == 401 -> "UNAUTHORIZED"
                                                else -> "UPDATE_FAILED"
                                            }
                                        val errorMessage =
                                            when {
                                                statusCode in 500..599 -> "서버 오류가 발생했습니다"
                                                statusCode == 401 -> "인증이 만료되었습니다"
                                                else -> "프로필 업데이트 실패 (HTTP $statusCode)"
                                            }
                                        errorCode to errorMessage
                                    }
                                    else -> {
                                        "UPDATE_FAILED" to (error.message ?: "프로필 업데이트 실패")
                                    }
                                }

                            activity.sendEventToWebView(
                                "onUserUpdateTestError",
                                mapOf(
                                    "code" to code,
                                    "message" to message,
                                ),
                            )

                            Toast.makeText(activity, "❌ User API 업데이트 실패: $message", Toast.LENGTH_LONG).show()
                        })

                activity.disposables.add(disposable)
            } catch (e: Exception) {
                bridge.LOGGER.error("[TEST] testUpdateUserProfile exception", e)
                activity.sendEventToWebView(
                    "onUserUpdateTestError",
                    mapOf(
                        "code" to "EXCEPTION",
                        "message" to (e.message ?: "User API 테스트 중 오류 발생"),
                    ),
                )
                Toast.makeText(activity, "❌ 에러: ${e.message}", Toast.LENGTH_LONG).show()
            }
        }

        /**
         * Premium 화면 없이 홈으로 이동
         */
        @JavascriptInterface
        fun navigateToHome() {
            // Leaves showPremiumOnHome as it is, so home opens without the premium screen unless
            // an earlier call set the flag.
            LOGGER.debug("navigateToHome: Called from WebView (Premium skipped)")
            this@OnboardingWebActivity.navigateToHome()
        }

        /**
         * 홈에서 Premium 화면을 표시하도록 설정한 뒤 홈으로 이동
         */
        @JavascriptInterface
        fun navigateToHomeWithPremium() {
            LOGGER.debug("navigateToHomeWithPremium: Called from connection-complete screen")
            // The flag is set before navigating so proceedToHome adds the premium extra.
            this@OnboardingWebActivity.showPremiumOnHome = true
            this@OnboardingWebActivity.navigateToHome()
        }

        @JavascriptInterface
        fun openExternalBrowser(url: String) {
            // Only http and https URLs are opened with ACTION_VIEW; other schemes such as intent:
            // or file: are logged and ignored.
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                LOGGER.warn("Invalid URL for external browser: $url")
                return
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
            LOGGER.debug("openExternalBrowser: url=$url")
        }

        /**
         * 서버에서 내 초대코드를 받아 JSON 문자열로 반환
         * 실패 시 {"error": 메시지} 형태로 반환
         */
        @JavascriptInterface
        fun getMyInviteCode(): String {
            LOGGER.debug("getMyInviteCode called from WebView")
            // Runs synchronously on the bridge thread and waits with blockingGet for the PIN
            // request, then returns JSON with pin, formattedPin, expiry and share fields; e.g. pin
            // "123456789012" gives formattedPin "1234 5678 9012". A missing account or a failed
            // request returns {"error": message}.
            return try {
                val account: CAccount? = AccountStates.ACCOUNT.get(stateCtx)
                val id = account?.id ?: throw IllegalStateException("Account not found in session")
                LOGGER.debug("Fetching invite code for accountId: $id")
                val pin: CConnectPin = registerRelationController.getPin(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .blockingGet()
                LOGGER.debug("Invite code fetched successfully: ${pin.pin}")
                val result = mapOf(
                    "pin" to pin.pin,
                    "formattedPin" to formatPinCode(pin.pin),
                    "expiry" to pin.expiry,
                    "shareLink" to pin.shareLink,
                    "shareMessage" to pin.shareMessage,
                    "shareButtonTitle" to pin.shareButtonTitle
                )
                gson.toJson(result)
            } catch (e: Exception) {
                LOGGER.error("Failed to get invite code", e)
                gson.toJson(mapOf("error" to (e.message ?: "Unknown error")))
            }
        }

        @JavascriptInterface
        fun refreshInviteCode(): String {
            LOGGER.debug("refreshInviteCode called from WebView")
            // Requests the PIN again exactly as getMyInviteCode does.
            return getMyInviteCode()
        }

        // 디바이스 정보 반환
        // 디바이스의 OS, 버전, 모델명 등 구체적인 기기 정보를 JSON 형태로 반환합니다.
        @JavascriptInterface
        fun getDeviceInfo(): String {
            // Static device description as JSON; no permission or network is involved.
            val osInfo = mapOf(
                "os" to "Android",
                "os_version" to android.os.Build.VERSION.RELEASE, // OS 버전 (예: 14, 13, 12)
                "model" to android.os.Build.MODEL,                // 디바이스 모델명
                "manufacturer" to android.os.Build.MANUFACTURER,  // 제조사
                "brand" to android.os.Build.BRAND
            )
            return gson.toJson(osInfo)
        }

        /**
         * 국가 정보를 반환합니다.
         *
         * 우선순위:
         * 1. 캐시된 국가 정보 (있다면)
         * 2. Device Locale
         *
         * @return JSON 형식의 국가 정보 (countryCode, countryName, source, isKorea, isJapan)
         */
        @JavascriptInterface
        fun getCountryInfo(): String {
            // Synchronous answer that does not start the IP lookup: until the lookup started by
            // onPageFinished completes it answers from the device locale, afterwards from the
            // cache.
            LOGGER.debug("[CountryInfo] 📥 WebView에서 getCountryInfo() 호출됨")
            val cached = cachedCountryInfo
            LOGGER.debug("[CountryInfo]   → 캐시 존재: ${cached != null}")
            val countryInfo = cached ?: CountryInfo.fromDeviceLocale()
            LOGGER.debug("[CountryInfo]   → countryCode=${countryInfo.countryCode}, source=${countryInfo.source}")
            LOGGER.debug("[CountryInfo]   → isKorea=${countryInfo.isKorea}, isJapan=${countryInfo.isJapan}")

            val result = mapOf(
                "countryCode" to countryInfo.countryCode,
                "countryName" to countryInfo.countryName,
                "source" to countryInfo.source,
                "isKorea" to countryInfo.isKorea,
                "isJapan" to countryInfo.isJapan
            )
            val json = gson.toJson(result)
            LOGGER.debug("[CountryInfo]   → 반환 JSON: $json")
            return json
        }

        /**
         * 디바이스 국가에 맞는 기본 국가번호와 국가명을 JSON으로 반환
         * 알 수 없는 국가이거나 실패 시 +82 / 대한민국
         */
        @JavascriptInterface
        fun getDefaultCountryCode(): String {
            LOGGER.debug("getDefaultCountryCode called")
            val defaultResult = mapOf(
                "countryCode" to "+82",
                "countryName" to "대한민국"
            )
            return try {
                val country = Locale.getDefault().country
                // Only seven regions are mapped; any other or an empty region falls back to +82
                // with the Korean name, so a FR device gets "+82".
                val countryCode = when (country) {
                    "KR" -> "+82"
                    "JP" -> "+81"
                    "US" -> "+1"
                    "CN" -> "+86"
                    "TW" -> "+886"
                    "HK" -> "+852"
                    "GB" -> "+44"
                    else -> "+82"
                }
                val countryName = when (country) {
                    "KR" -> "대한민국"
                    "JP" -> "日本"
                    "US" -> "United States"
                    "CN" -> "中国"
                    "TW" -> "台灣"
                    "HK" -> "香港"
                    "GB" -> "United Kingdom"
                    else -> "대한민국"
                }
                val result = mapOf(
                    "countryCode" to countryCode,
                    "countryName" to countryName
                )
                LOGGER.debug("getDefaultCountryCode: $result")
                gson.toJson(result)
            } catch (e: Exception) {
                LOGGER.error("Failed to get default country code", e)
                gson.toJson(defaultResult)
            }
        }

        /**
         * WebView에서 전달된 이벤트를 coupleEventLogger로 기록
         *
         * @param eventName 이벤트 이름
         * @param paramsJSON 이벤트 파라미터 JSON (비어 있거나 "{}"이면 파라미터 없음)
         */
        @JavascriptInterface
        fun logEvent(eventName: String, paramsJSON: String) {
            // Forwards a page event to analytics with a Bundle built from the JSON; an empty
            // string or "{}" sends no parameters. Gson parses numbers as Double, so {"step":3}
            // becomes putDouble("step", 3.0), and nested objects or arrays are stored as their
            // toString text. Errors are only logged.
            try {
                // paramsJSON을 Map<String, Any>로 파싱
                val params = if (paramsJSON.isNotEmpty() && paramsJSON != "{}") {
                    // Supplies the Map<String, Any> type Gson needs to parse into a typed map.
                    val type = OnboardingWebActivityBetweenJavaScriptInterfaceLogEventBundleParamsClosure().type
                    val paramsMap = gson.fromJson<Map<String, Any>>(paramsJSON, type)

                    // Map을 Bundle로 변환
                    Bundle().apply {
                        paramsMap.forEach { (key, value) ->
                            when (value) {
                                is String -> putString(key, value)
                                is Number -> putDouble(key, value.toDouble())
                                is Boolean -> putBoolean(key, value)
                                else -> putString(key, value.toString())
                            }
                        }
                    }
                } else {
                    null
                }

                // 이벤트 로깅
                coupleEventLogger.logByBundle(eventName, params)

                LOGGER.debug("[Analytics] logEvent: $eventName, params=$paramsJSON")
            } catch (e: Exception) {
                LOGGER.error("logEvent error: ${e.message}", e)
            }
        }

        /**
         * 디바이스의 현재 푸시 알림 권한 상태를 확인합니다.
         *
         * @return
         * "authorized": 푸시 알림 권한이 허용됨 (Android 13 미만은 항상)
         * "denied": 사용자가 이전에 권한 요청을 거부함
         * "notDetermined": 그 밖의 미허용 상태
         */
        @JavascriptInterface
        fun getNotificationPermissionStatus(): String {
            LOGGER.debug("getNotificationPermissionStatus called")

            // From Android 13: a grant gives "authorized"; shouldShowRequestPermissionRationale
            // true, meaning an earlier denial that may be asked again, gives "denied"; otherwise
            // "notDetermined", which covers both never asked and a permanent denial. Below 13 the
            // answer is "authorized".
            return when {
                // Android 13 (API 33) 이상인 경우 POST_NOTIFICATIONS 권한 확인
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    when {
                        ContextCompat.checkSelfPermission(
                            this@OnboardingWebActivity,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) == PackageManager.PERMISSION_GRANTED -> {
                            LOGGER.debug("POST_NOTIFICATIONS permission: GRANTED")
                            "authorized"
                        }
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            this@OnboardingWebActivity,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) -> {
                            // 사용자가 이전에 거부했지만 다시 물어볼 수 있는 상태
                            LOGGER.debug("POST_NOTIFICATIONS permission: DENIED (user previously denied)")
                            "denied"
                        }
                        else -> {
                            // 권한을 한 번도 요청하지 않았거나 "다시 묻지 않음" 체크된 상태
                            LOGGER.debug("POST_NOTIFICATIONS permission: NOT_DETERMINED (never asked)")
                            "notDetermined"
                        }
                    }
                }
                // Android 12 이하는 별도 권한 필요 없음 (기본 허용)
                else -> {
                    LOGGER.debug("Android < 13 - POST_NOTIFICATIONS permission not required (returning 'authorized')")
                    "authorized"
                }
            }
        }

        /**
         * OnboardingProfileStore에 임시 저장된 프로필(이름, 생년월일, 성별)을 JSON 문자열로 반환
         * 저장된 프로필이 없거나 실패 시 null
         */
        @JavascriptInterface
        fun getStoredProfile(): String? {
            // Returns the saved draft as {"name","birthDate","gender"} JSON, or null to the page
            // when nothing is stored or reading fails.
            return try {
                val profile = profileStore.getProfile()
                if (profile == null) {
                    LOGGER.debug("[TEST] No stored profile found in ProfileStore")
                    return null
                }

                val profileData = mapOf(
                    "name" to profile.nickname,
                    "birthDate" to profile.birthDate,
                    "gender" to profile.gender
                )
                val json = gson.toJson(profileData)
                LOGGER.debug("[TEST] Retrieved profile from ProfileStore: $json")
                json
            } catch (e: Exception) {
                LOGGER.error("[TEST] Failed to get stored profile", e)
                null
            }
        }
    }


    /**
     * Shows page alert() and confirm() as native dialogs and routes console output to the logger.
     */
    private inner class OnboardingWebChromeClient : WebChromeClient() {
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            runOnUiThread {
                showAlertDialog(this@OnboardingWebActivity, message, result)
            }
            // Returning true tells the WebView the dialog is handled here, so the JsResult must be
            // settled by a button; the dialogs are not cancelable, which keeps them from closing
            // without confirm or cancel and leaving the page's script waiting.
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
            AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { _, _ -> result?.confirm() }
                .setCancelable(false)
                .create()
                .show()
        }

        private fun showConfirmDialog(activity: OnboardingWebActivity, message: String?, result: JsResult?) {
            AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { _, _ -> result?.confirm() }
                .setNegativeButton(android.R.string.cancel) { _, _ -> result?.cancel() }
                .setCancelable(false)
                .create()
                .show()
        }

        /**
         * Returning true stops the WebView from logging the message itself.
         */
        override fun onConsoleMessage(message: ConsoleMessage): Boolean {
            LOGGER.debug("WebView Console [${message.messageLevel()}]: ${message.message()} (${message.sourceId()}:${message.lineNumber()})")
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
            // The request-based overload below calls super, whose default implementation forwards
            // main-frame errors to this legacy form; returning early from Android M on keeps one
            // failure from being handled twice, so this form acts only on older devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) return
            super.onReceivedError(view, errorCode, description, failingUrl)
            LOGGER.error("WebView error (legacy): $description, code=$errorCode, url=$failingUrl")
            handleWebViewError(errorCode, description ?: "Unknown error")
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)

            // 오직 메인 프레임 에러만 처리 (하위 리소스는 로그만)
            if (request?.isForMainFrame == true) {
                val errorCode = error?.errorCode ?: 0
                val description = error?.description?.toString() ?: "Unknown error"
                LOGGER.error("WebView main frame error: $description, code=$errorCode")
                handleWebViewError(errorCode, description)
            } else {
                // 하위 리소스 오류는 경고 로그만
                LOGGER.warn("WebView sub-resource error: ${error?.description}, code=${error?.errorCode}")
            }
        }

        /**
         * Clears the timer state, re-injects the stored safe-area values with the keyboard
         * reported hidden, and starts or reuses the country lookup.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            LOGGER.debug("Page finished: $url")

            // 페이지 타이머 중지
            pageLoadStartTime = 0L
            handler.removeCallbacks(pageLoadTimeoutRunnable)
            injectSafeAreaCSSVariables(safeAreaTop, safeAreaBottom, 0, 0)

            // Fetch IP-based country info
            fetchIPBasedCountryInfo()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            LOGGER.debug("Page started: $url")

            // 페이지 로딩 타이머 시작
            pageLoadStartTime = System.currentTimeMillis()
            // Each start posts the same runnable again; removeCallbacks removes every pending post
            // of it, so a later finish cancels them all.
            handler.postDelayed(pageLoadTimeoutRunnable, pageLoadTimeoutMs)
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)

            val statusCode = errorResponse?.statusCode ?: 0
            // Only main-frame responses count, and only statuses of 400 or more; a 503 document
            // starts the fallback while a 404 image does not.
            if (request?.isForMainFrame == true) {
                LOGGER.error("HTTP Error $statusCode for main frame: ${request.url}")
                if (statusCode >= 400) {
                    // 메인 프레임 HTTP 에러 처리
                    handleWebViewError(statusCode, "HTTP $statusCode")
                }
            }
        }
    }

    /**
     * JSON shape for matchPartnerByPhone, filled by Gson from the page's request string.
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
