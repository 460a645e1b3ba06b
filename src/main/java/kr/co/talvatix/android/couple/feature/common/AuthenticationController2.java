package kr.co.talvatix.android.couple.feature.common;

/**
 * The RxJava 2 authentication calls; the premium presenter holds it but calls none of them.
 */
public class AuthenticationController2 {
}
