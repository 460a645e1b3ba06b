package kr.co.talvatix.android.couple.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * Turns the stored random key material into the cipher key of the given length; the version is
 * part of the derivation, so keys of different versions differ.
 */
public class NativeCipher {

    public byte[] convertKey(byte[] rawKey, int length, int version) {
        try {
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update((byte) version);
            return Arrays.copyOf(digest.digest(rawKey), length);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
