package kr.co.talvatix.android.couple.feature.onboarding

import android.widget.Toast
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kr.co.talvatix.android.couple.between.api.PigeonServerException
import kr.co.talvatix.android.couple.between.api.model.relationship.CCreateRelationshipStatus
import kr.co.talvatix.android.couple.between.api.model.user.CPhoneNumber
import kr.co.talvatix.android.couple.between.sdk.service.api.model.ErrorCode
import kr.co.talvatix.android.couple.feature.CoupleActivity
import kr.co.talvatix.android.couple.state.AccountStates
import kr.co.talvatix.android.libs.Logger
import kr.co.talvatix.android.libs.LoggerFactory

class OnboardingWebActivity : CoupleActivity() {

    private val LOGGER: Logger = LoggerFactory.getLogger(OnboardingWebActivity::class.java)
    private val gson = Gson()
    private val disposables = CompositeDisposable()
    private var cachedAccountId: String? = null

    inner class BetweenJavaScriptInterface {
        private val LOGGER = LoggerFactory.getLogger(BetweenJavaScriptInterface::class.java)

        /**
         * 초대 코드로 파트너 매칭 시작
         *
         * @param json 요청 데이터 JSON 문자열
         */
        private fun matchPartnerByCode(json: String) {
            LOGGER.debug("matchPartnerByCode called: $json")
            try {
                @Suppress("UNCHECKED_CAST")
                val request = gson.fromJson(json, Map::class.java) as Map<String, Any>
                val inviteCode = request["inviteCode"] as? String
                // A missing key, a non-string value and a blank string are all rejected the same
                // way, before any network call.
                if(inviteCode.isNullOrBlank()) {
                    sendEventToWebView("onMatchPartnerError",
                        mapOf("code" to "INVALID_INVITE_CODE", "message" to "초대 코드가 올바르지 않습니다"))
                    return
                }

                LOGGER.debug("Starting partner matching with code: $inviteCode")
                // The in-memory account state can be empty here, so cachedAccountId serves as a
                // fallback. The request is rejected only when both sources are blank.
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

                // The null check above guarantees accountId is non-blank here, so the non-null
                // assertion cannot throw. Account data is reissued inside the same chain, before
                // the switch to the main thread, so the success handler only runs once the
                // refreshed data is in place. If the reissue fails, the whole match is reported
                // through the error branch, even though the relationship may already exist on the
                // server.
                registerRelationController.createRelationshipByPin(accountId!!, inviteCode)
                    .subscribeOn(Schedulers.io())
                    .flatMap { response ->
                        commonController.reissueAndUpdateInitialData().map { response }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->
                            LOGGER.debug("Partner matching successful: relationshipId=${response.relationship?.id}")
                            // The broken-relationship marker is cleared before the reconnect
                            // check, so the check runs against the state left after a successful
                            // match.
                            AccountStates.BROKEN_RELATIONSHIP_ID.set(stateCtx, null)
                            // Returning here skips the profile update, the birthday anniversaries
                            // and the success event. Only the reconnect navigation takes effect.
                            if (checkAndNavigateToReconnectIfNeeded()) {
                                LOGGER.debug("Redirected to Reconnect screen, skipping normal flow")
                                return@subscribe
                            }
                            updateUserProfileAfterMatching()
                            // Anniversaries are created only when the response carries a
                            // relationship. The success event is still sent without one, with a
                            // null relationshipId.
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
                                // Only the five listed server codes keep their own code. Any other
                                // server code, or a missing error body, becomes MATCHING_ERROR
                                // with the server message appended, or an empty suffix if there is
                                // none.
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
                                // Every non-server failure is treated as a network problem. This
                                // includes errors thrown inside the chain that are not
                                // PigeonServerException.
                                code = "NETWORK_ERROR"
                                message = "네트워크 연결을 확인해주세요"
                            }
                            sendEventToWebView("onMatchPartnerError", mapOf("code" to code, "message" to message))
                            // The same message goes to both the web page and a toast, so the user
                            // sees it even if the page ignores the event.
                            Toast.makeText(this@OnboardingWebActivity, message, Toast.LENGTH_SHORT).show()
                        }
                    ).let { disposables.add(it) }
            } catch (e: Exception) {
                // This catches only synchronous failures, such as malformed JSON or a non-object
                // root, which would break the cast. Asynchronous failures arrive in the
                // subscriber's error callback instead.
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
        private fun matchPartnerByPhone(json: String) {
            LOGGER.debug("matchPartnerByPhone called: $json")
            try {
                // If myPhone or partnerPhone is missing from the JSON, Gson leaves the field null.
                // Reading it below then throws, and the catch reports PARSE_ERROR.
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
                // Blank IDs count as missing, the same rule used for invite-code matching.
                if (accountId.isNullOrBlank()) {
                    accountId = cachedAccountId
                    LOGGER.warn("matchPartnerByPhone: ACCOUNT from stateCtx is null, using cached: $accountId")
                }
                if (accountId.isNullOrBlank()) {
                    LOGGER.error("matchPartnerByPhone: Both stateCtx and cached accountId are null!")
                    // Phone matching reports a missing account as NOT_LOGGED_IN, while code
                    // matching uses NO_ACCOUNT. The two codes differ on purpose of the web page
                    // contract, so the page must handle both.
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
                                // The relationship exists at this point. Success is sent even if
                                // the data refresh fails, as long as no reconnect redirect happens
                                // first.
                                CCreateRelationshipStatus.R_CREATED -> {
                                    // 즉시 연결 완료
                                    LOGGER.debug("Partner matched immediately! Calling reissueAndUpdateInitialData...")
                                    commonController.reissueAndUpdateInitialData()
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                            { success ->
                                                LOGGER.debug("reissueAndUpdateInitialData completed for phone match")
                                                // The reconnect check runs only after the reissue,
                                                // so it sees the refreshed state. If it navigates
                                                // away, no success event is sent, and the web page
                                                // never receives onMatchPartnerSuccess for this
                                                // match.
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
                                // A partner who has not signed up yet is reported as pending
                                // rather than as an error.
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
                                                // This branch always leaves for the Reconnect
                                                // screen. If the check does not navigate,
                                                // navigateToReconnect is called directly, and a
                                                // failed reissue also navigates. No event is ever
                                                // sent back to the web page on this path.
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
                                    // Any status outside the three handled values is sent to the
                                    // page as an error event that includes the raw status.
                                    LOGGER.error("Unexpected status: ${response.status}")
                                    sendPhoneMatchError("UNEXPECTED_STATUS", "알 수 없는 상태입니다: ${response.status}")
                                }
                            }
                        },
                        { error ->
                            LOGGER.error("startCreateRelationship failed", error)
                            // Every phone failure uses one code, PHONE_MATCH_FAILED. The message
                            // is the only way to tell the cases apart, and for server errors it is
                            // the server's own text.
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
                // The exception message is placed directly in the text sent to the page.
                sendPhoneMatchError("PARSE_ERROR", "요청 데이터를 처리할 수 없습니다: ${e.message}")
            }
        }
    }
}
