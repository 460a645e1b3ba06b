package kr.co.talvatix.android.couple.feature.premium;

/**
 * Answer of a purchase confirmation dialog: true when the user confirmed.
 */
public interface ConfirmCallback {
    void onConfirmFinished(boolean confirmed);
}
