package kr.co.talvatix.android.couple.between.sticker.service.param;

/**
 * Authorization header value for the sticker store, which takes its own token, not the account
 * access token.
 */
public final class StickerAuthorizationFormatter {

    private StickerAuthorizationFormatter() {
    }

    public static String formatStickerToken(String token) {
        return String.format("Between sticker_token=\"%s\"", token);
    }
}
