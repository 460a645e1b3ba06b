/*
 * Hosts a web-based onboarding flow in a WebView and connects it to native features. After the
 * account refresh succeeds or fails, the activity either redirects to the reconnect screen or
 * builds the onboarding URL with a language parameter and loads it. Native results reach the page
 * as JavaScript run through evaluateJavascript: either CustomEvents dispatched on window, or calls
 * to resolve/reject callbacks the page stored on window, which are deleted after use. Image flows
 * launch camera, gallery and crop screens with request codes 1002, 1003 and 1004. Exit paths start
 * the main screen or the launch screen and finish this activity.
 */
package kr.co.talvatix.android.couple.feature.onboarding

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.google.common.net.MediaType
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Locale
import kr.co.talvatix.android.couple.between.api.model.account.CAccount
import kr.co.talvatix.android.couple.feature.CoupleActivity
import kr.co.talvatix.android.couple.feature.LaunchActivity
import kr.co.talvatix.android.couple.feature.common.crop.CropImageActivity
import kr.co.talvatix.android.couple.feature.main.MainActivity
import kr.co.talvatix.android.couple.feature.onboarding.model.CountryInfo
import kr.co.talvatix.android.couple.utils.CoupleFileUtils
import kr.co.talvatix.android.couple.utils.Intents
import kr.co.talvatix.android.couple.utils.media.MimeTypes
import kr.co.talvatix.android.libs.FileUtils
import kr.co.talvatix.android.libs.LoggerFactory

class OnboardingWebActivity : CoupleActivity() {

    private val LOGGER = LoggerFactory.getLogger(OnboardingWebActivity::class.java)

    /**
     * A single Gson instance serializes every payload sent to the page, so strings are escaped as
     * JSON before they are embedded in script source.
     */
    private val gson = Gson()

    /**
     * Every method that talks to the page uses this, so it must be assigned before any of them
     * runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var webView: WebView

    // Timeout mechanism
    private val pageLoadTimeoutMs = AppInfo.getWebViewPageLoadTimeout()
    /**
     * Zero means no load is being timed, and checkPageLoadTimeout does nothing until this is
     * positive.
     */
    private var pageLoadStartTime: Long = 0

    /**
     * Kept in a field so the file the camera writes into is still known when the result arrives
     * after startActivityForResult.
     */
    private var cameraTempFile: File? = null

    /**
     * Read only by proceedToHome, where true adds the premium extra to the main-screen intent.
     */
    private var showPremiumOnHome = false

    companion object {
        fun appendLanguageParam(url: String): String {
            val language = getDeviceLanguage()
            val paramSeparator = if (url.contains("?")) "&" else "?"
            return "$url${paramSeparator}lng=$language"
        }

        fun getDeviceLanguage(): String {
            val sysLocale = Locale.getDefault()
            val langCode = sysLocale.language
            // Only the language part of the default locale is checked, so every Chinese region or
            // script maps to "zh", and any other language, such as "fr", falls back to "en".
            return when (langCode) {
                "ko" -> "ko"
                "ja" -> "ja"
                "zh" -> "zh"
                else -> "en"
            }
        }
    }

    /**
     * The reconnect check runs before any URL is built, so a redirected user never loads the
     * onboarding page. Otherwise the path from determineInitialUrl is appended to the base URL,
     * and the language parameter is added last.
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
     * Mirrors the success path step for step, including the reconnect check, so a failed refresh
     * still reaches onboarding using whatever account data is already cached.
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
        if (pageLoadStartTime > 0) {
            val elapsed = System.currentTimeMillis() - pageLoadStartTime
            // For example, with a timeout of 30000 ms, a start at 1000 and a check at 31000 gives
            // an elapsed time of 30000, which meets the limit and reports error code -1 with
            // "Timeout".
            if (elapsed >= pageLoadTimeoutMs) {
                LOGGER.error("Page load timeout after ${elapsed}ms")
                handleWebViewError(-1, "Timeout")
            }
        }
    }

    private fun notifyBackButtonPressed() {
        // The event carries no detail; the page decides what back means. The result callback only
        // logs.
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

    private fun openCamera() {
        try {
            // The temp file is turned into a provider URI so the external camera app can write
            // into it. Any failure while creating the file or starting the camera rejects the
            // page's pending image-picker request with CAMERA_FAILED.
            cameraTempFile = CoupleFileUtils.createTempFile("profile")
            val cameraUri = CoupleFileUtils.getProviderUri(this, cameraTempFile!!)
            val intent = Intents.getPickBitmapFromCameraIntent(this, cameraUri)
            startActivityForResult(intent, 1002)
        } catch (e: Exception) {
            LOGGER.error("Failed to open camera", e)
            sendImagePickerError("CAMERA_FAILED", "카메라를 열 수 없습니다")
        }
    }

    private fun openGalleryPicker() {
        try {
            val intent = Intents.getPickImageUriIntent()
            // Request code 1003 identifies the gallery result; a launch failure is reported as
            // GALLERY_FAILED.
            startActivityForResult(intent, 1003)
        } catch (e: Exception) {
            LOGGER.error("Failed to open gallery picker", e)
            sendImagePickerError("GALLERY_FAILED", "갤러리를 열 수 없습니다")
        }
    }

    private fun proceedToHome() {
        // The extras are keyed by full string names that the main screen reads. CLEAR_TOP with
        // NEW_TASK, followed by finish, keeps back navigation from returning to onboarding.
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
        // Copies the picked image on an io thread, then on the main thread creates the crop
        // destination and starts cropping. Loading is shown before the copy and hidden on both
        // outcomes, so the page is never left in a loading state.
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
            // A null input stream throws IllegalStateException, which sends control to the error
            // handler and produces CROP_PREPARE_FAILED. The copy's file type follows mimeType and
            // defaults to JPEG.
            FileUtils.saveFromInputStream(
                CoupleFileUtils.createTempFile("external", mimeType ?: MediaType.JPEG),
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
            // The destination extension comes from the resolved MIME type, with "jpg" as the
            // fallback. The crop screen is fixed to a 1:1 ratio, and its result returns under
            // request code 1004.
            try {
                val dest = CoupleFileUtils.createTempFile(
                    "profile",
                    MimeTypes.getExtension(resolvedMimeType, "jpg")
                )

                // 3. Launch CropImageActivity with 1:1 aspect ratio
                val intent = CropImageActivity.cropWithAspectSize(
                    this, Uri.fromFile(file), resolvedMimeType, dest, 1, 1
                )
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
            // Loading is hidden before the rejection so the page's error handling runs with the
            // spinner already gone.
            sendImagePickerError("CROP_PREPARE_FAILED", "이미지 처리 중 오류가 발생했습니다")
        })
    }

    /**
     * Restart app from LaunchActivity after signOut.
     */
    private fun restartToLaunchActivity() {
        LOGGER.debug("Restarting app to LaunchActivity after signOut")
        // CLEAR_TASK wipes the whole task, so no screen from the signed-in session remains behind
        // the launch screen. The extra lets the launch screen tell this entry apart from a normal
        // start.
        val intent = Intent(this, LaunchActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            // Flag to indicate this is from signOut flow
            putExtra("extra_from_signout", true)
        }
        startActivity(intent)
        finish()
    }

    private fun sendContactError(code: String, message: String) {
        // The payload is serialized first so code and message are inserted as a JSON object
        // literal. Reject is called only if the page registered it, and both callbacks are deleted
        // so a later success or error becomes a no-op.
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

        // WebView methods must be called on the UI thread, so posting here lets callers report
        // from any thread.
        runOnUiThread {
            webView.evaluateJavascript(jsCode) { result ->
                LOGGER.debug("Contact error sent to WebView: code=$code, message=$message")
            }
        }
    }

    private fun sendContactSuccess(phoneNumber: String) {
        // Uses the same one-shot pattern as the error path; the page receives {"phoneNumber":
        // ...}.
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

        // The page reads these five fields from the onCountryInfoReady event's detail.
        sendEventToWebView("onCountryInfoReady", mapOf(
            "countryCode" to countryInfo.countryCode,
            "countryName" to countryInfo.countryName,
            "source" to countryInfo.source,
            "isKorea" to countryInfo.isKorea,
            "isJapan" to countryInfo.isJapan
        ))
    }

    private fun sendEventToWebView(eventName: String, data: Any) {
        // The page reads the payload as event.detail. The event name is placed in the script as
        // given; the callers shown pass fixed names.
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

    private fun sendImagePickerError(code: String, message: String) {
        // Follows the contact pattern on the image-picker callbacks. The request is settled only
        // if the page registered it, and both callbacks are cleared afterwards.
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

    private fun sendImagePickerSuccess(url: String, token: String) {
        // Resolves the page's pending image request with {"url": ..., "token": ...}.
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

    private fun sendPermissionResult(eventName: String, granted: Boolean) {
        // For example, a grant sends the event with detail {"granted": true}.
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

        LOGGER.debug("Phone match error sent to WebView: code=$errorCode, message=$errorMessage")

        // After the event is dispatched, the same message is also passed to
        // sendPhoneMatchErrorOnUi on the UI thread, so the failure is reported both to the page
        // and natively.
        runOnUiThread {
            sendPhoneMatchErrorOnUi(this, errorMessage)
        }
    }

}
