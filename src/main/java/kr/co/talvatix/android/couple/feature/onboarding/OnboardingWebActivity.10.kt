package kr.co.talvatix.android.couple.feature.onboarding

import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import kr.co.talvatix.android.couple.between.api.PigeonServerException
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversaryType
import kr.co.talvatix.android.couple.between.api.model.calendar.CRecurrentIntervalType
import kr.co.talvatix.android.couple.between.api.service.anniversary.param.AnniversaryParams
import kr.co.talvatix.android.couple.feature.CoupleActivity
import kr.co.talvatix.android.couple.state.AccountStates
import kr.co.talvatix.android.couple.state.UserStates
import kr.co.talvatix.android.libs.LoggerFactory

class OnboardingWebActivity : CoupleActivity() {

    companion object {
        /**
         * 기기 언어 설정 가져오기
         * 지원 언어: ko, ja, zh (그 외는 en)
         */
        fun getDeviceLanguage(): String {
            return when (Locale.getDefault().language) {
                "ko" -> "ko"
                "ja" -> "ja"
                "zh" -> "zh"
                else -> "en" // 지원하지 않는 언어는 영어로 fallback
            }
        }

        /**
         * URL에 언어 파라미터 추가
         */
        fun appendLanguageParam(url: String): String {
            val lng = getDeviceLanguage()
            val separator = if (url.contains("?")) "&" else "?"
            return "$url${separator}lng=$lng"
        }
    }

    private lateinit var webView: WebView
    private val LOGGER = LoggerFactory.getLogger(OnboardingWebActivity::class.java)
    private val disposables = CompositeDisposable()

    /**
     * Cached accountId from login.
     */
    private var cachedAccountId: String? = null

    /**
     * JavaScript Interface for communication between Web App and Native App.
     * Methods annotated with @JavascriptInterface are callable from JavaScript.
     */
    inner class BetweenJavaScriptInterface {
        private val LOGGER = LoggerFactory.getLogger(BetweenJavaScriptInterface::class.java)

        /**
         * 생일 anniversary 생성
         *
         * @param userId 사용자 ID
         * @param birthDate 생일 (YYYY-MM-DD 형식)
         */
        private fun createBirthdayAnniversary(userId: String, birthDate: String) {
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
                emailLoginRequest(this, email, this@OnboardingWebActivity, password)
            }
        }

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
    }
}
