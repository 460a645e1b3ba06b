package kr.co.talvatix.android.couple.feature.onboarding

import android.app.DatePickerDialog
import android.content.Intent
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowInsetsControllerCompat
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kr.co.talvatix.android.couple.between.api.model.account.CConnectPin
import kr.co.talvatix.android.couple.between.api.model.account.CPendingRequest
import kr.co.talvatix.android.couple.feature.CoupleActivity
import kr.co.talvatix.android.couple.feature.register.ConnectPinShareDialog
import kr.co.talvatix.android.couple.utils.AppStoreUtils
import kr.co.talvatix.android.libs.LoggerFactory
import org.json.JSONObject

// This file shows one part of the OnboardingWebActivity class: the inner JavaScript bridge and the helpers it uses for date picking, profile image selection, the status bar, sharing and pending request updates. The members below are declared elsewhere in the class and are used here:
// private fun checkCameraPermissionAndOpenCamera()
// private fun openGalleryPicker()
// private fun sendEventToWebView(eventName: String, data: Any)
class OnboardingWebActivity : CoupleActivity() {
    private val LOGGER = LoggerFactory.getLogger(OnboardingWebActivity::class.java)

    private lateinit var webView: WebView
    private val gson = Gson()

    // ========== Status Bar State ==========

    // Store current status bar state
    private var currentStatusBarStyle = "dark"  // "light" or "dark"
    private var currentStatusBarColor: Int? = null  // Custom background color

    /**
     * JavaScript Interface for WebView communication
     */
    inner class BetweenJavaScriptInterface {
        private val LOGGER = LoggerFactory.getLogger(BetweenJavaScriptInterface::class.java)

        @JavascriptInterface
        fun shareDownloadLink() {
            // JavascriptInterface methods run on a WebView background thread, not the UI thread.
            // Every bridge call is therefore posted to the WebView's thread before it touches
            // views, dialogs or the window.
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

                    // Each match is copied into an explicit intent pinned to its package and
                    // class. The chooser then lists only these targets, leaving this app out of
                    // its own share sheet.
                    val otherActivities = packageManager.queryIntentActivities(intent, 0)
                        .filterNot { it.activityInfo.packageName == packageName }
                        .map {
                            Intent(intent).apply {
                                setPackage(it.activityInfo.packageName)
                                setClassName(it.activityInfo.packageName, it.activityInfo.name)
                            }
                        }.toMutableList()
                    if (otherActivities.isEmpty()) {
                        LOGGER.warn("shareDownloadLink: No apps available to share")
                        sendEventToWebView("onShareDownloadLinkFailed", mapOf("error" to "NO_APPS_AVAILABLE"))
                    } else {
                        // The last filtered intent becomes the chooser's main target and the rest
                        // go in as EXTRA_INITIAL_INTENTS, so every app except this one is offered
                        // once. removeLast runs only after the empty check, because on an empty
                        // list it would throw.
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
            webView.post {
                LOGGER.debug("shareInviteCode called: $dataJson")
                try {
                    // A null or malformed dataJson throws inside the try and is only logged. The
                    // page gets no failure event for this call.
                    val data = gson.fromJson(dataJson, Map::class.java) as Map<String, Any>
                    val code = data["code"] as? String

                    // A missing or non-string "code" stops the share without showing a dialog.
                    if (code == null) {
                        LOGGER.error("Invalid code parameter")
                        return@post
                    }

                    LOGGER.debug("Sharing invite code: $code")

                    // The same link appears twice in the message: once as the install step and
                    // once as the connect step.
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
            webView.post {
                LOGGER.debug("selectDate called from WebView: $dataJson")
                try {
                    val data = JSONObject(dataJson)
                    val initialDate = data.optString("initialDate", "")
                    val minDate = data.optString("minDate", "")
                    val maxDate = data.optString("maxDate", "")

                    // The same pattern is used to read the inputs and to format the result, so the
                    // page sends and receives "yyyy-MM-dd" strings. If a date is empty or fails to
                    // parse, it is skipped, not treated as an error.
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val calendar = Calendar.getInstance()

                    // Parse initial date
                    if (initialDate.isNotEmpty()) {
                        try {
                            val date = sdf.parse(initialDate)
                            // If initialDate is absent or invalid, the calendar keeps the current
                            // date, and the picker opens on today.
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
                            // DatePickerDialog reports the month zero-based, the same as Calendar.
                            // It can be passed straight to set(); for example, a month of 0 with
                            // day 5 in 2024 formats as "2024-01-05".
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
                    // A bound is applied only when it parsed. If one is missing, the picker's own
                    // default range is used.
                    minDateCal?.let { datePicker.minDate = it.timeInMillis }
                    maxDateCal?.let { datePicker.maxDate = it.timeInMillis }

                    // Set cancel listener
                    datePickerDialog.setOnCancelListener {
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
                    // This uses the same reject path as a cancel, with a different code.
                    // JSONObject.quote escapes the exception text so it forms a valid JavaScript
                    // string literal. A null message becomes the text "null".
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
            webView.post {
                try {
                    // If dataJson is null or is not a JSON object, the status bar is left
                    // unchanged and the error is only logged.
                    val data = JSONObject(dataJson)
                    val style = data.optString("style", "dark")
                    val backgroundColor = data.optString("backgroundColor", "")

                    LOGGER.debug("setStatusBar: style=$style, backgroundColor=$backgroundColor")

                    // Set background color if provided
                    if (backgroundColor.isNotEmpty()) {
                        try {
                            // If the color string is invalid, only the background step is skipped.
                            // The icon style below is still applied, and the stored color keeps
                            // its previous value.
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

                    // The names describe the bar, not the icons. "light" means light icons, so
                    // isAppearanceLightStatusBars is false. Any unknown value falls back to
                    // "dark".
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
            try {
                if (pendingRequest != null) {
                    val from = pendingRequest.getFrom()
                    val to = pendingRequest.getTo()
                    val expiry = pendingRequest.getExpiry()
                    val createdTime = pendingRequest.getCreatedTime()

                    // A phone number is the country code followed by the local number, with no
                    // separator. Missing parts count as empty, so a missing party gives "".
                    val myPhone = if (from != null) (from.getCountryCode() ?: "") + (from.getLocalNumber() ?: "") else ""
                    val partnerPhone = if (to != null) (to.getCountryCode() ?: "") + (to.getLocalNumber() ?: "") else ""

                    // Compare expiry with actual current time
                    val isExpired = if (expiry != null) {
                        expiry < System.currentTimeMillis()
                    } else {
                        false
                    }

                    // Null expiry and createdTime are sent as 0, so the page always receives
                    // numbers.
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
                    // When there is no request, the page gets only hasPendingRequest=false and
                    // none of the other fields.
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
            webView.post {
                LOGGER.debug("showLoading: message=$message")
            }
        }
    }

}
