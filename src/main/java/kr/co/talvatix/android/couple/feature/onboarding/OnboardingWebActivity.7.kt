package kr.co.talvatix.android.couple.feature.onboarding

import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import kr.co.talvatix.android.couple.between.HttpConstants
import kr.co.talvatix.android.couple.between.api.model.user.CGender
import kr.co.talvatix.android.couple.between.api.model.user.CUser
import kr.co.talvatix.android.couple.between.api.service.relationship.response.CreateRelationshipResponse
import kr.co.talvatix.android.couple.between.api.service.user.param.EditUserParams
import kr.co.talvatix.android.couple.feature.CoupleActivity
import kr.co.talvatix.android.couple.state.AccountStates
import kr.co.talvatix.android.couple.state.UserStates
import kr.co.talvatix.android.libs.LoggerFactory
import okhttp3.MultipartBody
import okhttp3.RequestBody

class OnboardingWebActivity : CoupleActivity() {

  // ═══════════════════════════════════════════════════════════════════════
  // Logger
  // ═══════════════════════════════════════════════════════════════════════

  private val LOGGER = LoggerFactory.getLogger(OnboardingWebActivity::class.java)

  // ═══════════════════════════════════════════════════════════════════════
  // Core Components
  // ═══════════════════════════════════════════════════════════════════════

  private lateinit var webView: WebView

  private val disposables = CompositeDisposable()
  private lateinit var profileStore: OnboardingProfileStore

  // ═══════════════════════════════════════════════════════════════════════
  // Pending Profile Image
  // ═══════════════════════════════════════════════════════════════════════

  private var pendingProfileImageUri: Uri? = null

  // ═══════════════════════════════════════════════════════════════════════
  // Safe Area Insets
  // ═══════════════════════════════════════════════════════════════════════

  private var safeAreaTop: Int = 0
  private var safeAreaBottom: Int = 0

  // ═══════════════════════════════════════════════════════════════════════
  // Phone Match Handling
  // ═══════════════════════════════════════════════════════════════════════

  private fun showPhoneMatchErrorToast(activity: OnboardingWebActivity, message: String) {
    android.widget.Toast.makeText(activity, message, android.widget.Toast.LENGTH_SHORT).show()
  }

  /**
   * The WebView event is sent before the toast; the request fields may each be null and are sent
   * as such.
   */
  private fun sendPhoneMatchPending(response: CreateRelationshipResponse) {
    sendEventToWebView(
      "onPhoneMatchPending",
      mapOf(
        "status" to "pending",
        "pendingRequest" to mapOf(
          "from" to response.request?.from,
          "to" to response.request?.to,
          "createdTime" to response.request?.createdTime,
          "expiry" to response.request?.expiry
        )
      )
    )
    LOGGER.debug("Phone match pending sent to WebView")

    runOnUiThread {
      android.widget.Toast.makeText(
        this,
        "파트너의 응답을 기다리고 있습니다",
        android.widget.Toast.LENGTH_SHORT
      ).show()
    }
  }

  private fun sendPhoneMatchSuccess(response: CreateRelationshipResponse) {
    sendEventToWebView(
      "onPhoneMatchSuccess",
      mapOf(
        "status" to "success",
        "relationship" to mapOf(
          "relationshipId" to response.relationship?.id,
          "createdAt" to response.relationship?.createdTime
        )
      )
    )
    LOGGER.debug("Phone match success sent to WebView")

    // The profile migration is started from the match success path only, never from the pending
    // one.
    updateUserProfileAfterMatching()

    runOnUiThread {
      android.widget.Toast.makeText(
        this,
        "파트너와 연결되었습니다!",
        android.widget.Toast.LENGTH_SHORT
      ).show()
    }
  }

  // ═══════════════════════════════════════════════════════════════════════
  // Safe Area Insets
  // ═══════════════════════════════════════════════════════════════════════

  private fun setupSafeAreaInsets() {
    ViewCompat.setOnApplyWindowInsetsListener(webView) { _: View, insets: WindowInsetsCompat ->

      val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
      val tappableElement = insets.getInsets(WindowInsetsCompat.Type.tappableElement())
      // Display cutout is merged with the status bar so content in a notched landscape or
      // punch-hole layout is still pushed below it.
      val statusBars = insets.getInsets(
        WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout()
      )
      val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
      val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())

      val density = resources.displayMetrics.density

      // Insets arrive in physical pixels and CSS variables are in dp. Example: 96px status bar at
      // density 3.0 gives 32; the division truncates toward zero.
      val safeTop = (statusBars.top / density).toInt()
      val navBarBottom = (navigationBars.bottom / density).toInt()
      val tappableBottom = (tappableElement.bottom / density).toInt()
      val keyboardHeight = (imeInsets.bottom / density).toInt()

      // Insets compare in raw pixels; the dp values are only used after. The smaller of
      // navigation-bar and tappable-element bottom wins, so with gesture navigation (e.g. nav bar
      // 48px, tappable 0px) the page reserves no bottom space.
      val safeBottom = if (tappableElement.bottom >= navigationBars.bottom) {
        navBarBottom
      } else {
        tappableBottom
      }

      safeAreaTop = safeTop
      safeAreaBottom = safeBottom

      injectSafeAreaCSSVariables(
        top = safeTop,
        bottom = safeBottom,
        left = 0,
        right = 0,
        keyboardHeight = keyboardHeight,
        isKeyboardVisible = isKeyboardVisible
      )

      // The insets are returned unconsumed so the WebView and its children still receive them.
      insets
    }

    // Forces a first dispatch; without it the listener may not run until some later layout change,
    // and the page would start with zero insets.
    ViewCompat.requestApplyInsets(webView)
  }

  // ═══════════════════════════════════════════════════════════════════════
  // Profile Migration After Matching
  // ═══════════════════════════════════════════════════════════════════════

  /**
   * 매칭 성공 후 API 호출로 유저 프로필 업데이트
   *
   * 처리 순서:
   * 1. UserStates에서 userId 조회
   * 2. OnboardingProfileStore에서 임시 프로필 읽기
   * 3. 프로필 업데이트
   * 4. 생일 기념일 생성
   * 5. 이미지 업로드 (있다면)
   * 6. 임시 저장 데이터 삭제
   */
  private fun updateUserProfileAfterMatching() {
    try {
      LOGGER.debug("[Matching] updateUserProfileAfterMatching: Starting profile update")

      // 1. UserStates에서 userId 조회
      val userId = UserStates.getUserId(stateCtx)
      // "0" is treated like a missing id, so no profile is sent for an account without a real
      // user.
      if (userId == null || userId == "0") {
        LOGGER.warn("[Matching] User ID is null or 0, skipping profile update")
        return
      }

      LOGGER.debug("[Matching] User ID: $userId")

      // 2. OnboardingProfileStore에서 임시 프로필 읽기
      val tempProfile = profileStore.getProfile()
      // Without a stored temporary profile there is nothing to migrate; the pending image is also
      // left untouched in that case.
      if (tempProfile == null) {
        LOGGER.warn("[Matching] No temp profile found - skipping migration")
        return
      }

      LOGGER.debug("[Matching] Migrating temp profile: nickname=${tempProfile.nickname}, gender=${tempProfile.gender}, birthDate=${tempProfile.birthDate}")

      // 3. Gender 변환 (API enum 형식으로)
      val gender = when (tempProfile.gender.uppercase()) {
        "M" -> CGender.MALE
        "F" -> CGender.FEMALE
        else -> {
          // Only "M" or "F" (any case) are accepted; anything else aborts the whole migration,
          // including birthday and image upload, and keeps the stored profile.
          LOGGER.error("[Matching] Invalid gender: ${tempProfile.gender}")
          return
        }
      }

      // 4. 프로필 업데이트 API 호출
      val updateParams = EditUserParams.Builder()
        .setNickName(tempProfile.nickname)
        .setGender(gender)
        .build()

      // The birth date is not part of this request; it is set on the returned user afterwards,
      // before caching it.
      val disposable = userService.get().editUser(userId, updateParams)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { user: CUser ->
            LOGGER.debug("[Matching] User profile updated successfully")

            // 5. CUser에 생년월일 수동으로 추가
            user.birthdate = tempProfile.birthDate

            // 6. 수정된 유저 정보를 UserStates에 저장
            UserStates.USER.set(stateCtx, user)

            // 7. 생일 기념일 생성
            createBirthdayAnniversary(userId, tempProfile.nickname, tempProfile.birthDate)

            // 8. 프로필 이미지 업로드 (있다면)
            val imageUri = pendingProfileImageUri
            // The image upload only starts after the profile edit succeeds, and the pending uri is
            // cleared right away so a second match callback cannot upload it twice.
            if (imageUri != null) {
              LOGGER.debug("[Matching] Uploading pending profile image...")
              uploadProfileImageToServer(imageUri)
              // 업로드 시작 후 pending 상태 초기화
              pendingProfileImageUri = null
            }

            // The stored profile is cleared only on success; on failure it stays so a later
            // attempt can migrate it again.
            profileStore.clear()

            LOGGER.debug("[Matching] Profile migration completed successfully")
          },
          { error: Throwable ->
            LOGGER.error("[Matching] Failed to update user profile", error)

            // HTTP 에러 상세 정보
            val (errorCode, errorMessage) = when (error) {
              is retrofit2.HttpException -> {
                val code = error.code()
                when {
                  code in 500..599 -> "SERVER_ERROR" to "서버 오류가 발생했습니다"
                  code == 401 -> "UNAUTHORIZED" to "인증이 만료되었습니다"
                  else -> "UPDATE_FAILED" to "프로필 업데이트 실패 (HTTP $code)"
                }
              }
              else -> "NETWORK_ERROR" to "네트워크 오류: ${error.message}"
            }

            // The error code and message are only logged here; nothing is sent to the WebView for
            // a failed profile update.
            LOGGER.error("[Matching] Profile update failed: $errorCode - $errorMessage")
          }
        )

      disposables.add(disposable)
    } catch (e: Exception) {
      // Catches failures raised while building the request synchronously; errors from the request
      // itself go to the subscribe error handler instead.
      LOGGER.error("[Matching] Exception in updateUserProfileAfterMatching", e)
    }
  }

  // ═══════════════════════════════════════════════════════════════════════
  // Profile Image Upload
  // ═══════════════════════════════════════════════════════════════════════

  private fun uploadProfileImageToServer(imageUri: Uri) {
    try {
      val inputStream = contentResolver.openInputStream(imageUri)
      if (inputStream == null) {
        LOGGER.error("Failed to open input stream for URI: $imageUri")
        sendImagePickerError("INVALID_IMAGE", "이미지를 읽을 수 없습니다")
        return
      }

      // The timestamp makes each copy unique so a new upload never overwrites a file an earlier
      // upload is still sending.
      val tempFile = File(cacheDir, "profile_image_${System.currentTimeMillis()}.jpg")
      FileOutputStream(tempFile).use { output ->
        inputStream.copyTo(output)
      }
      // The output stream is closed by use; the input stream needs this explicit close, and it
      // stays open if copyTo throws.
      inputStream.close()

      LOGGER.debug("Uploading image to server: ${tempFile.absolutePath}, size=${tempFile.length()} bytes")

      val requestBody = RequestBody.create(
        HttpConstants.MEDIA_TYPE_OCTET_STREAM,
        tempFile
      )
      val photoPart = MultipartBody.Part.createFormData(
        "profile_photo_body",
        tempFile.name,
        requestBody
      )

      // CHECK 1: Has access token?
      if (!AccountStates.hasAccessToken(stateCtx, crypter)) {
        LOGGER.error("Access token not found - user not logged in yet")
        sendImagePickerError("NOT_LOGGED_IN", "로그인이 필요합니다")
        tempFile.delete()
        return
      }

      // CHECK 2: Get userId from UserStates
      val cachedUserId = UserStates.getUserId(stateCtx)

      // Any non-null cached id is used as is, including "0", unlike the check in the profile
      // migration.
      if (cachedUserId != null) {
        LOGGER.debug("Upload profile image: userId=$cachedUserId (from UserStates)")
        uploadProfilePhotoWithUserId(cachedUserId, photoPart, tempFile)
        return
      }

      // CHECK 3: Fallback - fetch user from server
      LOGGER.debug("User not found in UserStates, fetching user data...")

      val accountData = AccountStates.ACCOUNT.get(stateCtx)
      val activeUserId = accountData?.activeUserId

      if (activeUserId.isNullOrBlank()) {
        LOGGER.error("activeUserId is null, cannot fetch user")
        sendImagePickerError("NOT_LOGGED_IN", "로그인이 필요합니다")
        tempFile.delete()
        return
      }

      // Fallback when no user is cached yet: the account's active user id is used to load the
      // user, which is cached before the upload.
      val disposable = userController.getUser(activeUserId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { user ->
            if (user == null) {
              LOGGER.error("Fetched user is null - user doesn't exist yet")
              sendImagePickerError("USER_NOT_FOUND", "사용자 정보를 찾을 수 없습니다. 프로필을 먼저 생성해주세요.")
              tempFile.delete()
              return@subscribe
            }

            // Cache user for future use
            UserStates.USER.set(stateCtx, user)
            val userId = user.id
            LOGGER.debug("User fetched successfully: userId=$userId")
            // The non-null assertion throws inside the success callback if the server returns a
            // user without an id.
            uploadProfilePhotoWithUserId(userId!!, photoPart, tempFile)
          },
          { error ->
            LOGGER.error("Failed to fetch user", error)
            sendImagePickerError("FETCH_USER_FAILED", "사용자 정보를 가져오는데 실패했습니다: ${error.message}")
            tempFile.delete()
          }
        )

      disposables.add(disposable)

    } catch (ex: Exception) {
      LOGGER.error("Exception during image upload", ex)
      sendImagePickerError("UPLOAD_FAILED", ex.message ?: "이미지 업로드 중 오류가 발생했습니다")
    }
  }

  private fun uploadProfilePhotoWithUserId(
    userId: String,
    photoPart: MultipartBody.Part,
    tempFile: File
  ) {
    // The temporary file is passed to both handlers so each can remove it once the upload settles.
    val disposable = uploadService.get().postProfilePhoto(userId, photoPart)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { photo -> onProfilePhotoUploaded(this, tempFile, photo) },
        { error -> onProfilePhotoUploadFailed(this, tempFile, error) }
      )

    disposables.add(disposable)
  }

}
