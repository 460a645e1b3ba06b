/*
 * Declares a public class that has no fields and no methods.
 */
package kr.co.talvatix.android.couple.feature.more.preference;

public class PreferenceSocialNetworkUseCase {
}
