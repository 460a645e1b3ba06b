package kr.co.talvatix.android.couple.feature.chat;

/**
 * Message ids written in Base58: the digits 1-9, A-Z and a-z without 0, O, I and l, most
 * significant digit first.
 */
public final class Base58 {

    private static final String ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";

    private Base58() {
    }

    /**
     * The id the text encodes; text that is empty, holds a character outside the alphabet or
     * exceeds a long throws DecoderException.
     */
    public static Long getMessageId(String encoded) throws DecoderException {
        if (encoded == null || encoded.isEmpty()) {
            throw new DecoderException("empty id");
        }
        long value = 0;
        for (int i = 0; i < encoded.length(); i++) {
            int digit = ALPHABET.indexOf(encoded.charAt(i));
            if (digit < 0) {
                throw new DecoderException("not a Base58 digit: " + encoded.charAt(i));
            }
            if (value > (Long.MAX_VALUE - digit) / 58) {
                throw new DecoderException("id too long: " + encoded);
            }
            value = value * 58 + digit;
        }
        return value;
    }
}
