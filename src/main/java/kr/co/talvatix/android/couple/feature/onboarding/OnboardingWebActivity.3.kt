package kr.co.talvatix.android.couple.feature.onboarding

import android.util.Base64
import android.widget.Toast
import androidx.activity.result.ActivityResult
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.util.Locale
import kr.co.talvatix.android.couple.R
import kr.co.talvatix.android.couple.between.api.service.authentication.response.GetAccessTokenV2Response
import kr.co.talvatix.android.couple.feature.CoupleActivity
import kr.co.talvatix.android.couple.feature.onboarding.model.CountryInfo
import kr.co.talvatix.android.couple.feature.onboarding.model.IPLocationResponse
import kr.co.talvatix.android.couple.feature.onboarding.model.OAuthProvider
import kr.co.talvatix.android.couple.state.AccountStates
import kr.co.talvatix.android.libs.LoggerFactory
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 회원가입 Web WebView Activity
 *
 * 새로운 회원가입 flow를 WebView 기반으로 구현합니다.
 * 웹에서 회원가입 정보를 Native로 전달하고, Native가 계정을 생성합니다.
 */
class OnboardingWebActivity : CoupleActivity() {

    // IP 기반 국가 정보 캐시 (한 번만 API 호출)
    private var cachedCountryInfo: CountryInfo? = null

    private lateinit var profileStore: OnboardingProfileStore

    private val LOGGER = LoggerFactory.getLogger(OnboardingWebActivity::class.java)

    private val gson = Gson()

    private val disposables = CompositeDisposable()
    private val httpClient: OkHttpClient = OkHttpClient()

    /**
     * IP 기반 국가 정보 조회
     * - 한 번 호출 시 캐시에 저장하여 이후 호출에서 재사용
     * - ip-api.com API 사용
     */
    private fun fetchIPBasedCountryInfo() {
        LOGGER.debug("╔══════════════════════════════════════════════════════════════╗")
        LOGGER.debug("║ 🌍 [CountryInfo] fetchIPBasedCountryInfo() 시작                 ║")
        LOGGER.debug("╚══════════════════════════════════════════════════════════════╝")

        // 이미 캐시된 정보가 있으면 재사용
        cachedCountryInfo?.let { cached ->
            LOGGER.debug("[CountryInfo] 캐시 존재 - 재사용: ${cached.countryCode} (source=${cached.source})")
            sendCountryInfoToWebView(cached)
            return
        }

        // Each branch below stores its result in cachedCountryInfo, the device Locale fallback
        // included, so once any answer is cached this activity never calls the IP API again.
        val apiUrl = "http://ip-api.com/json/?fields=status,countryCode,country"
        LOGGER.debug("[CountryInfo] 캐시 없음 - IP API 호출 시작: $apiUrl")

        val request = Request.Builder()
            .url(apiUrl)
            .get()
            .build()

        // OkHttp runs these callbacks on a background thread, not the main thread, so
        // sendCountryInfoToWebView is reached from a worker thread on every path.
        FirebasePerfOkHttpClient.enqueue(httpClient.newCall(request), object : Callback {
            // Network failures such as no connection or a timeout land here. The web page still
            // receives a country, taken from the device Locale, so it is never left waiting.
            override fun onFailure(call: Call, e: IOException) {
                LOGGER.error("[CountryInfo] ❌ IP API 호출 실패: ${e.message}", e)
                // 실패 시 디바이스 Locale fallback
                LOGGER.debug("[CountryInfo] Device Locale 폴백 사용")
                val fallback = CountryInfo.fromDeviceLocale().also {
                    LOGGER.debug("[CountryInfo] 폴백 결과: ${it.countryCode}, isKorea=${it.isKorea()}, isJapan=${it.isJapan()}")
                }
                cachedCountryInfo = fallback
                sendCountryInfoToWebView(fallback)
            }

            override fun onResponse(call: Call, response: okhttp3.Response) {
                LOGGER.debug("[CountryInfo] IP API 응답 수신: HTTP ${response.code()}")
                try {
                    // A non-2xx status is treated like a network failure. The body is not read.
                    if (!response.isSuccessful) {
                        LOGGER.warn("[CountryInfo] ⚠️ IP API 응답 실패: ${response.code()}")
                        val fallback = CountryInfo.fromDeviceLocale().also {
                            LOGGER.debug("[CountryInfo] 폴백 결과: ${it.countryCode}, isKorea=${it.isKorea()}, isJapan=${it.isJapan()}")
                        }
                        cachedCountryInfo = fallback
                        sendCountryInfoToWebView(fallback)
                        return
                    }

                    // string() consumes the body, so it can be read only once. Everything after
                    // this works on responseBody.
                    val responseBody = response.body()?.string()
                    LOGGER.debug("[CountryInfo] IP API 응답 본문: ${responseBody?.take(200)}...")

                    if (responseBody == null) {
                        LOGGER.warn("[CountryInfo] ⚠️ IP API 응답 본문이 비어있음")
                        val fallback = CountryInfo.fromDeviceLocale()
                        cachedCountryInfo = fallback
                        sendCountryInfoToWebView(fallback)
                        return
                    }

                    // Malformed JSON throws here and is handled by the catch below, which sends
                    // the same Locale fallback.
                    val ipResponse = gson.fromJson(responseBody, IPLocationResponse::class.java)
                    LOGGER.debug("[CountryInfo] JSON 파싱 결과: status=${ipResponse.status}, countryCode=${ipResponse.countryCode}, country=${ipResponse.country}")

                    // A null result means the parsed payload had no usable country. It takes the
                    // same fallback path as an HTTP error.
                    val countryInfo = ipResponse.toCountryInfo()
                    if (countryInfo != null) {
                        LOGGER.debug("╔══════════════════════════════════════════════════════════════╗")
                        LOGGER.debug("║ 🌍 [CountryInfo] IP 조회 성공!                                  ║")
                        LOGGER.debug("╠══════════════════════════════════════════════════════════════╣")
                        LOGGER.debug("║   countryCode: ${countryInfo.countryCode}")
                        LOGGER.debug("║   countryName: ${countryInfo.countryName}")
                        LOGGER.debug("║   source: ${countryInfo.source}")
                        LOGGER.debug("║   isKorea: ${countryInfo.isKorea()}")
                        LOGGER.debug("║   isJapan: ${countryInfo.isJapan()}")
                        LOGGER.debug("╚══════════════════════════════════════════════════════════════╝")
                        cachedCountryInfo = countryInfo
                        sendCountryInfoToWebView(countryInfo)
                    } else {
                        LOGGER.warn("[CountryInfo] ⚠️ JSON → CountryInfo 변환 실패")
                        val fallback = CountryInfo.fromDeviceLocale().also {
                            LOGGER.debug("[CountryInfo] 폴백 결과: ${it.countryCode}, isKorea=${it.isKorea()}, isJapan=${it.isJapan()}")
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
        // Whitespace is stripped before regrouping, so input that is already spaced is not grouped
        // twice. For example, "1234 56789012" becomes "1234 5678 9012", "1234567890" becomes "1234
        // 5678 90", and null becomes "".
        return pin.orEmpty()
            .replace("\\s".toRegex(), "") // 기존 공백 제거
            .chunked(4) // 4자리씩 분할
            .joinToString(" ") // 공백으로 연결
    }

    /**
     * OAuth 로그인 에러 메시지 반환
     */
    private fun getOAuthErrorMessage(errorCode: String?, provider: OAuthProvider?, fallbackMessage: String?): String {
        // Only EMAIL_REQUIRED from LINE gets a localized message. Every other code or provider
        // shows the raw fallbackMessage, which prints as "null" when it is absent.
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
        LOGGER.debug("handleCroppedProfileImage: ${croppedFile.absolutePath}, size=${croppedFile.length()}")

        try {
            // 로컬 파일 경로 저장 (업로드하지 않음)
            val localFilePath = croppedFile.absolutePath
            // The path is stored before the file is read. If encoding then fails, the path remains
            // stored even though the web page receives an error.
            profileStore.saveProfileImagePath(localFilePath)

            // 이미지를 Base64로 인코딩하여 웹에 미리보기용으로 전달
            val imageBytes = croppedFile.readBytes()
            // NO_WRAP keeps the Base64 output on one line. Line breaks would make the data URL
            // invalid when the web page uses it.
            val base64Data = Base64.encodeToString(imageBytes, Base64.NO_WRAP)
            // The MIME type is always jpeg, whatever format the cropped file actually has.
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
        // RESULT_OK means the dormant screen returned sign-in data that can be used to create a
        // session directly. Any other result code goes to the else branch.
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            val loginData = result.data?.getStringExtra("extra_signin_data")

            if (!loginData.isNullOrBlank()) {
                LOGGER.debug("Dormant recovery successful, processing login data")
                try {
                    // JSON 문자열을 GetAccessTokenV2Response로 파싱
                    val moshi = Moshi.Builder().build()
                    val adapter = moshi.adapter(GetAccessTokenV2Response::class.java)
                    // fromJson returns null for a JSON null literal and throws on malformed input.
                    // Both cases end in a DORMANT_RECOVERY_FAILED event to the web page.
                    val response = adapter.fromJson(loginData)

                    if (response != null) {
                        // 세션 수립
                        val disposable = registerSignController.signInAfterDormant(response)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                {
                                    LOGGER.debug("signInAfterDormant success")
                                    // The subscribe callbacks run on the main thread because of
                                    // observeOn, which Toast and navigation require.
                                    Toast.makeText(this, getString(R.string.register_sign_in_before_dormant), Toast.LENGTH_SHORT).show()

                                    val account = AccountStates.ACCOUNT.get(stateCtx)
                                    // The user counts as being in a relationship only when the
                                    // state flag is true and the relationship id is non-blank. A
                                    // null account counts as no relationship.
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
                        // Adding the subscription to disposables lets it be cancelled together
                        // with the rest when the container is cleared.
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

            // "OK" here, without RESULT_OK, means the account was reactivated but no session data
            // came back. The user must log in again, and no session is created.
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

    companion object {
        /**
         * 디바이스 언어 반환
         * @return "ko" (한국어), "ja" (일본어), "zh" (중국어), "en" (영어, 기본값)
         */
        fun getDeviceLanguage(): String {
            // Only the language subtag is compared, so "zh" matches both simplified and
            // traditional Chinese locales. Any other language, for example "fr", maps to "en".
            return when (Locale.getDefault().language) {
                "ko" -> "ko"
                "ja" -> "ja"
                "zh" -> "zh"
                else -> "en" // 한/일/중 외 국가는 영어
            }
        }

        /**
         * URL에 디바이스 언어 파라미터 추가
         * @param url 기본 URL
         * @return lng 파라미터가 추가된 URL
         */
        fun appendLanguageParam(url: String): String {
            val language = getDeviceLanguage()
            // If the URL already has a query string, the parameter is appended with "&". For
            // example, "/signup" becomes "/signup?lng=ko", and "/signup?a=1" becomes
            // "/signup?a=1&lng=ko". An existing lng parameter is not replaced.
            val separator = if (url.contains("?")) "&" else "?"
            return "${url}${separator}lng=${language}"
        }
    }
}
