package kr.co.talvatix.android.couple.feature.chat.multimedia;

/**
 * Logged when the gallery's pager has no item to show at a position.
 */
public class MultimediaLoadingException extends RuntimeException {

    public MultimediaLoadingException(String message) {
        super(message);
    }
}
