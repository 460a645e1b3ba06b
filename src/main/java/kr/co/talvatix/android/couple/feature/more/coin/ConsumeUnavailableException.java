/*
 * Checked exception that only passes its message on to Exception.
 */
package kr.co.talvatix.android.couple.feature.more.coin;

public class ConsumeUnavailableException extends Exception {
    public ConsumeUnavailableException(String message) {
        super(message);
    }
}
