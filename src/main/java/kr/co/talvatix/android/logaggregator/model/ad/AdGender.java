package kr.co.talvatix.android.logaggregator.model.ad;

/**
 * The user's gender as the ad log names it; the names match CGender's.
 */
public enum AdGender {
    MALE, FEMALE, UNKNOWN
}
