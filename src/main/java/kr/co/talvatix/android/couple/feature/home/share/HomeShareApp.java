/*
 * Fixed set of six constants naming share targets, ending with MORE.
 */
package kr.co.talvatix.android.couple.feature.home.share;

public enum HomeShareApp {
    KAKAOTALK,
    INSTAGRAM,
    FACEBOOK,
    TWITTER,
    KAKAOSTORY,
    MORE
}
