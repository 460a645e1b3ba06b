/*
 * Hosts a web-based onboarding flow and exposes a JavaScript bridge that lets the page call into
 * native Android code. The companion builds the page's language parameter from the device locale.
 * Each bridge method is invoked by the page on a WebView background thread. Methods that touch the
 * UI or the view model hop to the main thread with runOnUiThread and return nothing, while getters
 * run synchronously and hand a JSON string straight back to the page. The activity fields
 * cachedCountryInfo, showPremiumOnHome and profileStore hold state that the bridge reads or sets.
 */
package kr.co.talvatix.android.couple.feature.onboarding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.JavascriptInterface
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import kr.co.talvatix.android.couple.between.api.model.account.CAccount
import kr.co.talvatix.android.couple.between.api.model.account.CConnectPin
import kr.co.talvatix.android.couple.feature.CoupleActivity
import kr.co.talvatix.android.couple.feature.onboarding.model.CountryInfo
import kr.co.talvatix.android.couple.state.AccountStates
import kr.co.talvatix.android.libs.LoggerFactory

/**
 * Bridge calls land here through the inner class, which reads and writes the private fields below
 * and delegates most work to the inherited viewModel and helpers.
 */
class OnboardingWebActivity : CoupleActivity() {

    private val LOGGER = LoggerFactory.getLogger(OnboardingWebActivity::class.java)

    private val gson = Gson()
    /**
     * Read only by getCountryInfo, which falls back to the device locale while this is null.
     */
    private var cachedCountryInfo: CountryInfo? = null
    /**
     * Set to true by navigateToHomeWithPremium before it calls navigateToHome, so the flag is
     * already set when navigation runs; nothing shown resets it.
     */
    private var showPremiumOnHome: Boolean = false  // ✅ Premium 화면 표시 여부
    /**
     * If this is read before it is assigned, Kotlin throws UninitializedPropertyAccessException;
     * getStoredProfile catches that and returns null.
     */
    private lateinit var profileStore: OnboardingProfileStore  // ✅ 임시 저장 (ProfileStore 사용)

    companion object {
        /**
         * URL에 lng 파라미터를 직접 삽입
         */
        fun appendLanguageParam(url: String): String {
            // Only the language part of the locale is used, so the region has no effect.
            val lang = getDeviceLanguage()
            // The connector is chosen by whether a query string exists, for example "page" becomes
            // "page?lng=ko" and "page?step=2" becomes "page?step=2&lng=ko".
            val connector = if (url.contains("?")) "&" else "?"
            return "$url${connector}lng=$lang"
        }

        fun getDeviceLanguage(): String {
            // Any language other than the three listed falls back to "en", so French gives "en";
            // all Chinese locales map to "zh" because the script and region are ignored.
            return when (Locale.getDefault().language) {
                "ko" -> "ko"
                "ja" -> "ja"
                "zh" -> "zh"
                else -> "en"
            }
        }
    }

    /**
     * This is declared inner so that its methods can reach the activity's viewModel, gson and
     * private fields through this@OnboardingWebActivity.
     */
    inner class BetweenJavaScriptInterface {

        private val LOGGER = LoggerFactory.getLogger(BetweenJavaScriptInterface::class.java)

        /**
         * Premium 화면 없이 홈으로 이동
         */
        @JavascriptInterface
        fun navigateToHome() {
            LOGGER.debug("navigateToHome: Called from WebView (Premium skipped)")
            this@OnboardingWebActivity.navigateToHome()
        }

        /**
         * 홈에서 Premium 화면을 표시하도록 설정한 뒤 홈으로 이동
         */
        @JavascriptInterface
        fun navigateToHomeWithPremium() {
            LOGGER.debug("navigateToHomeWithPremium: Called from connection-complete screen")
            this@OnboardingWebActivity.showPremiumOnHome = true
            this@OnboardingWebActivity.navigateToHome()
        }

        @JavascriptInterface
        fun onAppleCallbackSuccess(paramsJson: String) {
            // Bridge calls arrive off the main thread, so parsing and the view model call are
            // posted to the UI thread and the page gets no return value.
            this@OnboardingWebActivity.runOnUiThread {
                kotlin.runCatching {
                    // Gson을 사용하여 JSON 파싱
                    val jsonObject = gson.fromJson(paramsJson, JsonObject::class.java)

                    // A key that is present with a JSON null value makes asString throw, which
                    // lands in onFailure and is logged.
                    val email = if (jsonObject.has("email")) jsonObject.get("email").asString else ""
                    // An empty paramsJson parses to null and the has call then throws, which also
                    // ends in onFailure.
                    val token = if (jsonObject.has("token")) jsonObject.get("token").asString else ""

                    // ViewModel에 결과 전달 (UI 업데이트용)
                    viewModel.processAppleAuth(email = email, token = token)
                }.onFailure {
                    // Malformed JSON from the page is logged and ignored; a missing "email" or
                    // "token" key does not throw and yields an empty string.
                    LOGGER.error("onAppleCallbackSuccess: Invalid JSON format", it)
                }
            }
        }

        @JavascriptInterface
        fun onAppleCallbackError(paramsJson: String) {
            this@OnboardingWebActivity.runOnUiThread {
                kotlin.runCatching {
                    // An absent "error" key or a null parse result gives an empty error string,
                    // but a non-string "error" value throws and is logged below.
                    val error = gson.fromJson(paramsJson, JsonObject::class.java)?.get("error")?.asString ?: ""

                    // ViewModel에 에러 전달 (UI 업데이트용)
                    viewModel.processAppleAuth(error = error)
                }
                    .onFailure {
                        LOGGER.error("onAppleCallbackError: Invalid JSON format: $paramsJson", it)
                    }

            }
        }

        @JavascriptInterface
        fun requestATTPermission() {
            // The view model receives the activity, which it needs as the host for whatever it
            // shows.
            this@OnboardingWebActivity.runOnUiThread {
                viewModel.requestATTPermission(this@OnboardingWebActivity)
            }
        }

        @JavascriptInterface
        fun selectProfileImage() {
            this@OnboardingWebActivity.runOnUiThread {
                viewModel.selectProfileImage(this@OnboardingWebActivity)
            }
        }

        /**
         * 연락처 권한 요청 후 연락처 선택
         */
        @JavascriptInterface
        fun selectContact() {
            this@OnboardingWebActivity.runOnUiThread {
                val readPermission = Manifest.permission.READ_CONTACTS
                // The permission is checked on every call, so once granted the contact selection
                // opens straight away without prompting again.
                val permissionStatus = ContextCompat.checkSelfPermission(this@OnboardingWebActivity, readPermission)
                if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
                    viewModel.selectContact(this@OnboardingWebActivity)
                    return@runOnUiThread
                }

                // When the permission is not yet granted, the selection does not open here; the
                // user's answer comes back to the activity's permission-result callback with
                // request code 1002.
                ActivityCompat.requestPermissions(this@OnboardingWebActivity, arrayOf(readPermission), 1002)
            }
        }

        @JavascriptInterface
        fun selectDate(paramsJSON: String) {
            this@OnboardingWebActivity.runOnUiThread {
                kotlin.runCatching {
                    // A missing "param" key is raised inside runCatching, so it is caught and
                    // logged as "Invalid JSON format".
                    val param = gson.fromJson(paramsJSON, JsonObject::class.java)?.get("param")?.asString
                        ?: throw IllegalArgumentException("Invalid paramsJSON format: $paramsJSON")
                    viewModel.selectDate(this@OnboardingWebActivity, param)
                }.onFailure {
                    LOGGER.error("Invalid JSON format: $paramsJSON", it)
                }
            }
        }

        @JavascriptInterface
        fun shareInviteCode(codeJson: String) {
            this@OnboardingWebActivity.runOnUiThread {
                // The raw JSON string from the page goes to the view model without being parsed
                // here.
                viewModel.shareInviteCode(this@OnboardingWebActivity, codeJson)
            }
        }

        @JavascriptInterface
        fun openExternalBrowser(url: String) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                LOGGER.warn("Invalid URL for external browser: $url")
                return
            }
            // Unlike most other bridge methods, this one is not posted to the UI thread and starts
            // the activity from the bridge thread.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startCoupleActivity(this@OnboardingWebActivity, intent)
            LOGGER.debug("openExternalBrowser: url=$url")
        }

        /**
         * 다운로드 링크 공유 메시지를 공유하기 화면으로 전송
         */
        @JavascriptInterface
        fun shareDownloadLink() {
            this@OnboardingWebActivity.runOnUiThread {
                kotlin.runCatching {

                    // The text shared is the view model's shareMessage, not the shareMessage
                    // returned by getMyInviteCode.
                    val shareText = viewModel.shareMessage

                    // Intent를 사용한 공유하기 화면 호출
                    val sendIntent = Intent(Intent.ACTION_SEND).apply {
                        flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
                        putExtra(Intent.EXTRA_TEXT, shareText)
                        type = "text/plain"
                    }

                    // 공유하기 화면 호출 및 코드결과값은 전달할 필요 X
                    val shareIntent = Intent.createChooser(sendIntent, null)
                    startActivity(shareIntent)
                }.onFailure {
                    // do nothing.
                }
            }
        }

        /**
         * 서버에서 내 초대코드를 받아 JSON 문자열로 반환
         * 실패 시 {"error": 메시지} 형태로 반환
         */
        @JavascriptInterface
        fun getMyInviteCode(): String {
            LOGGER.debug("getMyInviteCode called from WebView")
            // Unlike most other bridge methods, this runs synchronously on the bridge thread, and
            // the page waits for the returned string.
            return try {
                val account: CAccount? = AccountStates.ACCOUNT.get(stateCtx)
                // With no account in session, the exception message becomes the error text, giving
                // {"error":"Account not found in session"}.
                val id = account?.id ?: throw IllegalStateException("Account not found in session")
                LOGGER.debug("Fetching invite code for accountId: $id")
                // blockingGet holds the calling bridge thread until the pin request finishes; a
                // failed request throws and is turned into the error JSON below.
                val pin: CConnectPin = registerRelationController.getPin(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .blockingGet()
                LOGGER.debug("Invite code fetched successfully: ${pin.pin}")
                // The map keys are the field names the page reads, and formattedPin is derived
                // from pin by formatPinCode.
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
            // A refresh fetches through exactly the same path as getMyInviteCode, so the two
            // return identical shapes, including the error form.
            return getMyInviteCode()
        }

        @JavascriptInterface
        fun onPartnerMatched(paramsJSON: String) {
            this@OnboardingWebActivity.runOnUiThread {
                // The matched-partner payload is forwarded to the view model as a raw string.
                viewModel.onPartnerMatched(this@OnboardingWebActivity, paramsJSON)
            }
        }

        // 상태바 설정
        @JavascriptInterface
        fun setStatusBar(configJSON: String){
            this@OnboardingWebActivity.runOnUiThread {
                viewModel.setStatusBar(this@OnboardingWebActivity, configJSON)
            }
        }

        // 디바이스 정보 반환
        // 디바이스의 OS, 버전, 모델명 등 구체적인 기기 정보를 JSON 형태로 반환합니다.
        @JavascriptInterface
        fun getDeviceInfo(): String {
            // Values come straight from android.os.Build, and the map is serialized synchronously
            // for the page.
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
            LOGGER.debug("[CountryInfo] 📥 WebView에서 getCountryInfo() 호출됨")
            val cached = cachedCountryInfo
            LOGGER.debug("[CountryInfo]   → 캐시 존재: ${cached != null}")
            // A cached value wins whenever one is set; otherwise the info is rebuilt from the
            // device locale on every call.
            val countryInfo = cached ?: CountryInfo.fromDeviceLocale()
            LOGGER.debug("[CountryInfo]   → countryCode=${countryInfo.countryCode}, source=${countryInfo.source}")
            LOGGER.debug("[CountryInfo]   → isKorea=${countryInfo.isKorea}, isJapan=${countryInfo.isJapan}")

            // These five keys are the contract with the page, and Gson writes isKorea and isJapan
            // as JSON booleans.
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
                // This mapping and the one for countryName below must list the same countries, or
                // a locale could get a dial code and a name that belong to different countries.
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
            try {
                // paramsJSON을 Map<String, Any>로 파싱
                val params = if (paramsJSON.isNotEmpty() && paramsJSON != "{}") {
                    val type = OnboardingWebActivityBetweenJavaScriptInterfaceLogEventBundleParamsClosure().type
                    // Gson's untyped map parsing turns every JSON number into a Double, so
                    // {"step":2} is stored with putDouble("step", 2.0).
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
                // Any parse or logging exception is caught here, so the event is dropped and the
                // page sees no error.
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

            // The result is one of three fixed strings that the page compares against, so changing
            // the spelling breaks the page's checks.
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
                        // This returns true only after an earlier denial where the system would
                        // still show the prompt again.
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
                    // On API 32 and lower, this branch is taken and the method always returns
                    // "authorized".
                    LOGGER.debug("Android < 13 - POST_NOTIFICATIONS permission not required (returning 'authorized')")
                    "authorized"
                }
            }
        }

        /**
         * 푸시 알림 권한 요청
         */
        @JavascriptInterface
        fun requestPushNotificationPermission() {
            this@OnboardingWebActivity.runOnUiThread {
                // Below API 33 this does nothing, and the page gets no callback; on 33 and above
                // the answer arrives in the permission-result callback with request code 1001.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ActivityCompat.requestPermissions(
                        this@OnboardingWebActivity,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        1001
                    )
                }
            }
        }

        /**
         * OnboardingProfileStore에 임시 저장된 프로필(이름, 생년월일, 성별)을 JSON 문자열로 반환
         * 저장된 프로필이 없거나 실패 시 null
         */
        @JavascriptInterface
        fun getStoredProfile(): String? {
            return try {
                // The profile's nickname is returned under the key "name", which is the key the
                // page reads.
                val profile = profileStore.getProfile()
                if (profile == null) {
                    LOGGER.debug("[TEST] No stored profile found in ProfileStore")
                    // A missing profile returns null to the page instead of an empty JSON object.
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

        @JavascriptInterface
        fun openDeleteAccountPage(){
            this@OnboardingWebActivity.runOnUiThread {
                viewModel.openDeleteAccountPage(this@OnboardingWebActivity)
            }
        }

        // Loading 종료를 위한 Interface
        @JavascriptInterface
        fun hideLoading(){
            this@OnboardingWebActivity.runOnUiThread {
                // The view model is told to hide the loading indicator on the main thread.
                viewModel.hideLoading()
            }
        }

        @JavascriptInterface
        fun navigateBack() {
            this@OnboardingWebActivity.runOnUiThread {
                // The view model is given the activity so it can carry out the back navigation.
                viewModel.navigateBack(this@OnboardingWebActivity)
            }
        }

        @JavascriptInterface
        fun matchPartnerByCode(paramsJson: String){
            this@OnboardingWebActivity.runOnUiThread {
                // paramsJson을 직접 전달 (웹에서 이미 JSON 문자열로 전달됨)
                viewModel.matchPartnerByCode(paramsJson)
            }
        }

        @JavascriptInterface
        fun matchPartnerByPhone(phoneDataJson: String){
            this@OnboardingWebActivity.runOnUiThread {
                // The phone data JSON is forwarded unparsed together with the activity.
                viewModel.matchPartnerByPhone(this@OnboardingWebActivity, phoneDataJson)
            }
        }

        // 연락처 선택 화면 열기
        @JavascriptInterface
        fun openContactPicker(){
           this@OnboardingWebActivity.runOnUiThread {
                // This opens the picker through the view model without the READ_CONTACTS check
                // that selectContact does.
                viewModel.openContactPicker(this@OnboardingWebActivity)
           }
        }
    }
}
