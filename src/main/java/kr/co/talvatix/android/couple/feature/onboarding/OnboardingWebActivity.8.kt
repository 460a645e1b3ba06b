package kr.co.talvatix.android.couple.feature.onboarding

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.view.WindowCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kr.co.talvatix.android.couple.between.api.service.registration.RegistrationService2
import kr.co.talvatix.android.couple.between.api.service.user.UserService2
import kr.co.talvatix.android.couple.between.uploader.service.UploadService
import kr.co.talvatix.android.couple.core.CoupleAppState
import kr.co.talvatix.android.couple.core.CoupleApplication
import kr.co.talvatix.android.couple.feature.CoupleActivity
import kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController2
import kr.co.talvatix.android.couple.feature.app.ApplicationController2
import kr.co.talvatix.android.couple.feature.common.CommonController2
import kr.co.talvatix.android.couple.feature.common.UserController2
import kr.co.talvatix.android.couple.feature.onboarding.oauth.AppleSignInHandler
import kr.co.talvatix.android.couple.feature.onboarding.oauth.GoogleSignInHandler
import kr.co.talvatix.android.couple.feature.onboarding.oauth.KakaoSignInHandler
import kr.co.talvatix.android.couple.feature.onboarding.oauth.LineSignInHandler
import kr.co.talvatix.android.couple.feature.register.RegisterRelationController2
import kr.co.talvatix.android.couple.feature.register.RegisterSignController2
import kr.co.talvatix.android.couple.state.AccountStates
import kr.co.talvatix.android.couple.state.UserStates
import kr.co.talvatix.android.couple.utils.CoupleFileUtils
import kr.co.talvatix.android.couple.utils.Intents
import kr.co.talvatix.android.libs.LoggerFactory
import kr.co.talvatix.android.libs.crypto.Crypter
import kr.co.talvatix.android.libs.state.StateCtx

class OnboardingWebActivity : CoupleActivity() {

    private val LOGGER = LoggerFactory.getLogger(OnboardingWebActivity::class.java)

    private lateinit var webView: WebView

    @Inject
    lateinit var stateCtx: StateCtx

    @Inject
    lateinit var userService: Provider<UserService2>

    @Inject
    lateinit var crypter: Crypter

    @Inject
    lateinit var uploadService: Provider<UploadService>

    @Inject
    lateinit var coupleAppState: CoupleAppState

    @Inject
    lateinit var registerSignController: RegisterSignController2

    @Inject
    lateinit var registerRelationController: RegisterRelationController2

    @Inject
    lateinit var registrationService: RegistrationService2

    @Inject
    lateinit var userController: UserController2

    @Inject
    lateinit var anniversaryController: AnniversaryController2

    @Inject
    lateinit var applicationController: ApplicationController2

    @Inject
    lateinit var commonController: CommonController2

    private lateinit var profileStore: OnboardingProfileStore
    private lateinit var googleSignInHandler: GoogleSignInHandler
    private lateinit var kakaoSignInHandler: KakaoSignInHandler
    private lateinit var lineSignInHandler: LineSignInHandler
    private lateinit var appleSignInHandler: AppleSignInHandler
    private var cachedAccountId: String? = null
    private var cameraTempFile: File? = null

    companion object {
        /**
         * Device language code (ko, en, ja, zh)
         */
        fun getDeviceLanguage(): String {
            // Only ko, en, ja and zh pass through. Every other language maps to "en", so a Locale
            // of "fr" gives "en".
            return when (Locale.getDefault().language) {
                "ko" -> "ko"
                "en" -> "en"
                "ja" -> "ja"
                "zh" -> "zh"
                else -> "en"
            }
        }

        /**
         * Append language parameter to URL
         */
        fun appendLanguageParam(url: String): String {
            val language = getDeviceLanguage()
            val separator = if (url.contains("?")) "&" else "?"
            return "$url${separator}lng=$language"
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the @Inject fields are set before any base-class
        // setup that might read them.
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
        // A blank or null id is not cached, so cachedAccountId stays null for logged-out launches.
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
        kakaoSignInHandler = KakaoSignInHandler(this)
        lineSignInHandler = LineSignInHandler(this)
        appleSignInHandler = AppleSignInHandler(this)

        // Register broadcast receiver for finish action
        LocalBroadcastManager.getInstance(this).registerReceiver(
            finishReceiver,
            IntentFilter("ACTION_FINISH_ONBOARDING_ACTIVITY"))

        // Setup WebView
        webView = WebView(this).apply {
            // JavaScript and DOM storage are needed by the onboarding page, which calls into the
            // app through the "betweenAPI" bridge added below.
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                allowFileAccess = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                cacheMode = WebSettings.LOAD_DEFAULT
                setSupportZoom(false)
                builtInZoomControls = false
                displayZoomControls = false
                // The suffix is appended to the default agent so the page can tell it is running
                // inside the app.
                userAgentString = userAgentString + " BetweenApp/5.15.02"
            }
            addJavascriptInterface(BetweenJavaScriptInterface(), "betweenAPI")
            webViewClient = OnboardingWebViewClient()
            webChromeClient = OnboardingWebChromeClient()
        }
        setContentView(webView)

        setupSafeAreaInsets()

        // Refresh Account from server before determining initial URL
        val currentAccountId = AccountStates.ACCOUNT.get(stateCtx)?.id
        val accessToken = AccountStates.ACCESS_TOKEN.get(stateCtx, crypter)

        // A refresh is tried only when both an account id and an access token exist. Otherwise the
        // URL is chosen from the local state alone.
        if (!currentAccountId.isNullOrBlank() && !accessToken.isNullOrBlank()) {
            LOGGER.debug("Refreshing Account from server before determining initial URL...")

            // Fetch fresh Account data from server
            commonController.getAccount(currentAccountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { refreshedAccount ->
                        LOGGER.debug("Account refreshed successfully: registrationInfo=${refreshedAccount.registrationInfo}")

                        // Now determine initial URL with fresh registrationInfo data
                        val initialUrl = determineInitialUrl()
                        // The success path and the error path both load the page. A failed refresh
                        // still shows onboarding, with the URL chosen from the account data
                        // already stored.
                        val fullUrl = "https://webview-csr.app.example$initialUrl"
                        val urlWithLang = appendLanguageParam(fullUrl)
                        LOGGER.debug("Loading onboarding URL: $urlWithLang")
                        webView.loadUrl(urlWithLang)
                    },
                    { error ->
                        LOGGER.error("Failed to refresh Account", error)

                        // Fall back to determining URL with existing data
                        val initialUrl = determineInitialUrl()
                        val fullUrl = "https://webview-csr.app.example$initialUrl"
                        val urlWithLang = appendLanguageParam(fullUrl)
                        LOGGER.debug("Loading onboarding URL (fallback): $urlWithLang")
                        webView.loadUrl(urlWithLang)
                    }
                )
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
     * The back press is not passed to super. It is forwarded to the page, so the web content
     * decides whether to go back or leave.
     */
    override fun onBackPressed() {
        LOGGER.debug("onBackPressed called (fallback)")
        notifyBackButtonPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Revoke URI permission after camera capture completes
        if (requestCode == 1002) {
            cameraTempFile?.let { file ->
                Intents.revokeUriPermissionForCamera(this, CoupleFileUtils.getProviderUri(this, file))
            }
        }

        // Handle cancellation for ImagePicker requests
        if (resultCode != RESULT_OK) {
            // Only the image picker codes 1002, 1003 and 1004 are treated as a user cancel here.
            // 1001 and the OAuth codes fall through so their own handlers see the non-OK result.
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

        when (requestCode) {
            // 1001 is handled before the picker codes and returns at once. Its result, cancelled
            // or not, goes to handleProfileImageResult.
            1001 -> {
                handleProfileImageResult(resultCode, data)
                return
            }

            // ImagePicker requests
            1002 -> {
                // The camera writes to cameraTempFile, not to the returned Intent. If the field is
                // null, nothing is cropped and no error is sent to the page.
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
                // The crop screen returns its output as a serializable File extra under this key.
                // A missing extra, a wrong type or a file that no longer exists all report
                // CROP_FAILED.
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

}
