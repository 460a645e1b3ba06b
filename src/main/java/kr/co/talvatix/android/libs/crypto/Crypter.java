package kr.co.talvatix.android.libs.crypto;

/**
 * Encrypts values kept on the device; the record id ties a value to where it is stored.
 */
public interface Crypter {

    byte[] encrypt(String recordId, String value);

    String decrypt(String recordId, byte[] value);

    byte[] cipherKey();
}
