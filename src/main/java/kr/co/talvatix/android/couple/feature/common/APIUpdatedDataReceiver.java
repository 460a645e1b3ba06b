package kr.co.talvatix.android.couple.feature.common;

/**
 * Gets the last result of a finished API call, to compare it with what the screen shows.
 */
public interface APIUpdatedDataReceiver<T> {

    void call(T result);
}
