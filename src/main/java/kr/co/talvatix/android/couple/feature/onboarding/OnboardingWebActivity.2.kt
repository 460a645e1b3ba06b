package kr.co.talvatix.android.couple.feature.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import androidx.activity.result.ActivityResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversaryType
import kr.co.talvatix.android.couple.between.api.model.calendar.CRecurrentIntervalType
import kr.co.talvatix.android.couple.between.api.service.anniversary.param.AnniversaryParams
import kr.co.talvatix.android.couple.feature.CoupleActivity
import kr.co.talvatix.android.couple.feature.register.RegisterActivity
import kr.co.talvatix.android.couple.state.AccountStates
import kr.co.talvatix.android.couple.state.UserStates
import kr.co.talvatix.android.libs.LoggerFactory

class OnboardingWebActivity : CoupleActivity() {
    private val LOGGER = LoggerFactory.getLogger(OnboardingWebActivity::class.java)

    private lateinit var profileStore: OnboardingProfileStore
    private var didAttemptFallback = false

    private val disposables = CompositeDisposable()
    private val handler = Handler(Looper.getMainLooper())
    private val pageLoadTimeoutRunnable: Runnable

    private fun createBirthdayAnniversary(userId: String, userName: String, birthdate: String) {
        LOGGER.debug("Creating birthday anniversary for user: $userId, birthdate: $birthdate")

        // Catches only exceptions thrown while building params or subscribing; failures of the
        // request itself go to the onError callback instead.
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

            // Runs on the io scheduler, and results come back on the main thread so USER state is
            // updated there. The subscription is kept in disposables so it can be cleared with the
            // activity.
            val disposable = anniversaryController.addAnniversary(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ anniversary ->
                    LOGGER.debug("Birthday anniversary created successfully: ${anniversary.getId()}")
                    // Update USER state with birthdateAnniversaryId
                    val currentUser = UserStates.USER.get(stateCtx)
                    // The request may finish after the account changed, so the anniversary id is
                    // written only when the cached user is still the one the birthday was created
                    // for.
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

    private fun determineInitialUrl(): String {
        LOGGER.error("========================================")
        LOGGER.error("[URL DETERMINATION] Starting...")

        // Priority 1: Check if URL was passed in the intent
        val deepLinkUrl = intent.getStringExtra("extra_onboarding_url")
        // An explicit URL in the intent always overrides the state-based routing below, even for
        // logged-in users.
        if (deepLinkUrl != null) {
            LOGGER.error("[URL DETERMINATION] Using URL from intent: $deepLinkUrl")
            LOGGER.error("========================================")
            return deepLinkUrl
        }

        // Priority 2: Check actual authentication state
        // Check if user is logged in (has access token)
        val accessToken = AccountStates.ACCESS_TOKEN.get(stateCtx, crypter)
        // Both null and a blank token count as logged out, so a cleared token still sends the user
        // to value proposition.
        val isLoggedIn = accessToken != null && accessToken.isNotBlank()

        LOGGER.error("[URL DETERMINATION] Access token check: ${if (isLoggedIn) "LOGGED IN" else "NOT LOGGED IN"}")

        if (isLoggedIn) {
            LOGGER.error("[URL DETERMINATION] Already logged in, checking profile state...")

            // User is logged in, but check their actual onboarding progression state

            // First check: Does user have a saved temp profile?
            val hasProfile = profileStore.hasProfile()
            LOGGER.error("[URL DETERMINATION] Local temp profile exists: $hasProfile")

            // Reading the profile here is only for logging; the routing below depends on
            // hasProfile alone.
            if (hasProfile) {
                val profile = profileStore.getProfile()
                LOGGER.error("[URL DETERMINATION] Local temp profile data: $profile")
            }

            // Order matters: an existing relationship wins over a pending request, and a pending
            // request wins over showing the code screen.
            if (hasProfile) {
                val hasRelationship = UserStates.hasRelationship(stateCtx)
                LOGGER.error("[URL DETERMINATION] Checking actual relationship: $hasRelationship")

                if (hasRelationship) {
                    // User has relationship, navigate to home and close WebView
                    LOGGER.error("[URL DETERMINATION] User has relationship, navigating to home")
                    LOGGER.error("========================================")
                    navigateToHome()
                    finish()
                    // Home has already been started and finish() called, but a String is still
                    // required; this URL is returned only to satisfy the signature, since the
                    // activity is closing.
                    return "/webview/onboarding/value-proposition"
                }

                // Check if they're in waiting state
                val hasConnectionRequest = AccountStates.hasConnectionRequest(stateCtx)
                LOGGER.error("[URL DETERMINATION] Has connection request (pending): $hasConnectionRequest")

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

    private fun extractPhoneNumber(contactUri: Uri) {
        try {
            val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
            val cursor = contentResolver.query(contactUri, projection, null, null, null)

            // A null cursor means the query itself failed, as opposed to an empty result, and each
            // case reports its own error code to the page.
            if (cursor == null) {
                LOGGER.error("Failed to query contact - cursor is null")
                sendContactError("QUERY_FAILED", "Failed to query contact")
                return
            }

            // use closes the cursor on every path, including when getString throws.
            cursor.use { c ->
                if (c.moveToFirst()) {
                    // getColumnIndex returns -1 if the column is absent; getString would then
                    // throw, which the outer catch reports as EXTRACTION_FAILED.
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
        // this, and without the flag RegisterActivity would be started twice.
        if (didAttemptFallback) {
            LOGGER.debug("Already attempted fallback, skipping")
            return
        }
        didAttemptFallback = true

        LOGGER.warn("⚠️ Falling back to legacy onboarding. Reason: $reason")

        // Cancels the pending page-load timeout so it cannot fire after the activity has been
        // replaced by the legacy flow.
        handler.removeCallbacks(pageLoadTimeoutRunnable)

        // Callers may be off the main thread, so the event logging, the activity start and
        // finish() are all posted to the UI thread.
        runOnUiThread {
            val eventParams = Bundle()
            eventParams.putString("reason", reason)
            coupleEventLogger.logByBundle(
                "onboarding_webview_fallback",
                eventParams
            )

            val intent = Intent(this, RegisterActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            // 9999 is the request code. Since finish() follows at once, this activity does not
            // stay around to receive the result.
            startActivityForResult(intent, 9999)

            finish()
        }
    }

    private fun fetchAndStoreUser(userId: String) {
        LOGGER.debug("fetchAndStoreUser: Fetching user with id=$userId")
        disposables.add(
            userController.getUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ user ->
                    LOGGER.debug("fetchAndStoreUser: Success - User.id=${user.getId()}, User.accountId=${user.getAccountId()}, User.nickname=${user.getNickname()}")
                    // Reads the stored user id next to the fetched user for logging only; nothing
                    // is written to state here.
                    val verifyUserId = UserStates.getUserId(stateCtx)
                    LOGGER.debug("fetchAndStoreUser: UserStates.getUserId() = $verifyUserId")
                }, { error ->
                    LOGGER.error("fetchAndStoreUser: Failed to fetch user", error)
                })
        )
    }
}
