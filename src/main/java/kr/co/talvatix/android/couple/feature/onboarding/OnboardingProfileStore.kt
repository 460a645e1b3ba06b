/*
 * Keeps a temporary onboarding profile in a private SharedPreferences file. saveProfile and
 * saveProfileImagePath write keys, getProfile reads them back as a TempProfile, and clear wipes
 * the file. Every write uses apply, so it is queued asynchronously rather than committed before
 * the method returns.
 */
package kr.co.talvatix.android.couple.feature.onboarding

import android.content.Context
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class OnboardingProfileStore(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    fun saveProfile(nickname: String, gender: String, birthDate: String, profileImagePath: String? = null) {
        preferences.edit().apply {
            putString(KEY_NICKNAME, nickname)
            putString(KEY_GENDER, gender)
            putString(KEY_BIRTH_DATE, birthDate)
            // A null path leaves any path stored earlier in place instead of removing it, so a
            // path written by saveProfileImagePath survives a later saveProfile.
            if (profileImagePath != null) {
                putString(KEY_PROFILE_IMAGE_PATH, profileImagePath)
            }
            putLong(KEY_SAVED_AT, System.currentTimeMillis())
        }.apply()
        logger.debug("[TempProfile] Saved: nickname=$nickname, gender=$gender, birthDate=$birthDate, profileImagePath=$profileImagePath")
    }

    fun saveProfileImagePath(profileImagePath: String) {
        preferences.edit().apply {
            putString(KEY_PROFILE_IMAGE_PATH, profileImagePath)
        }.apply()
        logger.debug("[TempProfile] Saved profile image path: $profileImagePath")
    }

    fun getProfile(): TempProfile? {
        val nickname = preferences.getString(KEY_NICKNAME, null)
        val gender = preferences.getString(KEY_GENDER, null)
        val birthDate = preferences.getString(KEY_BIRTH_DATE, null)
        val profileImagePath = preferences.getString(KEY_PROFILE_IMAGE_PATH, null)

        // A profile counts as absent when any of the three required strings is missing, for
        // example after only saveProfileImagePath has run; the image path itself is optional.
        if (nickname == null || gender == null || birthDate == null) {
            logger.debug("[TempProfile] No saved profile found")
            return null
        }

        logger.debug("[TempProfile] Retrieved: nickname=$nickname, gender=$gender, birthDate=$birthDate, profileImagePath=$profileImagePath")
        return TempProfile(nickname, gender, birthDate, profileImagePath)
    }

    fun clear() {
        // Removes every key in this preference file, including the image path and save time.
        preferences.edit().clear().apply()
        logger.debug("[TempProfile] Cleared all temp profile data")
    }

    /**
     * Checks only the nickname key, which saveProfile always writes together with gender and birth
     * date.
     */
    fun hasProfile(): Boolean = preferences.contains(KEY_NICKNAME)

    data class TempProfile(
        val nickname: String,
        val gender: String,
        val birthDate: String,
        val profileImagePath: String?
    )

    companion object {
        private const val PREFERENCE_NAME = "onboarding_profile_temp"
        private const val KEY_NICKNAME = "nickname"
        private const val KEY_GENDER = "gender"
        private const val KEY_BIRTH_DATE = "birth_date"
        private const val KEY_PROFILE_IMAGE_PATH = "profile_image_path"
        private const val KEY_SAVED_AT = "saved_at"
        private val logger: Logger = LoggerFactory.getLogger(OnboardingProfileStore::class.java)
    }
}
