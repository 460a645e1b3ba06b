/*
 * Maps each OAuth provider to a lowercase name and an integer wire value; fromString matches names
 * case-insensitively and returns null when none match.
 */
package kr.co.talvatix.android.couple.feature.onboarding.model

/**
 * OAuth 제공자 enum
 */
enum class OAuthProvider(val providerName: String, val thriftValue: Int) {
    GOOGLE("google", 2),
    KAKAO("kakao", 3),
    LINE("line", 5),
    APPLE("apple", 4);

    companion object {
        fun fromString(value: String): OAuthProvider? {
            return values().find { it.providerName.equals(value, ignoreCase = true) }
        }
    }
}
