package kr.co.talvatix.android.couple.rx;

/**
 * The value of a stream whose items only mark that something happened.
 */
public enum Irrelevant {
    INSTANCE
}
