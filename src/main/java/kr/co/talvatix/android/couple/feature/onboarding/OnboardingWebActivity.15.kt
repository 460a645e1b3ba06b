/*
 * Hosts a web-based onboarding page and gives it a JavaScript bridge whose methods either answer
 * synchronously with JSON strings or hand work to the UI thread. Synchronous calls (app session,
 * matching status) read the account and user state through stateCtx and serialize a map with the
 * shared Gson instance. The login, OAuth-check and cancel calls hop to the UI thread and pass the
 * bridge and this activity to helper functions. Profile actions validate JSON input, save to
 * profileStore or call the user service, and report back through named events sent with
 * sendEventToWebView. The page ends the flow by calling close, which returns reason and data to
 * the caller as the activity result.
 */
package kr.co.talvatix.android.couple.feature.onboarding

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.JavascriptInterface
import android.widget.Toast
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import kr.co.talvatix.android.couple.between.api.model.user.CGender
import kr.co.talvatix.android.couple.between.api.model.user.CUser
import kr.co.talvatix.android.couple.between.api.service.user.param.EditUserParams
import kr.co.talvatix.android.couple.feature.CoupleActivity
import kr.co.talvatix.android.couple.state.AccountStates
import kr.co.talvatix.android.couple.state.UserStates
import kr.co.talvatix.android.libs.LoggerFactory
import retrofit2.HttpException

class OnboardingWebActivity : CoupleActivity() {
    /**
     * Activity-level logger; the bridge declares its own logger with the same name, which shadows
     * this one inside the inner class.
     */
    private val LOGGER = LoggerFactory.getLogger(OnboardingWebActivity::class.java)
    private lateinit var profileStore: OnboardingProfileStore

    /**
     * Holds the subscription made by testUpdateUserProfileAction, so the request stays reachable
     * from the activity while it is in flight.
     */
    private val disposables = CompositeDisposable()

    /**
     * Shared by every bridge method for both parsing page input and serializing replies.
     */
    private val gson = Gson()

    /**
     * Read only by updateProfileAction, and only to decide whether to log that an image is
     * pending; nothing in this class uploads it.
     */
    private var pendingProfileImageUri: Uri? = null

    inner class BetweenJavaScriptInterface {
        private val LOGGER = LoggerFactory.getLogger(BetweenJavaScriptInterface::class.java)

        /**
         * WebView calls bridge methods on a background thread, not the UI thread; this one only
         * sets the result and finishes, so it does not hop.
         */
        @JavascriptInterface
        fun close(reason: String, dataJSON: String) {
            LOGGER.debug("close: reason=$reason, data=$dataJSON")

            // Return result to caller
            val intent = Intent()
            intent.putExtra("reason", reason)
            intent.putExtra("data", dataJSON)
            // setResult must run before finish, or the caller would not receive reason and data.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        /**
         * Returns the same string as the api_version entry in getAppSession, so the two must be
         * changed together.
         */
        @JavascriptInterface
        fun getApiVersion(): String {
            return "1.2.0"
        }

        @JavascriptInterface
        fun getAppSession(): String {
            // Built fresh on each call from the device and default locale, e.g. os_version becomes
            // "Android 14" and timezone an ID such as "Asia/Seoul".
            val session = mapOf(
                "app_version" to "5.15.02",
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
        fun checkOAuthRegistration(email: String, provider: String) {
            // Moves to the UI thread before calling the helper, passing the bridge first and this
            // activity as the receiver for UI work.
            runOnUiThread { checkOAuthRegistrationOnUi(this, email, provider, this@OnboardingWebActivity) }
        }

        /**
         * Email/Password login
         */
        @JavascriptInterface
        fun emailLogin(
            email: String,
            password: String,
        ) {
            // The helper takes the activity before the password, so the argument order differs
            // from this method's parameters.
            runOnUiThread { emailLoginOnUi(this, email, this@OnboardingWebActivity, password) }
        }

        @JavascriptInterface
        fun cancelPendingRelationship() {
            runOnUiThread { cancelPendingRelationshipOnUi(this, this@OnboardingWebActivity) }
        }

        @JavascriptInterface
        fun checkMatchingStatus(): String {
            LOGGER.debug("checkMatchingStatus called from WebView")

            // Every path returns a JSON string: either the status object or an object with a
            // single error key, so the page never receives an exception.
            return try {
                val account = AccountStates.ACCOUNT.get(stateCtx)
                val hasRelationship = UserStates.hasRelationship(stateCtx)
                val relationship = UserStates.RELATIONSHIP.get(stateCtx)

                val relationshipId = relationship?.id
                // Derive status from the relationship and any pending request
                val status =
                    when {
                        // Order matters: an existing relationship wins over a pending request, so
                        // with hasRelationship true and a pending request the status is still
                        // ACTIVE; with no relationship and a pending request it is PENDING.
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

        /**
         * Gson parses into an untyped map where JSON numbers become Double, so a non-string name,
         * birthDate or gender becomes null under as? and fails validation. An empty or literal
         * null input yields a null map, the lookup throws, and the catch reports
         * LOCAL_SAVE_FAILED.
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
                    // Returns before touching profileStore, so an invalid request saves nothing.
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
                // The stored partner PIN is read and then cleared, so only the first successful
                // profile save after it was set carries prefillCode; later saves send only success
                // and message.
                if (!pendingCode.isNullOrBlank()) {
                    eventData["prefillCode"] = pendingCode
                    AccountStates.PARTNER_PIN_INPUT.clear(stateCtx) // Clear after use
                    LOGGER.debug("[TempProfile] Adding prefillCode to onUpdateProfileSuccess: $pendingCode")
                }

                // Sent after the local save and PIN handling, so the page sees success only once
                // both have finished without throwing.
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

                // A blank or missing user ID stops the flow with NO_USER_ID before any request is
                // built.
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
                            // Called with the same userId and birthDate, and only after local
                            // state has been updated.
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

                            // HTTP errors map by status: 503 gives SERVER_ERROR, 401 gives
                            // UNAUTHORIZED, and 404 gives UPDATE_FAILED with the status in its
                            // message; non-HTTP errors use UPDATE_FAILED with the error's own
                            // message.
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

                // The subscription is added only after subscribe returns; if anything above
                // throws, nothing is added and the catch sends EXCEPTION.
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

    }

}
