/*
 * Runs an onboarding screen hosted in a WebView. After sign-in it picks the next web screen or
 * native activity, and it relays native results back to the page. navigateAfterLogin reads the
 * account from stateCtx, falling back to cachedAccountId, and fetches the active user on an io
 * thread. Back on the main thread it chooses home, profile-input, partner-connection-code,
 * partner-connection-waiting or partner-matching from the relationship flags, profile
 * completeness, the local temp profile and any pending connection request. Result launchers for
 * the dormant screen, the contact picker and the notification permission report back as JavaScript
 * events or navigation. The user and thread fetches share one CompositeDisposable, and the
 * lateinit webView and profileStore must be assigned before any of these paths run.
 */
package kr.co.talvatix.android.couple.feature.onboarding

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kr.co.talvatix.android.couple.between.api.model.user.CUser
import kr.co.talvatix.android.couple.feature.CoupleActivity
import kr.co.talvatix.android.couple.feature.common.DormantWebActivity
import kr.co.talvatix.android.couple.feature.register.RegisterActivity
import kr.co.talvatix.android.couple.state.AccountStates
import kr.co.talvatix.android.couple.state.UserStates
import kr.co.talvatix.android.libs.LoggerFactory

internal class OnboardingWebActivity : CoupleActivity() {

    private val LOGGER = LoggerFactory.getLogger(OnboardingWebActivity::class.java)

    /**
     * Used by the dormant-cancel branch and by the safe-area injection; reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var webView: WebView
    /**
     * hasProfile() tells whether a local temp profile exists, and it changes which partner screen
     * an incomplete or missing server user gets; clear() runs once a relationship or a complete
     * server profile makes it stale.
     */
    private lateinit var profileStore: OnboardingProfileStore
    /**
     * Collects the user and thread fetch subscriptions so they can be disposed as one group; each
     * subscribe call below is chained into it with also.
     */
    private val disposables = CompositeDisposable()

    // Store status bar settings for inheritance in RegisterActivity
    private var currentStatusBarColor: Int? = null
    /**
     * Defaults to "auto" and is always put on the RegisterActivity intent, while the color is
     * added only when it is non-null.
     */
    private var currentStatusBarStyle: String = "auto"

    // Dormant 관련 필드
    private var cachedAccountId: String? = null  // AccountStates 백업

    /**
     * Registered in a property initializer, so registration happens while the activity is being
     * constructed. The Activity Result API requires registration before the activity reaches
     * STARTED.
     */
    private val dormantActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            LOGGER.debug("Dormant result: resultCode=${result.resultCode}")
            // Only RESULT_DORMANT_CANCELED returns the page to login. Every other code, including
            // RESULT_DORMANT_RESTORED and a plain back press, goes through navigateToHome.
            when (result.resultCode) {
                RESULT_DORMANT_CANCELED -> {
                    LOGGER.debug("Dormant cancel: navigating to login")
                    // The result callback runs on the main thread, where evaluateJavascript must
                    // be called; the null callback discards the script's return value.
                    webView.evaluateJavascript(
                        AppBridge.dispatchNavigationRequiredJS("login"), null
                    )
                }
                else -> {
                    // 성공 또는 기타: 현재 WebView 콘텐츠로 홈 이동
                    LOGGER.debug("Dormant success/other: proceeding to home")
                    navigateToHome()
                }
            }
        }

    // 주소록 선택 결과 처리
    private val contactPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A null result intent and an intent without a data URI both end in the NO_CONTACT
                // error below.
                val data = result.data
                val contactUri = data?.data

                if (contactUri != null) {
                    try {
                        // A null projection returns every column, so DISPLAY_NAME and NUMBER can
                        // be looked up by name afterwards.
                        val cursor = contentResolver.query(
                            contactUri,
                            null,
                            null,
                            null,
                            null
                        )

                        // use closes the cursor even when reading throws. A null cursor skips the
                        // block, so neither a contact nor an error event is sent in that case.
                        cursor?.use {
                            if (it.moveToFirst()) {
                                val nameIndex = it.getColumnIndex(android.provider.ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                                val phoneIndex = it.getColumnIndex(android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER)

                                // getColumnIndex returns -1 for an absent column, and an absent
                                // column or a null value becomes "" in the map. For example, a row
                                // with a name but no number column sends {"name": <name>, "phone":
                                // ""}.
                                val name = if (nameIndex != -1) it.getString(nameIndex) else null
                                val phone = if (phoneIndex != -1) it.getString(phoneIndex) else null

                                val contactData = mapOf(
                                    "name" to (name ?: ""),
                                    "phone" to (phone ?: "")
                                )

                                sendEventToWebView("onContactSelected", contactData)
                            } else {
                                sendContactError("NO_CONTACT", "No contact selected")
                            }
                        }
                    } catch (e: Exception) {
                        // Catches any exception from the query or the reads, such as a
                        // SecurityException, and reports its message to the page as READ_FAILED.
                        LOGGER.error("Failed to read contact", e)
                        sendContactError("READ_FAILED", "Failed to read contact: ${e.message}")
                    }
                } else {
                    sendContactError("NO_CONTACT", "No contact URI returned")
                }
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                // Result codes other than RESULT_OK and RESULT_CANCELED produce no event at all.
                sendContactError("USER_CANCELED", "User canceled contact selection")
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
        // Builds a self-invoking script that sets pixel CSS custom properties on the root element
        // and then dispatches keyboardStateChange. For example, top=24, bottom=48 with the
        // keyboard hidden sets --safe-area-inset-top to '24px' and --keyboard-visible to '0', and
        // sends detail {isVisible: false, height: 0}. The Int values and the Kotlin true/false
        // text are interpolated as valid JavaScript literals.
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

        // The callback fires after the script has been evaluated and only logs the values that
        // were injected.
        webView.evaluateJavascript(jsCode) {
            LOGGER.debug("Safe Area CSS variables injected: top=${top}px, bottom=${bottom}px, keyboardHeight=${keyboardHeight}px, keyboardVisible=$isKeyboardVisible")
        }
    }

    /**
     * 프로필 완성 여부를 판단 (닉네임, 성별, 생년월일 모두 필수)
     */
    private fun isProfileComplete(user: CUser): Boolean {
        // All three fields are required. A nickname of only spaces counts as missing, gender is
        // only checked for null, and a blank birthdate counts as missing.
        return !user.nickname.isNullOrBlank() &&
            user.gender != null &&
            !user.birthdate.isNullOrBlank()
    }

    /**
     * 주소록 선택 런처 실행
     */
    private fun launchContactPicker() {
        try {
            // Picking from Phone.CONTENT_URI returns the URI of a phone data row, which is why the
            // result handler can read DISPLAY_NAME and NUMBER from it.
            val intent = Intent(Intent.ACTION_PICK, android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
            // launch throws ActivityNotFoundException when no app can handle the pick; the catch
            // turns that into a PICKER_FAILED event instead of a crash.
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
        LOGGER.debug("launchDormantActivity: $dormantUrl")
        val intent = Intent(this, DormantWebActivity::class.java)
        // The URL travels under the "extra_web_url" key, and the outcome comes back through
        // dormantActivityLauncher.
        intent.putExtra("extra_web_url", dormantUrl)
        dormantActivityLauncher.launch(intent)
    }

    /**
     * 로그인/회원가입 완료 후 다음 화면으로 이동
     */
    private fun navigateAfterLogin(hasRelationship: Boolean) {
        LOGGER.debug("navigateAfterLogin called, hasRelationship=$hasRelationship")

        // The account is read once here, and these two relationship values are only logged. The
        // branch inside the fetch callback reads the account again and uses that copy to decide.
        val account = AccountStates.ACCOUNT.get(stateCtx)
        val isRelationshipState = account?.isRelationshipState ?: false
        val activeRelationshipId = account?.activeRelationshipId

        LOGGER.debug("Account.isRelationshipState=$isRelationshipState, activeRelationshipId=$activeRelationshipId")

        // AccountId 조회: stateCtx 우선, 실패 시 cachedAccountId 사용
        var accountId = account?.id
        // A null or blank id falls back to cachedAccountId, which may itself be null and lead to
        // the profile-input event at the end.
        if (accountId.isNullOrBlank()) {
            accountId = cachedAccountId
            LOGGER.warn("navigateAfterLogin: ACCOUNT from stateCtx is null, using cached: $accountId")
        }

        // accountId only gates the fetch; getUser receives activeUserId from the account. So when
        // the account is null and the cached id was used, activeUserId is null and the flow ends
        // at profile-input.
        if (accountId != null && accountId.isNotBlank()) {
            // Always fetch fresh user data from the server
            val activeUserId = account?.activeUserId

            if (activeUserId != null && activeUserId.isNotBlank()) {
                LOGGER.debug("Fetching fresh user data for activeUserId=$activeUserId (accountId=$accountId)")
                // The request runs on Schedulers.io(), and both callbacks are moved to the main
                // thread, where they touch stateCtx and the WebView. The disposable joins the
                // shared group.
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
                                        // The fresh user is stored in stateCtx before any
                                        // branching, so later reads of user state through stateCtx
                                        // see this server copy.
                                        UserStates.USER.set(stateCtx, user)

                                        val accountForRel = AccountStates.ACCOUNT.get(stateCtx)
                                        val isRelationshipState =
                                                accountForRel?.isRelationshipState ?: false
                                        val activeRelationshipId = accountForRel?.activeRelationshipId
                                        LOGGER.debug("Checking relationship from Account: isRelationshipState=$isRelationshipState, activeRelationshipId=$activeRelationshipId, accountState=${accountForRel?.accountState}")

                                        // A relationship needs both the flag and a non-blank id.
                                        // If the flag is true but the id is blank, the
                                        // no-relationship path runs.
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

                                            // For an incomplete server profile, an existing local
                                            // temp profile skips profile-input and moves on to the
                                            // partner connection screens.
                                            if (!profileComplete) {
                                                // 프로필 미완성
                                                LOGGER.debug("User profile incomplete")
                                                if (profileStore.hasProfile()) {
                                                    // 로컬 임시 프로필이 있으면 partner-connection/code로 이동
                                                    LOGGER.debug("User profile incomplete on server, but local temp profile exists → navigating to partner-connection/code")

                                                    // 이미 Pending Request가 있는 경우
                                                    if (AccountStates.hasConnectionRequest(stateCtx)) {
                                                        val accountForWaiting = AccountStates.ACCOUNT.get(stateCtx)
                                                        val url = buildPartnerConnectionWaitingUrl(accountForWaiting?.pendingRequest)
                                                        LOGGER.debug("Navigating to partner-connection-waiting: $url")
                                                        sendEventToWebView("onNavigationRequired", mapOf(
                                                            "next_screen" to "partner-connection-waiting"
                                                        ))
                                                    } else {
                                                        // PIN 코드가 있으면 prefillCode 포함
                                                        val pendingPinCode = AccountStates.PARTNER_PIN_INPUT.get(stateCtx)
                                                        // A stored PIN is read and then cleared before
                                                        // sending, so it is used once. For example, a stored
                                                        // "123456" sends {"next_screen":
                                                        // "partner-connection-code", "prefillCode":
                                                        // "123456"}, and a later call carries no
                                                        // prefillCode.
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
                                                // A complete server profile makes the local temp
                                                // profile unnecessary, so it is removed before the
                                                // partner screens.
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
                                                        // The phone and expiry extras are added only when
                                                        // from, to and expiry are all present; otherwise the
                                                        // waiting event carries only next_screen.
                                                        if (fromPhone != null && toPhone != null && expiresAt != null) {
                                                            // 내 전화번호 = from의 국가코드 + 로컬 번호
                                                            val myPhone = "${fromPhone.countryCode ?: ""}${fromPhone.localNumber ?: ""}"
                                                            val partnerPhone = "${toPhone.countryCode ?: ""}${toPhone.localNumber ?: ""}"
                                                            navigationData["myPhone"] = myPhone
                                                            navigationData["partnerPhone"] = partnerPhone
                                                            // expiry is passed through as whatever type the
                                                            // pending request holds, without formatting.
                                                            navigationData["expiresAt"] = expiresAt
                                                            LOGGER.debug("Sending partner-connection-waiting navigation with data: myPhone=$myPhone, partnerPhone=$partnerPhone, expiresAt=$expiresAt")
                                                        }
                                                    }
                                                    sendEventToWebView("onNavigationRequired", navigationData)
                                                } else {
                                                    // Pending request 없으면 partner-matching으로
                                                    // 단, PIN 코드가 있으면 prefillCode 포함
                                                    val pendingPinCode = AccountStates.PARTNER_PIN_INPUT.get(stateCtx)
                                                    // With no pending request, the page goes to
                                                    // partner-matching, and any stored PIN is consumed
                                                    // the same way as on the connection-code path.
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
                                            // A null user from the server follows the same rules
                                            // as an incomplete profile. A local temp profile leads
                                            // to a partner connection screen; otherwise the page
                                            // goes to profile-input.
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
                                    // Any fetch error, not only a missing user, sends the page to
                                    // profile-input.
                                    sendEventToWebView("onNavigationRequired", mapOf(
                                        "next_screen" to "profile-input"
                                    ))
                                }
                        )
                        .also { disposables.add(it) }
            } else {
                // activeUserId가 없음 - 유저가 아직 생성되지 않은 상태
                LOGGER.warn("activeUserId is null, user may not exist yet. Navigating to profile-input.")
                // Without an activeUserId there is nothing to fetch, so the page goes straight to
                // profile-input.
                sendEventToWebView("onNavigationRequired", mapOf(
                    "next_screen" to "profile-input"
                ))
            }
        } else {
            // Reached when both the stateCtx account id and cachedAccountId are null or blank.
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
        LOGGER.debug("User has relationship, navigating to home")

        // Fetch the thread before navigating if it is missing
        val currentThread = UserStates.THREAD.get(stateCtx)
        // The thread is fetched only when stateCtx holds none. The success callback only logs the
        // id, and proceedToHome runs after either success or failure.
        if (currentThread == null) {
            LOGGER.warn("Thread is null, fetching before navigating to home...")
            val userId = UserStates.getUserId(stateCtx)
            // A null or blank user id skips the fetch, and control falls through to the direct
            // proceedToHome call at the end.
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
                // Returning here keeps proceedToHome from running twice, once now and again when
                // the fetch callback fires.
                return
            }
        }
        proceedToHome()
    }

    /**
     * PENDING_RECOVER_RELATIONSHIP 상태일 때 RegisterActivity(reconnect 모드)로 이동
     */
    private fun navigateToReconnect() {
        LOGGER.debug("PENDING_RECOVER_RELATIONSHIP detected, navigating to RegisterActivity (Reconnect)")

        val intent = Intent(this, RegisterActivity::class.java).apply {
            // CLEAR_TOP with NEW_TASK clears any activities above an existing RegisterActivity
            // instance in its task, instead of stacking another copy on top.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        }

        // Pass current status bar settings to RegisterActivity for inheritance
        val statusBarColor = currentStatusBarColor
        // The color extra is omitted when no color has been recorded, so the receiver sees it as
        // absent rather than as a default number.
        if (statusBarColor != null) {
            intent.putExtra("extra_status_bar_color", statusBarColor)
        }
        intent.putExtra("extra_status_bar_style", currentStatusBarStyle)
        LOGGER.debug("navigateToReconnect: Passing status bar state - color=$currentStatusBarColor, style=$currentStatusBarStyle")

        startActivity(intent)
        // finish() removes this screen, so back from RegisterActivity does not return to
        // onboarding.
        finish()
    }

    /**
     * 알림 권한 요청 결과를 웹에 전달
     */
    private val notificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            LOGGER.debug("Notification permission result: $granted")
            // The granted flag is forwarded unchanged under the onPushNotificationPermissionResult
            // event name.
            sendPermissionResult("onPushNotificationPermissionResult", granted)
        }

    /**
     * These aliases expose AppBridge's extra keys and result codes under this class's name.
     * Because they are const val, the AppBridge values must be compile-time constants;
     * RESULT_DORMANT_CANCELED is the code matched in the dormant result handler.
     */
    companion object {
        const val EXTRA_PHONE_NUMBER = AppBridge.Extra.EXTRA_PHONE_NUMBER
        const val EXTRA_NEXT_SCREEN = AppBridge.Extra.EXTRA_NEXT_SCREEN

        const val RESULT_DORMANT_RESTORED = AppBridge.Result.RESULT_DORMANT_RESTORED
        const val RESULT_DORMANT_CANCELED = AppBridge.Result.RESULT_DORMANT_CANCELED
    }
}

/**
 * WebView에서 보내는 스크린샷 메시지
 */
internal data class WebScreenshotMessage(
    val type: String,
    val imageData: String?,
    val error: String?
)

/**
 * WebView에서 보내는 네비게이션 상태 설정 메시지
 */
internal data class WebNavigationState(
    val tabBarVisible: Boolean = true,
    val backgroundColor: String? = null,
    val title: String? = null
)

/**
 * WebView에서 보내는 권한 요청 메시지
 */
internal data class WebPermissionRequest(
    val type: String
)
