package kr.co.talvatix.android.couple.feature.chat;

/**
 * Thrown when an encoded message id cannot be decoded.
 */
public class DecoderException extends Exception {

    public DecoderException(String message) {
        super(message);
    }
}
