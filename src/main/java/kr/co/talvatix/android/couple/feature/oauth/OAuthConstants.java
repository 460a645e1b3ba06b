/*
 * Holder class with no members; the private constructor blocks instantiation.
 */
package kr.co.talvatix.android.couple.feature.oauth;

final class OAuthConstants {
    
    private OAuthConstants() { }
    
}
